/*
 * Binds one product card in a see-all list. executeBindings fills the image, name, price per unit,
 * old price and discount badge, dims the card when the product is unavailable, and switches
 * between two containers depending on whether the observable quantity is zero. The product's qty
 * is registered as local field 0, so a quantity change arrives through onFieldChange, marks bit
 * 0x1 and rebinds only the quantity views. setVariable marks bits 0x2, 0x4 and 0x8, and
 * invalidateAll marks 0x10. Four ItemClickListener instances (card, layout, plus, minus) all land
 * in onClick, which forwards to the holder only for an available product.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Product;

import app.binding.ViewBindingAdapter;
import app.callback.ItemClickListener;
import app.util.PriceFormatter;

public class ItemProductSeeAllBindingImpl extends ItemProductSeeAllBinding implements app.callback.ItemClickListener.ClickHandler {
    /**
     *            State Values
     *             */
    public long mDirtyFlags = -1L;
    /**
     *                 Views
     *                  */
    public final android.widget.LinearLayout mboundView0;
    /**
     * Shows the quantity as text.
     */
    public final android.widget.TextView mboundView11;
    /**
     * Shows the discount percentage; visible only when the discount is non-zero.
     */
    public final android.widget.TextView mboundView3;
    /**
     * Shown together with the percentage and the old price when a discount exists.
     */
    public final androidx.appcompat.widget.AppCompatImageView mboundView8;
    /**
     * Visible only while the quantity is non-zero, the opposite condition from clProduct.
     */
    public final android.widget.LinearLayout mboundView9;
    // listeners
    public final android.view.View.OnClickListener plusClickListener;
    /**
     * Source ids are card 1, layout 2, plus 3 and minus 4; onClick treats all four the same way.
     */
    public final android.view.View.OnClickListener productCardClickListener;
    public final android.view.View.OnClickListener minusClickListener;
    public final android.view.View.OnClickListener productLayoutClickListener;

    public ItemProductSeeAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing null for the untagged-view table means no view is mapped by id, so every one of
        // the 13 slots comes from a binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, null));
    }

    private ItemProductSeeAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, used for qty. The casts follow the base
        // constructor's order: clProduct slot 7, cvProduct 1, ivProduct 2, tvPriceOld 5, tvPlus
        // 10, tvName 4, tvMinus 12, tvUom 6.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[7], (androidx.cardview.widget.CardView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[6]);
        // Clears each tag that mapBindings used to locate the view; the root instead keeps this
        // binding under R.id.dataBinding.
        this.clProduct.setTag(null);
        this.cvProduct.setTag(null);
        this.ivProduct.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPriceOld.setTag(null);
        this.tvPlus.setTag(null);
        this.tvName.setTag(null);
        this.tvMinus.setTag(null);
        this.tvUom.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        plusClickListener = new app.callback.ItemClickListener(this, 3);
        productCardClickListener = new app.callback.ItemClickListener(this, 1);
        minusClickListener = new app.callback.ItemClickListener(this, 4);
        productLayoutClickListener = new app.callback.ItemClickListener(this, 2);
        // Replaces the initial -1 with bit 0x10 alone, so the first pass does a full refresh,
        // including the listeners.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the qty observable, is registered; any other id is ignored.
        switch (localFieldId) {
            case 0: {
                return onChangeProductQty((ObservableField<java.lang.Integer>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeProductQty(ObservableField<java.lang.Integer> ProductQty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 passes mask 0x15 but not 0x14 or 0x10, so only the quantity text and
                    // the two quantity-driven visibilities change. Returning true lets the base
                    // class request the rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing together under the lock keeps any bits set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltemex.app.data.Product product = mProduct;
        float productAvailableAlpha = 0.0F;
        java.lang.String productImage = null;
        boolean productQtyZero = false;
        java.lang.String productQtyText = null;
        boolean productQtyNotZero = false;
        boolean productHasDiscount = false;
        java.lang.String productPriceText = null;
        java.lang.String productPercentageText = null;
        java.lang.String productPricePerUnitText = null;
        java.lang.String productName = null;

        // 0x15 means qty (0x1), product (0x4) or full refresh (0x10).
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.ObservableField<java.lang.Integer> productQty = null;
            if (product != null) {
                // read product.qty
                productQty = product.getQty();
            }
            // Moves the quantity observer to this product's qty, or removes it when qty is null,
            // so an earlier product's quantity no longer triggers rebinding.
            updateRegistration(0, productQty);

            java.lang.Integer productQtyGetValue = null;
            if (productQty != null) {
                // read product.qty.get()
                productQtyGetValue = productQty.get();
            }

            // read safeUnbox(product.qty.get())
            int productQtyGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(productQtyGetValue);
            // A null quantity counts as 0 for the visibility flags but leaves the text null.
            // Example: qty 2 gives the text "2", productQtyNotZero true and productQtyZero false,
            // so mboundView9 is shown and clProduct is hidden.
            productQtyText = productQtyGetValue != null ? productQtyGetValue.toString() : null;
            productQtyNotZero = productQtyGetValue1 != 0;
            productQtyZero = productQtyGetValue1 == 0;

            // 0x14 means product or full refresh; a qty-only pass skips these reads, and the views
            // they feed are not touched below.
            if ((dirtyFlags & 0x14L) != 0) {
                double productDiscountPercentage = 0.0;
                long productPrice = 0L;
                java.lang.String productUnitName = null;
                int productPercentage = 0;
                long productPriceAfterDiscount = 0L;
                boolean productAvailable = false;
                // With a null product every value keeps its default (discount 0.0, prices 0,
                // available false), so the badge and old price are hidden and the card draws at
                // half alpha.
                if (product != null) {
                    // read product.discountPercentage
                    productDiscountPercentage = product.getDiscountPercentage();
                    // read product.price
                    productPrice = product.getPrice();
                    // read product.unitName
                    productUnitName = product.getUnitName();
                    // read product.image
                    productImage = product.getImage();
                    // read product.percentage
                    productPercentage = product.getPercentage();
                    // read product.priceAfterDiscount
                    productPriceAfterDiscount = product.getPriceAfterDiscount();
                    // read product.name
                    productName = product.getName();
                    // read product.available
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
                // Any non-zero discount percentage counts as a discount; exactly 0.0 hides the
                // badge, its image and the old price.
                productHasDiscount = productDiscountPercentage != 0.0;
                // The old price uses the undiscounted price, while the per-unit text uses
                // priceAfterDiscount. For example, price 100 and priceAfterDiscount 80 show 100 as
                // the old price and 80 in the per-unit text, each formatted by PriceFormatter.
                productPriceText = PriceFormatter.format(productPrice);
                // The badge text comes from the int percentage field, while its visibility depends
                // on the separate double discountPercentage.
                productPercentageText = mboundView3.getResources().getString(R.string.value_percentage, Integer.valueOf(productPercentage));
                java.lang.String productPriceAfterDiscountText = PriceFormatter.format(productPriceAfterDiscount);
                // read product.available ? 1.0f : 0.5f
                productAvailableAlpha = productAvailable ? 1.0F : 0.5F;
                // value_price_per_unit takes the formatted discounted price and the unit name,
                // which may be null.
                productPricePerUnitText = tvUom.getResources().getString(R.string.value_price_per_unit, productPriceAfterDiscountText, productUnitName);
            }
        }

        // Listeners and the old-price state are set only on a full refresh; the listener objects
        // never change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clProduct.setOnClickListener(productLayoutClickListener);
            this.cvProduct.setOnClickListener(productCardClickListener);
            ViewBindingAdapter.setState(this.tvPriceOld, true);
            this.tvPlus.setOnClickListener(plusClickListener);
            this.tvMinus.setOnClickListener(minusClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // clProduct and mboundView9 get opposite flags: clProduct for a zero quantity,
            // mboundView9 for any other.
            ViewBindingAdapter.setVisible(this.clProduct, productQtyZero);
            TextViewBindingAdapter.setText(this.mboundView11, productQtyText);
            ViewBindingAdapter.setVisible(this.mboundView9, productQtyNotZero);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapter.loadImage(this.ivProduct, productImage);
            TextViewBindingAdapter.setText(this.mboundView3, productPercentageText);
            ViewBindingAdapter.setVisible(this.mboundView3, productHasDiscount);
            ViewBindingAdapter.setVisible(this.mboundView8, productHasDiscount);
            TextViewBindingAdapter.setText(this.tvPriceOld, productPriceText);
            ViewBindingAdapter.setVisible(this.tvPriceOld, productHasDiscount);
            TextViewBindingAdapter.setText(this.tvName, productName);
            TextViewBindingAdapter.setText(this.tvUom, productPricePerUnitText);
            // setAlpha needs API level 11; the alpha goes on the root layout, so the whole card
            // dims.
            if (getBuildSdkInt() >= 11) {

                this.mboundView0.setAlpha(productAvailableAlpha);
            }
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // All four sources run the same check, so the card, the layout and the plus and minus
        // buttons all do nothing for a missing or unavailable product. The holder tells them apart
        // by the view passed in.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // holder
                com.eltemex.app.core.CoreListAdapter.Holder holder = mHolder;
                // position
                java.lang.Integer position = mPosition;
                // product
                com.eltemex.app.data.Product product = mProduct;
                // product != null
                boolean productJavaLangObjectNull = false;
                // product.available
                boolean productAvailable = false;
                // holder != null
                boolean holderJavaLangObjectNull1 = false;

                productJavaLangObjectNull = (product) != (null);
                if (productJavaLangObjectNull) {

                    productAvailable = product.getAvailable();
                }

                // A null product leaves productAvailable false, so this one test covers both the
                // null and the unavailable case.
                if(productAvailable) {

                    holderJavaLangObjectNull1 = (holder) != (null);
                    if (holderJavaLangObjectNull1) {

                        // Position may be null if setVariable(4) was never called; it is passed on
                        // unchanged.
                        holder.onClick(callbackArg_0, position);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // holder
                com.eltemex.app.core.CoreListAdapter.Holder holder = mHolder;
                // position
                java.lang.Integer position = mPosition;
                // product
                com.eltemex.app.data.Product product = mProduct;
                // product != null
                boolean productJavaLangObjectNull = false;
                // product.available
                boolean productAvailable = false;
                // holder != null
                boolean holderJavaLangObjectNull1 = false;

                productJavaLangObjectNull = (product) != (null);
                if (productJavaLangObjectNull) {

                    productAvailable = product.getAvailable();
                }

                if(productAvailable) {

                    holderJavaLangObjectNull1 = (holder) != (null);
                    if (holderJavaLangObjectNull1) {

                        holder.onClick(callbackArg_0, position);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // holder
                com.eltemex.app.core.CoreListAdapter.Holder holder = mHolder;
                // position
                java.lang.Integer position = mPosition;
                // product
                com.eltemex.app.data.Product product = mProduct;
                // product != null
                boolean productJavaLangObjectNull = false;
                // product.available
                boolean productAvailable = false;
                // holder != null
                boolean holderJavaLangObjectNull1 = false;

                productJavaLangObjectNull = (product) != (null);
                if (productJavaLangObjectNull) {

                    productAvailable = product.getAvailable();
                }

                if(productAvailable) {

                    holderJavaLangObjectNull1 = (holder) != (null);
                    if (holderJavaLangObjectNull1) {

                        holder.onClick(callbackArg_0, position);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // holder
                com.eltemex.app.core.CoreListAdapter.Holder holder = mHolder;
                // position
                java.lang.Integer position = mPosition;
                // product
                com.eltemex.app.data.Product product = mProduct;
                // product != null
                boolean productJavaLangObjectNull = false;
                // product.available
                boolean productAvailable = false;
                // holder != null
                boolean holderJavaLangObjectNull1 = false;

                productJavaLangObjectNull = (product) != (null);
                if (productJavaLangObjectNull) {

                    productAvailable = product.getAvailable();
                }

                if(productAvailable) {

                    holderJavaLangObjectNull1 = (holder) != (null);
                    if (holderJavaLangObjectNull1) {

                        holder.onClick(callbackArg_0, position);
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including position or holder bits that trigger
            // no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Here id 4 maps to bit 0x2 and id 3 to bit 0x8; the mapping differs from
        // ItemDistrictBindingImpl.
        if (4 == variableId) {
            // Position and holder are read only by onClick; their bits 0x2 and 0x8 are outside
            // every mask in executeBindings.
            mPosition = (java.lang.Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        } else if (2 == variableId) {
            // A new product sets 0x4, which passes masks 0x15 and 0x14, so all product-derived
            // views and the qty registration are redone.
            mProduct = (com.eltemex.app.data.Product) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else if (3 == variableId) {
            mHolder = (com.eltemex.app.core.CoreListAdapter.Holder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            // Unknown ids return false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x10 passes every mask, so dropping other pending bits
            // loses no work.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
