/*
 * Binds one partner product row: executeBindings copies the Product's image, category name, name
 * and a per-unit price string into views inherited from ProductItemBindingBase, and dims the root
 * when the product is unavailable. setVariable stores position, product or holder and marks a
 * dirty bit, and invalidateAll marks bit 0x8. executeBindings takes those bits under the object
 * lock, so views change only when the product bit or the full-refresh bit is set. Clicks on the
 * root go through an ItemClickListener back into onClick, which hands the view and position to the
 * holder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindingAdapter;
import app.callback.ItemClickListener;
import app.util.PriceFormatter;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Category;
import com.eltemex.app.data.Product;
import com.eltemex.app.data.ProductUnit;

public class ItemProductPartnerBinding extends ProductItemBindingBase implements ItemClickListener.ClickHandler {

    /**
     * Maps the card view, which carries no binding tag, to slot 5 of the array that mapBindings
     * fills, so the private constructor can cast bindings[5] to the CardView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_detail, 5);
    }
    // views
    public final LinearLayout root;
    // listeners
    public final View.OnClickListener clickListener;

    public ItemProductPartnerBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 is the root layout and index 5 is the card listed in sViewsWithIds;
        // the rest come from binding tags in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemProductPartnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tag mapBindings read to find each view; the root instead gets this binding
        // stored under R.id.dataBinding, so the binding can be looked up from the view.
        this.imageView.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.extraView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new ItemClickListener(this, 1);
        // Replaces the initial all-ones value with bit 0x8 alone, so the first executeBindings
        // fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending position, product or holder bits are dropped,
                // because 0x8 alone already passes every mask executeBindings tests.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 4, 2 and 3 set bits 0x1, 0x2 and 0x4. Only 0x2 (product) falls inside the 0xa mask
        // executeBindings checks, so changing position or holder alone updates no view and only
        // changes what onClick reads later. Any other id returns false, so the caller knows this
        // layout has no such variable.
        if (4 == variableId) {
            this.position = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (2 == variableId) {
            this.product = (Product) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else if (3 == variableId) {
            this.holder = (CoreListAdapter.Holder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered here; product is read once per
        // rebind, so edits inside a Product show only after setVariable or invalidateAll.
        return false;
    }

    @Override
    public final void onClick(int id, final View view) {
        // Copies holder and position to locals before use. The id argument is ignored, so every
        // listener routes the same way; a null holder makes the click a no-op, and a null position
        // is passed on unchanged.
        final CoreListAdapter.Holder holder = this.holder;
        final java.lang.Integer position = this.position;

        final boolean hasHolder = holder != null;
        if (hasHolder) {
            holder.onClick(view, position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step, so bits set by another thread
            // during this pass stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float productUnitExtraViewAlpha1product = 0f;
        Product product = this.product;
        java.lang.String categoryNameView = null;
        java.lang.String productProductUnitName = null;
        long productPriceAfterDiscountLong = 0;
        java.lang.String extraViewAndroidStringValuePricePerUnitProduct = null;
        java.lang.String productName = null;
        boolean productAvailable = false;
        ProductUnit productProductUnit = null;
        Category productCategory = null;
        java.lang.String productPriceAfterDiscountLongExtraViewResourcesGetStringRStringValuePricePerUnitPriceFormatterFormat = null;
        java.lang.String productImage = null;

        // 0xa covers the product bit 0x2 and the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null product every read keeps its default: null strings, price 0 and
                // available false, so the row still binds and is drawn at half alpha.
                if (product != null) {
                    // read product.image
                    productImage = product.getImage();
                    // read product.category
                    productCategory = product.getCategory();
                    // read product.priceAfterDiscount
                    productPriceAfterDiscountLong = product.getPriceAfterDiscount();
                    // read product.name
                    productName = product.getName();
                    // read product.productUnit
                    productProductUnit = product.getProductUnit();
                    // read product.available
                    productAvailable = product.getAvailable();
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(productAvailable) {
                            // read product.available ? 1f : 0.5f
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            // read product.available ? 1f : 0.5f
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read product.available ? 1f : 0.5f
                    productUnitExtraViewAlpha1product = ((productAvailable) ? (1f) : (0.5f));
                // Category or unit may be null even when a product is present; the matching string
                // then stays null.
                if (productCategory != null) {
                    // read product.category.name
                    categoryNameView = productCategory.getName();
                }
                // read PriceFormatter.format(product.priceAfterDiscount)
                productPriceAfterDiscountLongExtraViewResourcesGetStringRStringValuePricePerUnitPriceFormatterFormat = PriceFormatter.format(productPriceAfterDiscountLong);
                // The formatted price after discount and the unit name fill the two arguments of
                // value_price_per_unit; with no unit the second argument is null.
                if (productProductUnit != null) {
                    // read product.productUnit.name
                    productProductUnitName = productProductUnit.getName();
                }

                // read @string/value_price_per_unit
                extraViewAndroidStringValuePricePerUnitProduct = extraView.getResources().getString(R.string.value_price_per_unit, productPriceAfterDiscountLongExtraViewResourcesGetStringRStringValuePricePerUnitPriceFormatterFormat, productProductUnitName);
        }
        // Writes every product-derived value in one block, so the image, texts and alpha all come
        // from the same Product read.
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindingAdapter.setImage(this.imageView, productImage);
            TextViewBindingAdapter.setText(this.nameView, categoryNameView);
            TextViewBindingAdapter.setText(this.priceView, productName);
            TextViewBindingAdapter.setText(this.extraView, extraViewAndroidStringValuePricePerUnitProduct);
            // setAlpha exists from API level 11, hence the guard. Alpha is 1 when the product is
            // available and 0.5 otherwise, so an unavailable product draws its whole row at half
            // opacity.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {

                this.root.setAlpha(productUnitExtraViewAlpha1product);
            }
        }
        // Only bit 0x8, set by invalidateAll, reattaches the listener; the listener object is
        // fixed, so later product changes need not touch it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.root.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): product
        flag 2 (0x4L): holder
        flag 3 (0x8L): null
        flag 4 (0x10L): product.available ? 1f : 0.5f
        flag 5 (0x20L): product.available ? 1f : 0.5f
    flag mapping end*/
}
