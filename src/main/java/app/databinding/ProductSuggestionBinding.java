/*
 * Binds a product suggestion row: the product's image, a name label built from its name and unit
 * name, and a faded look when the product is unavailable. The click handler, the position and the
 * product arrive through setVariable, each with its own dirty bit. Only the product drives view
 * updates; the handler and the position are read at click time. A click on the row reaches the
 * holder only for a product that is present and available.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Product;

import app.binding.ViewBindingAdapter;
import app.callback.ItemClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductSuggestionBinding extends ItemProductSuggestionBinding implements ItemClickListener.ClickHandler {

    public final LinearLayout mboundView0;
    public final TextView nameText;
    /**
     * Built once with this binding as its handler and id 1, and attached to the row on a full
     * rebind.
     */
    public final View.OnClickListener mCallback1;

    /**
     * Dirty bits are 0x1 for the click handler, 0x2 for the position, 0x4 for the product and 0x8
     * for a full rebind. Starting at -1 marks everything as pending.
     */
    public long mDirtyFlags = -1L;

    public ProductSuggestionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ProductSuggestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image view in slot 1 is passed to the superclass, which keeps it as image; its tag
        // is cleared next.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
        );
        this.image.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // invalidateAll sets 0x8 and requests a rebind, so the listener and the product views are
        // bound on the first pass.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 3, 4 and 2 are the click handler, the position and the product. Any other
        // id returns false, so the caller knows the variable was not used here.
        if (3 == variableId) {
            this.mClickHandler = (CoreListAdapter.Holder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else if (4 == variableId) {
            this.mPosition = (java.lang.Integer) variable;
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productGetName = null;
        float productGetAvailableF1Float0f = 0;
        Product product = mProduct;
        java.lang.String stringGetStringNameTextAndroidStringLabelProductSuggestionProductGetNameProductGetUnitName = null;
        boolean productGetAvailable = false;
        java.lang.String productGetUnitName = null;
        java.lang.String productGetImage = null;

        // Mask 0xc means the product changed or a full rebind is due. A change to the handler or
        // the position alone (0x1 or 0x2) updates no view.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null product every value keeps its default: null strings and available
                // false, so the row is shown at half opacity.
                if (product != null) {
                    // read product.image
                    productGetImage = product.getImage();
                    // read product.name
                    productGetName = product.getName();
                    // read product.available
                    productGetAvailable = product.getAvailable();
                    // read product.unitName
                    productGetUnitName = product.getUnitName();
                }

                if((dirtyFlags & 0xcL) != 0) {
                    if(productGetAvailable) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // unavailable products are shown half transparent
                productGetAvailableF1Float0f = productGetAvailable ? 1.0f : 0.5f;
                // The label resource is formatted with the name and the unit name; under Java
                // formatting a null name or unit prints as "null".
                stringGetStringNameTextAndroidStringLabelProductSuggestionProductGetNameProductGetUnitName = nameText.getResources().getString(R.string.label_product_suggestion, productGetName, productGetUnitName);
        }
        // The row's click listener is set once per full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.loadImage(this.image, productGetImage);
            TextViewBindingAdapter.setText(this.nameText, stringGetStringNameTextAndroidStringLabelProductSuggestionProductGetNameProductGetUnitName);
            // Alpha is applied only when the build SDK level is at least 11.
            if(getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(productGetAvailableF1Float0f);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        CoreListAdapter.Holder clickHandler = mClickHandler;
        // position
        java.lang.Integer position = mPosition;
        // product.available
        boolean productAvailable = false;
        // product
        Product product = mProduct;
        // product.available == true
        boolean productAvailableTrue = false;
        // holder != null
        boolean holderJavaLangObjectNull = false;
        // holder
        CoreListAdapter.Holder holder = mClickHandler;
        // product != null
        boolean productJavaLangObjectNull = false;
        // product != null ? product.available
        boolean productJavaLangObjectNullProductAvailable = false;

        // The click fires only when the handler is set, the product is non-null and getAvailable
        // returns true. For example, an unavailable product leaves productAvailableTrue false, and
        // the tap is ignored even though the row still has its listener.
        holderJavaLangObjectNull = (holder) != (null);
        productJavaLangObjectNull = (product) != (null);
        if (productJavaLangObjectNull) {
            productAvailable = product.getAvailable();
        }
        if((productJavaLangObjectNull)&&(holderJavaLangObjectNull)) {
                productJavaLangObjectNullProductAvailable = (productJavaLangObjectNull) && (productAvailable);
                productAvailableTrue = (productJavaLangObjectNullProductAvailable) && (productAvailable == true);
        }

        if (productAvailableTrue) {
            // The clicked view is passed along with the position that setVariable(4, ...) last
            // stored.
            clickHandler.onClick(callbackArg_0, position);
        }
    }
}
