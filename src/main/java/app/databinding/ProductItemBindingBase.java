package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Product;

/**
 * Base for a product card row. The container card is accepted but not kept, so only the image and
 * the three text views are reachable.
 */
public abstract class ProductItemBindingBase extends ViewDataBinding {

    public Product product;

    public final AppCompatImageView imageView;

    public final TextView nameView;

    public final TextView priceView;
    /**
     * Holder and position are plain variables set per row by the adapter, alongside the product.
     */
    public CoreListAdapter.Holder holder;
    public Integer position;
    public final TextView extraView;

    public ProductItemBindingBase(Object bindingComponent, View view, int localFieldCount, CardView container, AppCompatImageView imageView, TextView nameView, TextView priceView, TextView extraView) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.extraView = extraView;
    }

}
