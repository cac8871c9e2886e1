/*
 * Binds one prediction row. setVariable stores the holder, position or Prediction and marks a
 * dirty bit, and executeBindings then copies the structured main and secondary text into two
 * TextViews. A single click listener, created in the constructor, is attached to the row root on a
 * full bind and passes clicks to the holder with the current position. Bits 0x1, 0x2 and 0x4 track
 * the three variables, and 0x8 means a full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Prediction;
import com.eltemex.app.data.StructuredFormatting;

import app.callback.ItemClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PredictionItemBinding extends PredictionBindingBase implements ItemClickListener.ClickHandler
{

    /**
     * All bits stay set until invalidateAll replaces them with 0x8, so the binding is pending from
     * construction.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    public final LinearLayout root;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final View.OnClickListener rootClickListener;

    public PredictionItemBinding(@Nullable final DataBindingComponent _bindingComponent, @NonNull final View _root) {
        // mapBindings fills three slots: the root layout and the two text views.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, null));
    }

    private PredictionItemBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
        super(_bindingComponent, _root, 0
        );
        this.root = (LinearLayout) _bindings[0]; // root
        this.root.setTag(null);
        this.primaryText = (TextView) _bindings[1];
        this.primaryText.setTag(null);
        this.secondaryText = (TextView) _bindings[2];
        this.secondaryText.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        _root.setTag(R.id.dataBinding, this);
        // Built once with source id 1 and this object as handler, and executeBindings attaches
        // this same instance.
        rootClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        boolean handled;
        switch (variableId) {
            // Each case stores the value, sets its own bit under the lock, notifies observers of
            // the variable id and schedules a rebind. A value of the wrong type throws
            // ClassCastException before any of this happens.
            case 3: {
                this.holder = (CoreListAdapter.Holder) object;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(3);
                requestRebind();
                handled = true;
                break;
            }
            case 4: {
                this.position = (Integer) object;
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(4);
                requestRebind();
                handled = true;
                break;
            }
            case 2: {
                this.prediction = (Prediction) object;
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(2);
                requestRebind();
                handled = true;
                break;
            }
            default: {
                handled = false;
            }
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed;
        switch (localFieldId) {
            default: {  changed = false; }
        }
        return changed;
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        CoreListAdapter.Holder holder = this.holder;
        Integer position = this.position;
        final boolean holderNotNull = holder != null;
        if (holderNotNull) {
            holder.onClick(view, position);
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Prediction prediction = this.prediction;
        String mainText = null;
        // 0xc is the prediction bit 0x4 plus the full bit 0x8. Example: setVariable(2, p) leaves
        // flags at 0x4, so the texts update but the click listener is not set again.
        long predictionFlags = 0xcL & flags;
        String secondary;
        if (predictionFlags != 0L) {
            StructuredFormatting structuredFormatting;
            // A null Prediction or null formatting leaves both texts null, and setText then
            // empties both views.
            if (prediction != null) {
                structuredFormatting = prediction.getStructuredFormatting();
            } else {
                structuredFormatting = null;
            }
            if (structuredFormatting != null) {
                mainText = structuredFormatting.getMainText();
                secondary = structuredFormatting.getSecondaryText();
            } else {
                secondary = null;
            }
        } else {
            secondary = null;
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the first bind or after a
        // full invalidation.
        if ((flags & 8L) != 0L) {
            root.setOnClickListener(rootClickListener);
        }
        if (predictionFlags != 0L) {
            TextViewBindingAdapter.setText(primaryText, mainText);
            TextViewBindingAdapter.setText(secondaryText, secondary);
        }
    }
}
