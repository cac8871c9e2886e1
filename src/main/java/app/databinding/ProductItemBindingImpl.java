/*
 * Draws a product row and turns taps into holder callbacks. setVariable stores the quantity (bit
 * 0x2), the product (0x4) or the holder (0x8); the product's observable qty field, watched in
 * local slot 0, sets bit 0x1, and invalidateAll sets 0x10. executeBindings reads the bits once:
 * 0x15 refreshes the quantity views, 0x14 refreshes the product texts, image, discount badge and
 * opacity, and 0x10 alone attaches click listeners and the strike-through. Quantity and holder
 * fall into none of those masks, so setting them redraws nothing, and onClick reads them when a
 * tap arrives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.binding.ViewBindingAdapter;
import app.callback.ItemClickListener;
import com.eltemex.app.R;
import com.eltemex.app.data.Product;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.PriceFormatter;

public class ProductItemBindingImpl extends ProductItemBinding implements ItemClickListener.ClickHandler {

    // views
    @NonNull
    public final android.widget.LinearLayout quantityLayout;
    @NonNull
    public final android.widget.TextView qtyView;
    @NonNull
    public final android.widget.TextView discountView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView discountIconView;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener rowClickListener;
    public final android.view.View.OnClickListener addClickListener;
    public final android.view.View.OnClickListener selectClickListener;
    public final android.view.View.OnClickListener removeClickListener;

    public ProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are thirteen slots: 0 root layout, 1 card, 2 image, 3 discount text, 4 name, 5
        // price, 6 unit price, 7 container, 8 discount icon, 9 quantity layout, 10 add, 11 qty, 12
        // remove.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, null));
    }
    private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the product's qty observable, registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        this.container.setTag(null);
        this.card.setTag(null);
        this.image.setTag(null);
        this.qtyView = (android.widget.TextView) bindings[11];
        this.qtyView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discountView = (android.widget.TextView) bindings[3];
        this.discountView.setTag(null);
        this.discountIconView = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.discountIconView.setTag(null);
        this.priceView.setTag(null);
        this.quantityLayout = (android.widget.LinearLayout) bindings[9];
        this.quantityLayout.setTag(null);
        this.addButton.setTag(null);
        this.nameView.setTag(null);
        this.removeButton.setTag(null);
        this.unitPriceView.setTag(null);
        setRootTag(root);
        // listeners
        rowClickListener = new ItemClickListener(this, 2);
        addClickListener = new ItemClickListener(this, 3);
        selectClickListener = new ItemClickListener(this, 1);
        removeClickListener = new ItemClickListener(this, 4);
        // invalidateAll comes last, so the final listener fields are assigned before any rebind
        // can be requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The quantity is kept only for onClick; its bit 0x2 lies outside every mask in
        // executeBindings.
        if (4 == variableId) {
            this.mQuantity = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else if (2 == variableId) {
            this.mProduct = (Product) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else if (3 == variableId) {
            // The holder is read only in onClick; its bit 0x8 triggers no view update.
            this.mHolder = (com.eltemex.app.core.CoreListAdapter.Holder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 being registered only with product.qty.
                return onChangeProductQty((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductQty(ObservableField<java.lang.Integer> ProductQty, int fieldId) {
        // ObservableField reports a set with field id 0; returning true tells the base class to
        // rebind, and that pass then sees bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product product = this.mProduct;
        ObservableField<java.lang.Integer> productQty = null;
        java.lang.Integer productQtyGet = null;
        int productQtyInt = 0;
        java.lang.String productQtyString = null;
        boolean productQtyNotZero = false;
        boolean productQtyZero = false;
        double productDiscountPercentage = 0;
        long productPrice = 0;
        java.lang.String productUnitName = null;
        java.lang.String productImage = null;
        int productPercentage = 0;
        long productPriceAfterDiscount = 0;
        java.lang.String productName = null;
        boolean productAvailable = false;
        boolean productHasDiscount = false;
        java.lang.String productPriceString = null;
        java.lang.String productPercentageString = null;
        java.lang.String productPriceAfterDiscountString = null;
        float productAvailableAlpha = 0f;
        java.lang.String productUnitPriceString = null;

        // 0x15 joins a qty change, a new product and a full refresh, because each can change which
        // qty field is watched or what it holds.
        if ((dirtyFlags & 0x15L) != 0) {

                if (product != null) {
                    // read product.qty
                    productQty = product.getQty();
                }
                // Points slot 0 at the current product's qty so that a later qty.set reaches
                // onFieldChange.
                updateRegistration(0, productQty);

                // read product.qty.get()
                productQtyGet = productQty != null ? productQty.get() : null;

                // safeUnbox turns a null qty into 0, so a missing product or an unset qty reads as
                // quantity 0. For example, qty 3 gives the text "3", productQtyNotZero true and
                // productQtyZero false.
                productQtyInt = safeUnbox(productQtyGet);
                productQtyString = productQtyGet != null ? productQtyGet.toString() : null;
                productQtyNotZero = productQtyInt != 0;
                productQtyZero = productQtyInt == 0;

            // Product fields are reread only for a new product or a full refresh; a qty change
            // alone (0x1) skips this block.
            if ((dirtyFlags & 0x14L) != 0) {

                if (product != null) {
                    productDiscountPercentage = product.getDiscountPercentage();
                    productPrice = product.getPrice();
                    productUnitName = product.getUnitName();
                    productImage = product.getImage();
                    productPercentage = product.getPercentage();
                    productPriceAfterDiscount = product.getPriceAfterDiscount();
                    productName = product.getName();
                    productAvailable = product.getAvailable();
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (productAvailable) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read product.discountPercentage != 0.0
                productHasDiscount = productDiscountPercentage != 0.0;
                productPriceString = PriceFormatter.format(productPrice);
                // The integer percentage is boxed into the value_percentage format string, using
                // the discount view's resources.
                productPercentageString = this.discountView.getResources().getString(R.string.value_percentage, java.lang.Integer.valueOf(productPercentage));
                productPriceAfterDiscountString = PriceFormatter.format(productPriceAfterDiscount);
                // read product.available ? 1.0f : 0.5f
                productAvailableAlpha = productAvailable ? 1.0f : 0.5f;
                // The per-unit text reuses the discounted price string, so it shows the price
                // after discount followed by the unit name.
                productUnitPriceString = this.unitPriceView.getResources().getString(R.string.value_price_per_unit, productPriceAfterDiscountString, productUnitName);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners and the strike-through do not depend on data, so they are set only on a
            // full refresh.
            this.container.setOnClickListener(rowClickListener);
            this.card.setOnClickListener(selectClickListener);
            ViewBindingAdapter.setStrikeThrough(this.priceView, true);
            this.addButton.setOnClickListener(addClickListener);
            this.removeButton.setOnClickListener(removeClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The container and the quantity layout mirror each other: quantity 0 shows the
            // container, and any other value shows the quantity layout with qty as its text.
            ViewBindingAdapter.setVisible(this.container, productQtyZero);
            TextViewBindingAdapter.setText(this.qtyView, productQtyString);
            ViewBindingAdapter.setVisible(this.quantityLayout, productQtyNotZero);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapter.loadImage(this.image, productImage);
            TextViewBindingAdapter.setText(this.discountView, productPercentageString);
            // The badge and the struck-out price show only when discountPercentage is non-zero,
            // while the badge text comes from getPercentage; a null product leaves 0.0, so no
            // discount is shown.
            ViewBindingAdapter.setVisible(this.discountView, productHasDiscount);
            ViewBindingAdapter.setVisible(this.discountIconView, productHasDiscount);
            TextViewBindingAdapter.setText(this.priceView, productPriceString);
            ViewBindingAdapter.setVisible(this.priceView, productHasDiscount);
            TextViewBindingAdapter.setText(this.nameView, productName);
            TextViewBindingAdapter.setText(this.unitPriceView, productUnitPriceString);
            // setAlpha exists only from API 11, hence the check; an unavailable product, or no
            // product at all, is drawn at half opacity.
            if (getBuildSdkInt() >= 11) {
                this.rootLayout.setAlpha(productAvailableAlpha);
            }
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // product
        Product product = this.mProduct;
        // holder
        com.eltemex.app.core.CoreListAdapter.Holder holder = this.mHolder;
        // quantity
        java.lang.Integer quantity = this.mQuantity;
        // holder != null
        boolean holderJavaLangObjectNull = false;
        // product != null
        boolean productJavaLangObjectNull = false;



        // All four ids take the same path: the tap reaches holder.onClick with the view and the
        // stored quantity only when a product is set, it is available and a holder is set, and
        // otherwise it is dropped. The quantity passed may still be null.
        switch(sourceId) {
            case 1: {
                productJavaLangObjectNull = (product) != (null);
                // Availability is read at tap time, not taken from the last bind.
                if (productJavaLangObjectNull && product.getAvailable()) {


                    holderJavaLangObjectNull = (holder) != (null);
                    if (holderJavaLangObjectNull) {


                        // holder.onClick(view, quantity)
                        holder.onClick(callbackArg_0, quantity);
                    }
                }
                break;
            }
            case 2: {
                productJavaLangObjectNull = (product) != (null);
                if (productJavaLangObjectNull && product.getAvailable()) {


                    holderJavaLangObjectNull = (holder) != (null);
                    if (holderJavaLangObjectNull) {


                        // holder.onClick(view, quantity)
                        holder.onClick(callbackArg_0, quantity);
                    }
                }
                break;
            }
            case 3: {
                productJavaLangObjectNull = (product) != (null);
                if (productJavaLangObjectNull && product.getAvailable()) {


                    holderJavaLangObjectNull = (holder) != (null);
                    if (holderJavaLangObjectNull) {


                        // holder.onClick(view, quantity)
                        holder.onClick(callbackArg_0, quantity);
                    }
                }
                break;
            }
            case 4: {
                productJavaLangObjectNull = (product) != (null);
                if (productJavaLangObjectNull && product.getAvailable()) {


                    holderJavaLangObjectNull = (holder) != (null);
                    if (holderJavaLangObjectNull) {


                        // holder.onClick(view, quantity)
                        holder.onClick(callbackArg_0, quantity);
                    }
                }
                break;
            }
        }
    }
    /**
     * The field starts at -1 (every bit), but the constructor's invalidateAll narrows it to 0x10
     * before any pass.
     */
    public long mDirtyFlags = -1L;
}
