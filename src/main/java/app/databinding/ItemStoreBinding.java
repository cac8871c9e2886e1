/*
 * Abstract binding for a store list item. It holds the store, the adapter's click holder and the
 * position. It exposes a logo image, a rating bar, a name text and a detail text, all supplied by
 * the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Store;

public abstract class ItemStoreBinding extends ViewDataBinding {

    public Store store;

    public CoreListAdapter.Holder holder;

    public Integer position;
    public final AppCompatImageView logoImage;
    public final TextView detailText;
    public final AppCompatRatingBar ratingBar;

    public final TextView nameText;
    /**
     * The parameter order (logo, rating, name, detail) differs from the order in which the fields
     * are declared, so a subclass must pass the views in this parameter order.
     */
    public ItemStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView logoImage, AppCompatRatingBar ratingBar, TextView nameText
            , TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.ratingBar = ratingBar;
        this.nameText = nameText;
        this.detailText = detailText;
    }

}
