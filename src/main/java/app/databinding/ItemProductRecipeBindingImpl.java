/*
 * Binds a recipe product row: executeBindings shows the product image, name and availability
 * alpha, plus a bottom section with quantity and unit that is visible only when the quantity is
 * non-zero. The product's observable qty is registered as local field 0, so a quantity change
 * calls onFieldChange, which marks bit 1 and lets only the quantity views rebind. setVariable
 * marks bits 2, 4 and 8, and invalidateAll marks 16. Two ItemClickListener instances on the name
 * and stock texts both end in onClick, which forwards to the holder only for an available product.
 */
package app.databinding;

import android.os.Build.VERSION;
import android.util.SparseIntArray;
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

public class ItemProductRecipeBindingImpl extends ItemProductRecipeBinding implements ItemClickListener.ClickHandler {
    public static final SparseIntArray viewIds;
    public final LinearLayout topContainer;
    public final LinearLayout bottomContainer;
    public final TextView priceText2;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // The card has no binding tag, so it is placed in slot 7 of the eight-slot array, and the
        // private constructor casts it from there.
        viewIds.put(R.id.cv_detail, 7);
    }

    public ItemProductRecipeBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIds));
    }

    private ItemProductRecipeBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 tells ViewDataBinding there is one observed local field: the qty slot that
        // updateRegistration(0, ...) fills.
        super(component, root, 1, (CardView) bindings[7], (AppCompatImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[6]);
        // Starts with every bit set; invalidateAll below narrows it to 16.
        dirtyFlags = -1;
        imageView.setTag(null);

        topContainer = (LinearLayout) bindings[0];
        topContainer.setTag(null);
        bottomContainer = (LinearLayout) bindings[3];
        bottomContainer.setTag(null);
        priceText2 = (TextView) bindings[5];
        priceText2.setTag(null);
        nameText.setTag(null);
        priceText.setTag(null);
        stockText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids 2 and 1 are what onClick switches on; executeBindings gives id 2 to stockText
        // and id 1 to nameText.
        mCallback5 = new ItemClickListener(this, 2);
        mCallback6 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 alone passes both masks, 20 and 21, in executeBindings and also attaches the
            // listeners, so it stands for a full refresh.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is the product's qty observable registered in executeBindings; other ids
        // are not tracked.
        return onChangeProduct((ObservableField<Integer>) object, fieldId);
    }

    private boolean onChangeProduct(ObservableField<Integer> qty, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 passes only mask 21, so a quantity change refreshes the bottom section and its
            // text but not the image, name or alpha. Returning true lets the base class schedule
            // the rebind.
            dirtyFlags |= 1;
        }
        return true;
    }

    public boolean setVariable(int variableId, Object object) {
        // Position (4) and holder (3) set bits 2 and 8, which no mask in executeBindings tests;
        // they matter only when onClick reads them.
        if (4 == variableId) {
            this.position = (Integer) object;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else if (2 == variableId) {
            this.product = (Product) object;
            synchronized (this) {
                dirtyFlags |= 4;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (3 != variableId) {
            return false;
        } else {
            this.holder = (CoreListAdapter.Holder) object;
            synchronized (this) {
                dirtyFlags |= 8;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        return true;
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Product product = this.product;
        boolean z = false;
        String image;
        String priceUnit;
        float alpha;
        String name;
        // 21 means qty change (1), product (4) or full refresh (16).
        if ((21 & dirtyFlags) != 0) {
            ObservableField<Integer> qty;
            String unitName;
            if (product != null) {
                qty = product.getQty();
                unitName = product.getUnitName();
            } else {
                qty = null;
                unitName = null;
            }
            // Moves the observer from any earlier qty to this one, or drops it when qty is null,
            // so only the current product's quantity triggers onFieldChange.
            updateRegistration(0, qty);
            Integer qtyValue;
            if (qty != null) {
                qtyValue = qty.get();
            } else {
                qtyValue = null;
            }
            // safeUnbox maps a null quantity to 0, which hides the bottom section, while the text
            // argument stays null rather than "0". Example: qty 3 gives the arguments "3" and the
            // unit name to value_price_unit, and count 3 makes z2 true.
            int count = ViewDataBinding.safeUnbox(qtyValue);
            String num = qtyValue != null ? qtyValue.toString() : null;
            boolean z2 = count != 0;
            priceUnit = priceText2.getResources().getString(R.string.value_price_unit, num, unitName);
            // 20 means product (4) or full refresh (16); a qty-only pass skips these reads, and
            // the image, name and alpha are not applied below.
            if ((dirtyFlags & 20) != 0) {
                if (product != null) {
                    image = product.getImage();
                    name = product.getName();
                    z = product.getAvailable();
                } else {
                    image = null;
                    name = null;
                }
                if ((dirtyFlags & 20) != 0) {
                    dirtyFlags |= z ? 64 : 32;
                }
                // An unavailable product gets 0.5 alpha on the top container; z is then reused to
                // carry the non-zero-quantity result into setVisible.
                alpha = z ? 1.0f : 0.5f;
                z = z2;
            } else {
                z = z2;
                name = null;
                alpha = 0.0f;
                image = null;
            }
        } else {
            name = null;
            alpha = 0.0f;
            priceUnit = null;
            image = null;
        }
        if ((20 & dirtyFlags) != 0) {
            ViewBindingAdapter.loadImage(imageView, image);
            TextViewBindingAdapter.setText(priceText, name);
            if (VERSION.SDK_INT >= 11) {
                topContainer.setAlpha(alpha);
            }
        }
        // Runs for qty-only changes too, so the quantity text and visibility follow the observable
        // without rebinding the rest.
        if ((dirtyFlags & 21) != 0) {
            ViewBindingAdapter.setVisible(bottomContainer, z);
            TextViewBindingAdapter.setText(priceText2, priceUnit);
        }
        // Listeners are attached only on a full refresh, because the listener objects never
        // change.
        if ((dirtyFlags & 16) != 0) {
            nameText.setOnClickListener(mCallback6);
            stockText.setOnClickListener(mCallback5);
        }
    }

    public final void onClick(int sourceId, View callbackArg_0) {
        CoreListAdapter.Holder holder;
        Integer num;
        switch (sourceId) {
            case 1:
                holder = this.holder;
                num = this.position;
                Product product = this.product;
                // Both sources behave alike: a click on a missing or unavailable product is
                // dropped, and with no holder nothing happens. The holder receives the clicked
                // view, so it can tell the name text from the stock text.
                if ((product != null) && product.getAvailable()) {
                    if (holder != null) {
                        holder.onClick(callbackArg_0, num);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                holder = this.holder;
                num = this.position;
                Product product2 = this.product;
                if ((product2 != null) && product2.getAvailable()) {
                    if (holder != null) {
                        holder.onClick(callbackArg_0, num);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
