/*
 * Binds one product row of an order. It reads a Product's image, name, prices, discount
 * percentage, editability and observable quantity into card views, and routes two click listeners
 * to a list holder. The setters store the product, holder and position and mark bits in
 * dirtyFlags; executeBindings later snapshots those bits and refreshes only the views whose inputs
 * changed. The quantity is the one observable input, registered in slot 0, so its changes arrive
 * through onFieldChange and rebind just the quantity texts. Clicks read holder and position at
 * click time, so setting those two needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapter;
import app.callback.ItemClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.PriceFormatter;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Product;

/**
 * The card views and the product, holder and position fields assigned here come from
 * ProductCardBinding; this class adds the percentage, container and quantity views and the two
 * click listeners.
 */
public class ItemOrderProductBinding extends ProductCardBinding implements ItemClickListener.ClickHandler {

    /**
     * Maps the cv_detail view id to slot 11 of the array built by mapBindings, which is why the
     * constructor casts bindings[11] to the CardView.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.eltemex.app.R.id.cv_detail, 11);
    }
    // views
    public final TextView percentageText;

    public final LinearLayout containerLayout;

    public final TextView quantityText;

    /**
     * Carries source id 2 (increment); decrementListener below carries id 1, and onClick switches
     * on these ids.
     */
    public final android.view.View.OnClickListener incrementListener;

    public final android.view.View.OnClickListener decrementListener;

    // bit 0: product.qty, bit 1: position, bit 2: product, bit 3: holder, bit 4: full rebind
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into a 12-slot array, placing tagged views by their
     * index and the cv_detail view through viewIds, then hands the array to the private
     * constructor.
     */
    public ItemOrderProductBinding(DataBindingComponent bindingComponent,
                                 View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private ItemOrderProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, of which only slot 0, the product quantity, is
        // used. The base class receives the card, image and six text views by fixed array indices,
        // so changing an index hands the wrong view to a base field.
        super(bindingComponent, root, 1
                , (CardView) bindings[11]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        // Clears the tags that mapBindings used to locate each bound view.
        this.ivImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.percentageText = (TextView) bindings[2];
        this.percentageText.setTag(null);
        this.containerLayout = (LinearLayout) bindings[7];
        this.containerLayout.setTag(null);
        this.quantityText = (TextView) bindings[9];
        this.quantityText.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDestination.setTag(null);
        this.tvInfo.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvPrice.setTag(null);
        this.tvType.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be found again
        // from the view.
        root.setTag(com.eltemex.app.R.id.dataBinding, this);
        // Source id 1 is decrement and 2 is increment; executeBindings attaches both listeners on
        // a full pass.
        this.decrementListener = new ItemClickListener(this, 1);
        this.incrementListener = new ItemClickListener(this, 2);
        // Marks a full rebind so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the -1 start value, means executeBindings still has work; the
        // lock is the same one the setters use.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with bit 4 alone; bit 4 lies inside every mask
            // executeBindings tests (0x15, 0x14, 0x10), so every view is refreshed.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the quantity observable registered in executeBindings; any other id
        // is not tracked and yields false.
        switch (localFieldId) {
            case 0:
                return onChangeProductQty((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProductQty(ObservableField<Integer> ProductQty, int fieldId) {
        // Field id 0 is the catch-all change an ObservableField sends from set; marking bit 0 and
        // returning true makes the base class schedule a pass that updates only the quantity
        // texts.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 4, 2 and 3 store position, product and holder and set bits 0x2, 0x4 and 0x8; any
        // other id returns false, telling the caller the variable is not part of this layout.
        if (4 == variableId) {
            // Bit 0x2 is outside every mask executeBindings tests, so a position change alone
            // triggers a pass that updates no view; onClick reads the new value directly.
            this.position = (java.lang.Integer) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (2 == variableId) {
            // Bit 0x4 falls in both 0x15 and 0x14, so a new product refreshes every
            // product-derived view and moves the quantity registration to the new product.
            this.product = (Product) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else if (3 == variableId) {
            // Like position, the holder bit 0x8 matches no mask; the value is only read in
            // onClick.
            this.holder = (CoreListAdapter.Holder) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the bits under the lock; a change arriving during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Product product = this.product;
        boolean productDiscountPercentageNeZero = false;
        java.lang.String productImage = null;
        // 0x15 covers quantity (bit 0), product (bit 2) and full rebind (bit 4). Example: a
        // quantity-only change leaves 0x01, so this mask is nonzero and the quantity texts
        // refresh, while 0x14 & 0x01 is zero and the product fields are skipped.
        long qtyOrProductFlags = 0x15L & dirtyFlags;
        boolean productNotEditable;
        java.lang.String androidStringProductQtyProductUnitName;
        boolean productEditable;
        java.lang.String productName;
        java.lang.String androidStringProductPercentageProductPercentageToString;
        java.lang.String productQtyToString;
        java.lang.String androidStringProductQtyProductUnitNameToString;
        java.lang.String formatStringToPriceProductPrice;

        if (qtyOrProductFlags != 0) {
            ObservableField<Integer> productQty1;
            if (product != null) {
                productQty1 = product.getQty();
            } else {
                productQty1 = null;
            }
            // Ties observable slot 0 to the current product's quantity field so its later set
            // calls reach onFieldChange; rerunning on every product change keeps the listener on
            // the current product.
            updateRegistration(0, productQty1);

            java.lang.Integer productQty = ((productQty1) != null) ? productQty1.get() : null;

            // A null product or null quantity leaves productQtyToString null, and that null is
            // also the format argument for the tvType text.
            productQtyToString = ((productQty) != null) ? productQty.toString() : null;
            androidStringProductQtyProductUnitNameToString = tvType.getResources()
                    .getString(com.eltemex.app.R.string.value_quantity, productQtyToString);

            // Product fields are read only when the product itself changed or a full rebind is
            // pending.
            if ((dirtyFlags & 0x14L) != 0) {
                double productDiscountPercentage;
                long productPrice;
                java.lang.String productUnitName;
                int productPercentage;
                long productPriceAfterDiscount;
                if (product != null) {
                    productDiscountPercentage = product.getDiscountPercentage();
                    productEditable = product.getEditable();
                    productPrice = product.getPrice();
                    productUnitName = product.getUnitName();
                    productImage = product.getImage();
                    productPercentage = product.getPercentage();
                    productPriceAfterDiscount = product.getPriceAfterDiscount();
                    productName = product.getName();
                } else {
                    // With no product, numbers fall back to zero and flags to false, so the
                    // discount views and containerLayout are hidden and tvType is shown.
                    productPercentage = 0;
                    productPrice = 0L;
                    productPriceAfterDiscount = 0L;
                    productDiscountPercentage = 0.0;
                    productName = null;
                    productUnitName = null;
                    productImage = null;
                    productEditable = false;
                }
                // A zero discount hides both the percentage text and the original price in
                // tvTitle, leaving only tvPrice.
                productDiscountPercentageNeZero = productDiscountPercentage != 0.0;
                productNotEditable = !productEditable;
                // tvTitle carries the undiscounted price, struck through on full passes, while
                // tvPrice carries the discounted price formatted per unit with the unit name.
                formatStringToPriceProductPrice = PriceFormatter.formatPrice(productPrice);
                androidStringProductPercentageProductPercentageToString = percentageText.getResources()
                        .getString(com.eltemex.app.R.string.value_percentage, productPercentage);
                java.lang.String formatStringToPriceProductPriceAfterDiscount = PriceFormatter.formatPrice(productPriceAfterDiscount);
                androidStringProductQtyProductUnitName = tvPrice.getResources()
                        .getString(com.eltemex.app.R.string.value_price_per_unit, formatStringToPriceProductPriceAfterDiscount, productUnitName);
            } else {
                // These defaults only satisfy definite assignment; the blocks that read them run
                // under the same masks that skipped computing them.
                productNotEditable = false;
                androidStringProductPercentageProductPercentageToString = null;
                formatStringToPriceProductPrice = null;
                productName = null;
                androidStringProductQtyProductUnitName = null;
                productEditable = false;
            }
        } else {
            // Same placeholders as above, here also covering the quantity strings, which are read
            // only under 0x15.
            productNotEditable = false;
            androidStringProductPercentageProductPercentageToString = null;
            formatStringToPriceProductPrice = null;
            productName = null;
            androidStringProductQtyProductUnitName = null;
            productQtyToString = null;
            androidStringProductQtyProductUnitNameToString = null;
            productEditable = false;
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapter.loadImage(ivImage, productImage);
            TextViewBindingAdapter.setText(percentageText, androidStringProductPercentageProductPercentageToString);
            ViewBindingAdapter.setVisible(percentageText, productDiscountPercentageNeZero);
            // Editability switches between containerLayout, shown when editable, and tvType, shown
            // when not.
            ViewBindingAdapter.setVisible(containerLayout, productEditable);
            TextViewBindingAdapter.setText(tvTitle, formatStringToPriceProductPrice);
            ViewBindingAdapter.setVisible(tvTitle, productDiscountPercentageNeZero);
            TextViewBindingAdapter.setText(tvInfo, productName);
            TextViewBindingAdapter.setText(tvPrice, androidStringProductQtyProductUnitName);
            ViewBindingAdapter.setVisible(tvType, productNotEditable);
        }
        // Quantity texts refresh under 0x15, so they follow quantity changes as well as product
        // changes.
        if (qtyOrProductFlags != 0) {
            TextViewBindingAdapter.setText(quantityText, productQtyToString);
            TextViewBindingAdapter.setText(tvType, androidStringProductQtyProductUnitNameToString);
        }
        // Bit 4 is set only by invalidateAll, so the constant strike-through and the two click
        // listeners are applied once per full rebind rather than on each data change.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapter.setStrikeThrough(tvTitle, true);
            // tvDestination triggers the decrement source and tvOrderTime the increment source.
            tvDestination.setOnClickListener(decrementListener);
            tvOrderTime.setOnClickListener(incrementListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Both source ids forward identically to the holder with the clicked view and current
        // position; the view argument is the only thing that differs between them.
        switch(sourceId) {
            case 1: {
                CoreListAdapter.Holder holder = this.holder;
                java.lang.Integer position = this.position;

                boolean holderJavaLangObjectNull = holder != null;

                // With no holder set the click is dropped; position is passed as is, even when
                // null.
                if (holderJavaLangObjectNull) {
                    holder.onClick(view, position);
                }

                break;
            }
            case 2: {
                CoreListAdapter.Holder holder = this.holder;
                java.lang.Integer position = this.position;

                boolean holderJavaLangObjectNull = holder != null;

                if (holderJavaLangObjectNull) {
                    holder.onClick(view, position);
                }

                break;
            }
        }
    }
}
