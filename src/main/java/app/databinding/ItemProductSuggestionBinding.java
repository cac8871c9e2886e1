/*
 * Abstract data binding for a product suggestion list item. It exposes the product, a list-adapter
 * click holder and the item's position as variables, and an image view that the concrete subclass
 * passes to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Product;

public abstract class ItemProductSuggestionBinding extends ViewDataBinding {


    // variables
    public Product mProduct;
    public CoreListAdapter.Holder mClickHandler;
    public Integer mPosition;

    // views
    public final AppCompatImageView image;



    public ItemProductSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView image
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

}
