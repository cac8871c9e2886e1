package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Product;

/**
 * Abstract binding for one product card in a list, with image, name, price, old price, rating and
 * badge views.
 */
public abstract class ProductItemBinding6 extends ViewDataBinding {

    public final androidx.cardview.widget.CardView cardView;

    public final android.widget.TextView badgeView;

    public final android.widget.TextView nameView;

    public final android.widget.TextView oldPriceView;

    public final android.widget.TextView priceView;

    public final android.widget.TextView ratingView;

    public final android.widget.LinearLayout rootLayout;

    /**
     * Views must be passed in this order: root layout, card, image, then the name, price, old
     * price, rating and badge text views.
     */
    public ProductItemBinding6(@NonNull Object object, @NonNull View view, int i, android.widget.LinearLayout linearLayout, androidx.cardview.widget.CardView cardView, androidx.appcompat.widget.AppCompatImageView appCompatImageView, android.widget.TextView textView, android.widget.TextView textView2,
                                  android.widget.TextView textView3, android.widget.TextView textView4, android.widget.TextView textView5) {
        super(object, view, i);
        rootLayout = linearLayout;
        this.cardView = cardView;
        this.imageView = appCompatImageView;
        this.nameView = textView;
        this.priceView = textView2;
        this.oldPriceView = textView3;
        this.ratingView = textView4;
        this.badgeView = textView5;
    }
    /**
     * Set by the list adapter along with position and product for each bound row.
     */
    @Nullable
    public CoreListAdapter.Holder holder;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @Nullable
    public Integer position;
    @Nullable
    public Product product;
}
