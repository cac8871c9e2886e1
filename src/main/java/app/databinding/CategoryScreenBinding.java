/*
 * Binds an ArticleDetailVm to a screen whose root ViewFlipper holds an image, three text views, an
 * action button, a shimmer container and two included layouts for the no-data and failure states.
 * The constructor takes the views from the array that mapBindings fills, checks one included
 * layout for its required children, and then forces a full bind. Each observable on the item has
 * its own listener slot. A change sets that slot's bit in mDirtyFlags and setItem sets one bit for
 * the whole item. executeBindings then clears the flags, refreshes only the views whose mask meets
 * a set bit, and flushes both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.eltemex.app.R;

import app.binding.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.vm.ArticleDetailVm;
import androidx.viewbinding.ViewBindings;

public class CategoryScreenBinding extends ShimmerToolbarBinding {
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x400. Bits
     * 0x001 to 0x100 stand for listener slots 0 to 8, 0x200 for the item variable, and 0x400 for a
     * full rebind.
     */
    public long mDirtyFlags = -1;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are eleven binding slots, and both included layouts sit inside slot 0, the root
        // flipper. They are matched by layout tag and stored at slots 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"layout_no_data", "layout_failed"},
                new int[] {8, 9}, new int[] {R.layout.layout_no_data, R.layout.layout_failed});
        sViewsWithIds = new SparseIntArray();
        // The toolbar carries no binding tag, so mapBindings finds it by its ID and stores it in
        // slot 10.
        sViewsWithIds.put(R.id.toolbar, 10);
    }

    public final AppCompatImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;
    public final ViewFlipper flipper;
    public final TextLayoutBinding noDataLayout;

    public CategoryScreenBinding(
            DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private CategoryScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 9 is the number of observable listener slots, matching cases 0 to 8 in
        // onFieldChange. Slots 5, 9, 6 and 10 feed the inherited button, failure binding, shimmer
        // layout and toolbar.
        super(bindingComponent, view, 9
                , (AppCompatButton) bindings[5], (HeaderTextBinding) bindings[9]
                , (ShimmerFrameLayout) bindings[6], (androidx.appcompat.widget.Toolbar) bindings[10]
        );
        // Clears the tag that mapBindings used to find this view, now that the view is held in a
        // field.
        actionButton.setTag(null);
        setContainedBinding(failedLayout);
        flipper = (ViewFlipper) bindings[0];
        flipper.setTag(null);
        noDataLayout = (TextLayoutBinding) bindings[8];
        setContainedBinding(noDataLayout);
        imageView = (AppCompatImageView) bindings[1];
        imageView.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        subtitleText = (TextView) bindings[3];
        subtitleText.setTag(null);
        countText = (TextView) bindings[4];
        countText.setTag(null);
        if (bindings[7] != null) {
            // included layout without its own binding: its required children must be present
            View includedRoot = (View) bindings[7];
            // missingId names the first required child not yet found. The button is checked before
            // the toolbar, so a layout missing both reports b_category.
            int missingId = R.id.b_category;
            boolean complete = false;
            if ((AppCompatButton) ViewBindings.findChildViewById(includedRoot, R.id.b_category) != null) {
                missingId = R.id.toolbar;
                if ((Toolbar) ViewBindings.findChildViewById(includedRoot, R.id.toolbar) != null) {
                    LinearLayout includedLayout = (LinearLayout) includedRoot;
                    complete = true;
                }
            }
            if (!complete) {
                String resourceName = includedRoot.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        shimmerLayout.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        // Runs last because it calls invalidateAll on noDataLayout and failedLayout, which must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void setItem(ArticleDetailVm vm) {
        this.item = vm;
        synchronized (this) {
            // Marks the item bit, which every view mask in executeBindings includes, so a new item
            // refreshes all views.
            mDirtyFlags |= 0x200L;
        }
        // 7 is the same variable id that setVariable accepts for the item.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long _flags;
        // Copies the flags and zeroes them under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            _flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleDetailVm _item = item;
        String field = null;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        boolean bool6 = false;
        String field5 = null;
        int n = 0;
        String field6 = null;
        ObservableField observable = null, observable2 = null, observable3 = null, observable4 = null, observable5 = null, observable6 = null, observable7 = null;
        LiveData data = null;
        // 2046 (0x7FE) covers every bit except 0x001, so each read below is guarded by its own bit
        // plus 0x200 and 0x400.
        if ((_flags & 2046L) != 0) {
            // 1538 is 0x602, the title bit 0x002 plus item and rebind. If only the title changes,
            // _flags is 0x002, so only this block and the titleText update run.
            if ((_flags & 1538L) != 0) {
                observable = _item != null ? _item.title : null;
                // Moves listener slot 1 onto the current item's title, so a later change to it
                // calls onFieldChange with localFieldId 1.
                updateRegistration(1, observable);
                field = observable != null ? (String) observable.get() : null;
            }
            if ((_flags & 1540L) != 0) {
                observable2 = _item != null ? _item.description : null;
                updateRegistration(2, observable2);
                field2 = observable2 != null ? (String) observable2.get() : null;
            }
            if ((_flags & 1544L) != 0) {
                observable3 = _item != null ? _item.actionText : null;
                updateRegistration(3, observable3);
                field5 = observable3 != null ? (String) observable3.get() : null;
            }
            if ((_flags & 1552L) != 0) {
                data = _item != null ? _item.getOnFailed() : null;
                updateLiveDataRegistration(4, data);
                field3 = data != null ? (String) data.getValue() : null;
            }
            if ((_flags & 1568L) != 0) {
                observable4 = _item != null ? _item.position : null;
                updateRegistration(5, observable4);
                // safeUnbox turns a null position, whether from a missing item or an unset field,
                // into 0, which selects the flipper's first child.
                n = safeUnbox(observable4 != null ? (Integer) observable4.get() : null);
            }
            if ((_flags & 1600L) != 0) {
                observable5 = _item != null ? _item.image : null;
                updateRegistration(6, observable5);
                field6 = observable5 != null ? (String) observable5.get() : null;
            }
            if ((_flags & 1664L) != 0) {
                observable6 = _item != null ? _item.dateCreated : null;
                updateRegistration(7, observable6);
                field4 = observable6 != null ? (String) observable6.get() : null;
            }
            if ((_flags & 1792L) != 0) {
                observable7 = _item != null ? _item.hasPartner : null;
                updateRegistration(8, observable7);
                // A null item or null value unboxes to false, which disables the action button.
                bool6 = safeUnbox(observable7 != null ? (Boolean) observable7.get() : null);
            }
        }
        if ((_flags & 1544L) != 0) {
            TextViewBindingAdapter.setText(actionButton, field5);
        }
        if ((_flags & 1792L) != 0) {
            ViewBindingAdapter.setEnabled(actionButton, bool6);
        }
        if ((_flags & 1552L) != 0) {
            // The same failure text is shown in both the failure header and the no-data layout.
            failedLayout.setHeaderText(field3);
            noDataLayout.setText(field3);
        }
        if ((_flags & 1568L) != 0) {
            // The position value is used directly as the flipper's displayed child index.
            ViewBindingAdapter.setDisplayedChild(flipper, n);
        }
        if ((_flags & 1600L) != 0) {
            ViewBindingAdapter.setImageUrl(imageView, field6);
        }
        if ((_flags & 1538L) != 0) {
            TextViewBindingAdapter.setText(titleText, field);
        }
        if ((_flags & 1664L) != 0) {
            TextViewBindingAdapter.setText(subtitleText, field4);
        }
        if ((_flags & 1540L) != 0) {
            TextViewBindingAdapter.setText(countText, field2);
        }
        // Included bindings keep their own dirty flags, so they are flushed after this binding's
        // views are set.
        executeBindingsOn(noDataLayout);
        executeBindingsOn(failedLayout);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local slot n maps to bit 1 << n. A fieldId of 0 means the whole observable changed,
        // and returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x001L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x002L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x004L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x008L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x010L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x020L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x040L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x080L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding has any dirty bit or either included binding
            // still has pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        if (failedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any older bits are replaced by the rebind bit, which
            // every view mask contains.
            mDirtyFlags = 0x400;
        }
        noDataLayout.invalidateAll();
        failedLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted. Any other id returns false, and a non-ArticleDetailVm
        // value fails the cast.
        if (7 == variableId) {
            setItem((ArticleDetailVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
