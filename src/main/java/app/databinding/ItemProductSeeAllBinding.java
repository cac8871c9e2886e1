package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Product;

/**
 * Abstract binding for one product card in a list, with image, name, old price, price per unit
 * and the plus and minus buttons.
 */
public abstract class ItemProductSeeAllBinding extends ViewDataBinding {

    /**
     * The view fields are final and set once in the constructor. The row data fields below are
     * mutable.
     */
    public final androidx.cardview.widget.CardView cvProduct;

    public final android.widget.TextView tvUom;

    public final android.widget.TextView tvPriceOld;

    public final android.widget.TextView tvName;

    public final android.widget.TextView tvPlus;

    public final android.widget.TextView tvMinus;

    public final android.widget.LinearLayout clProduct;

    /**
     * Views must be passed in this order: root layout, card, image, then the old price, plus, name,
     * minus and price-per-unit text views.
     */
    public ItemProductSeeAllBinding(@NonNull Object object, @NonNull View view, int i, android.widget.LinearLayout linearLayout, androidx.cardview.widget.CardView cardView, androidx.appcompat.widget.AppCompatImageView appCompatImageView, android.widget.TextView textView, android.widget.TextView textView2,
                                  android.widget.TextView textView3, android.widget.TextView textView4, android.widget.TextView textView5) {
        // i is the number of local observable fields, and the subclass passes 1 for the product
        // quantity.
        super(object, view, i);
        this.clProduct = linearLayout;
        this.cvProduct = cardView;
        this.ivProduct = appCompatImageView;
        this.tvPriceOld = textView;
        this.tvPlus = textView2;
        this.tvName = textView3;
        this.tvMinus = textView4;
        this.tvUom = textView5;
    }
    /**
     * Set by the list adapter along with position and product for each bound row.
     */
    @Nullable
    public CoreListAdapter.Holder mHolder;
    public final androidx.appcompat.widget.AppCompatImageView ivProduct;
    /**
     * A null position is forwarded unchanged to the holder on a click.
     */
    @Nullable
    public Integer mPosition;
    /**
     * A null product is bound as unavailable and as quantity 0.
     */
    @Nullable
    public Product mProduct;
}
