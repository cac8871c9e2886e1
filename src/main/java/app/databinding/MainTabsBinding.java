/*
 * Colors the toolbar and the tab strip from SellerCheckVm.canSell. Setting the view model, or a
 * change of canSell, marks a dirty bit and requests a rebind. executeBindings then re-registers
 * the observer, reads the flag and paints both views. A true flag picks colorPartners, and false
 * or null picks colorPrimaryDark. The tab layout and pager are handed to the superclass
 * constructor, while the toolbar is kept in this class.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.eltemex.app.R;

import app.ui.vm.SellerCheckVm;

public class MainTabsBinding extends TabPagerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final MaterialToolbar toolbar;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.vp_main, 3);
    }

    public MainTabsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are filled: 0 is the root LinearLayout, 1 the toolbar, 2 the tab layout and 3
        // the vp_main pager, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TabLayout) bindings[2], (ViewPager) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.toolbar = (MaterialToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.tabLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot 0 holds the canSell observable. A fieldId of 0 marks a whole-field change, which
        // sets bit 0x1 and returns true to request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCanSell((ObservableField) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCanSell(ObservableField<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 7, the view model, is accepted. Any other id returns false.
        switch (variableId) {
            case 7:
                setViewModel((SellerCheckVm) value);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(SellerCheckVm SellerCheckVm) {
        this.mViewModel = SellerCheckVm;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int toolbarColor = 0;
        int tabLayoutColor = 0;
        SellerCheckVm viewModel;
        // Here the view model is read inside the lock, together with the flags snapshot.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            viewModel = this.mViewModel;
        }

        boolean canSell = false;
        ObservableField<Boolean> viewModelCanSell = null;
        Boolean viewModelCanSellGet = null;

        // Dirty bits: 0x1 is canSell, 0x2 the view model and 0x4 a full rebind. Any of them
        // repaints both views.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelCanSell = viewModel.canSell;
            }

            updateRegistration(0, viewModelCanSell);
            if (viewModelCanSell != null) {
                viewModelCanSellGet = viewModelCanSell.get();
            }

            // safeUnbox turns a null field or null value into false, so a missing view model still
            // yields the colorPrimaryDark color.
            canSell = safeUnbox(viewModelCanSellGet);
            if ((dirtyFlags & 0x7L) != 0) {
                if (canSell) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // Each color is resolved through its own view's context.
            tabLayoutColor = canSell
                    ? getColorFromResource(tabLayout, R.color.colorPartners)
                    : getColorFromResource(tabLayout, R.color.colorPrimaryDark);
            toolbarColor = canSell
                    ? getColorFromResource(toolbar, R.color.colorPartners)
                    : getColorFromResource(toolbar, R.color.colorPrimaryDark);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // A new ColorDrawable is made on each pass, replacing whatever background the view
            // had.
            this.toolbar.setBackground(new ColorDrawable(toolbarColor));

            this.tabLayout.setBackground(new ColorDrawable(tabLayoutColor));

        }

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
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces the initial -1 with only the full-rebind bit.
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }
}
