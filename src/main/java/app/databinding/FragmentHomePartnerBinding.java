/*
 * Binds the partner home screen to HomePartnerVm. The constructor unpacks 21 mapped slots into
 * view fields and included child bindings, and each model observable is then watched in its own
 * local slot, 0 to 9. Observable callbacks, setCategoryModel and invalidateAll only raise bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, rereads only the
 * affected model values and re-registers their listeners. It then pushes them into text views, a
 * flipper, a switch, a card and the footer, failure and no-data includes, while user toggles of
 * the switch flow back into isOpen through openSwitchChanged.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;

import app.binding.ViewBindingAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.eltemex.app.R;
import com.eltemex.app.data.User;
import app.util.PriceFormatter;
import app.util.SingleLiveEvent;
import app.ui.vm.HomePartnerVm;

public class FragmentHomePartnerBinding extends CategoryGridBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 21 matches the slot count given to mapBindings. The badge include sits inside the view
        // at slot 2 and binds to slot 11; the no-data and failed includes sit inside the flipper
        // at slot 4 and bind to slots 12 and 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, 
            new String[] {"layout_icon_badge"},
            new int[] {11},
            new int[] {R.layout.layout_icon_badge});
        sIncludes.setIncludes(4, 
            new String[] {"layout_no_data", "layout_failed"},
            new int[] {12, 13},
            new int[] {R.layout.layout_no_data,
                R.layout.layout_failed});
        // ID-only views take slots 14 to 20: the grid, five cards and the progress shimmer, all
        // passed straight to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainGrid, 14);
        sViewsWithIds.put(R.id.cv_info, 15);
        sViewsWithIds.put(R.id.cv_product, 16);
        sViewsWithIds.put(R.id.cv_balance, 17);
        sViewsWithIds.put(R.id.cv_area, 18);
        sViewsWithIds.put(R.id.cv_shopping_list, 19);
        sViewsWithIds.put(R.id.progress, 20);
    }
    /**
     * Reads the switch state at toggle time and writes it into isOpen, doing nothing when the
     * model or field is absent. That write fires slot 5, which leads to setChecked with the value
     * the switch already shows.
     */
    public InverseBindingListener openSwitchChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of categoryModel.isOpen
            boolean categoryModelIsOpenOpenSwitchIsChecked = FragmentHomePartnerBinding.this.mboundView7.isChecked();
            HomePartnerVm categoryModel = FragmentHomePartnerBinding.this.categoryModel;
            if (categoryModel != null) {
                ObservableField<Boolean> categoryModelIsOpen = categoryModel.isOpen;
                if (categoryModelIsOpen != null) {
                    categoryModelIsOpen.set(categoryModelIsOpenOpenSwitchIsChecked);
                }
            }
        }
    };
    // Dirty bits: 0x1 failedLayout, 0x2 isPartner, 0x4 failure message, 0x8 pageState, 0x10 count,
    // 0x20 isOpen, 0x40 iconResId, 0x80 switchClickable, 0x100 cardVisible, 0x200 footerLayout,
    // 0x400 categoryModel, 0x800 rebind everything
    public long mDirtyFlags = -1L;
    public final TextView mboundView1;
    public final TextView mboundView4;
    public final ViewFlipper mboundView5;
    public final TextLayoutBinding noDataLayout;
    public final SwitchCompat mboundView7;
    public final TextView mboundView9;

    public FragmentHomePartnerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentHomePartnerBinding(DataBindingComponent bindingComponent, View root, Object[] oldValues) {
        // The 10 local field slots match ids 0 to 9 in onFieldChange. Slots 0 and 9 hold the
        // failed and footer child bindings; the others hold model observables.
        super(bindingComponent, root, 10
            , (CardView) oldValues[18]
            , (CardView) oldValues[17]
            , (CardView) oldValues[8]
            , (CardView) oldValues[15]
            , (CardView) oldValues[16]
            , (CardView) oldValues[19]
            , (HeaderTextBinding) oldValues[13]
            , (IconBinding) oldValues[11]
            , (GridLayout) oldValues[14]
            , (ShimmerFrameLayout) oldValues[20]
            , (TextView) oldValues[6]
            );
        this.categoryCardThree.setTag(null);
        // Each included binding is linked as a child only when its slot was filled.
        ViewDataBinding failedBinding = this.failedLayout;
        if (failedBinding != null) {
            setContainedBinding(failedBinding);
        }
        ViewDataBinding footerBinding = this.footerLayout;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        ((LinearLayout) oldValues[0]).setTag(null);
        this.mboundView1 = (TextView) oldValues[1];
        this.mboundView1.setTag(null);
        ((RelativeLayout) oldValues[2]).setTag(null);
        this.mboundView4 = (TextView) oldValues[3];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ViewFlipper) oldValues[4];
        this.mboundView5.setTag(null);
        this.noDataLayout = (TextLayoutBinding) oldValues[12];
        if (this.noDataLayout != null) {
            setContainedBinding(this.noDataLayout);
        }
        this.mboundView7 = (SwitchCompat) oldValues[5];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) oldValues[7];
        this.mboundView9.setTag(null);
        ((LinearLayout) oldValues[9]).setTag(null);
        // Slot 10 is optional, but when present it must contain both the grid and the balance
        // text, or construction fails.
        if (oldValues[10] != null) {
            // The included balance block must contain the grid and the balance text.
            View balanceBlock = (View) oldValues[10];
            // missingId tracks the first required child not yet found: it starts at the grid and
            // moves to the balance text once the grid exists. Example: grid present but balance
            // text absent gives a message naming tv_balance.
            int missingId = R.id.mainGrid;
            if ((GridLayout) ViewBindings.findChildViewById(balanceBlock, R.id.mainGrid) != null) {
                missingId = R.id.tv_balance;
                if ((TextView) ViewBindings.findChildViewById(balanceBlock, R.id.tv_balance) != null) {
                    LinearLayout balanceLayout = (LinearLayout) balanceBlock;
                    // Both children were found, so setup finishes with the same final steps as the
                    // fall-through path and returns before the exception.
                    this.titleView.setTag(null);
                    root.setTag(R.id.dataBinding, this);
                    invalidateAll();
                    return;
                }
            }
            String resourceName = balanceBlock.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Layouts without slot 10 take this path, so every successful construction ends with the
        // root tag set and a full bind scheduled.
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 alone triggers every write in executeBindings, since each mask tested
                // there contains it.
                mDirtyFlags = 0x800L;
        }
        footerLayout.invalidateAll();
        noDataLayout.invalidateAll();
        failedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock, and the three child bindings afterwards without it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 7 is accepted and routed to setCategoryModel; any other id returns
            // false.
            if (7 == variableId) {
                setCategoryModel((HomePartnerVm) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCategoryModel(HomePartnerVm CategoryModel) {
        // The model is stored before 0x400 is raised, so the scheduled bind reads the new
        // instance. Every model-reading mask contains 0x400, so swapping models rereads all
        // values.
        this.categoryModel = CategoryModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler raises bit 1 << n for slot n, and only on a whole-object change (field id
        // 0). Cases 1 to 8 are the slots registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeFailedLayout((HeaderTextBinding) object, fieldId);
            case 1 :
                return onChangeCategoryModelIsPartner((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeCategoryModelLastFailedMessage((SingleLiveEvent) object, fieldId);
            case 3 :
                return onChangeCategoryModelPageState((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeCategoryModelCount((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeCategoryModelIsOpen((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeCategoryModelIconResId((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeCategoryModelSwitchClickable((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeCategoryModelCardVisible((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeFooterLayout((IconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFailedLayout(HeaderTextBinding FailedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryModelIsPartner(ObservableField<Boolean> CategoryModelIsPartner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryModelLastFailedMessage(SingleLiveEvent CategoryModelLastFailedMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryModelPageState(ObservableField<Integer> CategoryModelPageState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryModelCount(ObservableField<Integer> CategoryModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryModelIsOpen(ObservableField<Boolean> CategoryModelIsOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryModelIconResId(ObservableField<Integer> CategoryModelIconResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryModelSwitchClickable(ObservableField<Boolean> CategoryModelSwitchClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryModelCardVisible(ObservableField<Boolean> CategoryModelCardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterLayout(IconBinding FooterLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Bits are swapped out under the lock, so updates raised during this pass start the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomePartnerVm categoryModel = this.categoryModel;
        String categoryModelUserName;
        String categoryModelUserBalance;
        String roleLabel;
        String categoryModelLastFailedMessageGetValue;
        int categoryModelPageStateGet;
        boolean categoryModelCountVisible;
        boolean categoryModelIsOpenGet;
        Integer categoryModelIconResIdGet;
        boolean categoryModelSwitchClickableGet;
        boolean categoryModelCardVisibleGet;
        // 0xdfe covers every model-derived bit plus model swap and full rebind. It leaves out the
        // child bits 0x1 and 0x200, whose bindings are flushed at the end regardless.
        if ((dirtyFlags & 0xdfeL) != 0L) {
            if ((dirtyFlags & 0xc00L) != 0L) {
                // user is a plain field, not an observable, so name and balance refresh only on a
                // model swap or full rebind (0xc00). When no user exists, null is passed to the
                // formatter.
                User categoryModelUser = categoryModel != null ? categoryModel.user : null;
                Long balance;
                if (categoryModelUser != null) {
                    categoryModelUserName = categoryModelUser.getName();
                    balance = categoryModelUser.getBalance();
                } else {
                    balance = null;
                    categoryModelUserName = null;
                }
                categoryModelUserBalance = PriceFormatter.format(balance);
            } else {
                categoryModelUserBalance = null;
                categoryModelUserName = null;
            }
            long partnerFlags = dirtyFlags & 0xc02L;
            if (partnerFlags != 0L) {
                // canToggleOpen feeds the role label here and the switch clickability under slot
                // 7. Because it is registered in two slots, one change raises both 0x2 and 0x80.
                ObservableField<Boolean> categoryModelIsPartner = categoryModel != null ? categoryModel.canToggleOpen : null;
                updateRegistration(1, categoryModelIsPartner);
                boolean isPartner = ViewDataBinding.safeUnbox(categoryModelIsPartner != null ? categoryModelIsPartner.get() : null);
                if (partnerFlags != 0L) {
                    // Records which label branch was taken; not read afterwards.
                    dirtyFlags |= isPartner ? 0x2000L : 0x1000L;
                }
                Resources resources;
                int labelId;
                // Example: canToggleOpen true picks action_home_partner, while false, null or no
                // model (safeUnbox gives false) picks action_home_personal_shopper.
                if (isPartner) {
                    resources = this.mboundView1.getResources();
                    labelId = R.string.action_home_partner;
                } else {
                    resources = this.mboundView1.getResources();
                    labelId = R.string.action_home_personal_shopper;
                }
                roleLabel = resources.getString(labelId);
            } else {
                roleLabel = null;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                // The failure message comes from LiveData and its value is cast to String, so any
                // other payload type throws ClassCastException.
                LiveData categoryModelLastFailedMessage = categoryModel != null ? categoryModel.getOnFailed() : null;
                updateLiveDataRegistration(2, categoryModelLastFailedMessage);
                categoryModelLastFailedMessageGetValue = categoryModelLastFailedMessage != null ? (String) categoryModelLastFailedMessage.getValue() : null;
            } else {
                categoryModelLastFailedMessageGetValue = null;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                ObservableField<Integer> categoryModelPageState = categoryModel != null ? categoryModel.loadState : null;
                updateRegistration(3, categoryModelPageState);
                // A null loadState unboxes to 0, which selects the flipper's first child.
                categoryModelPageStateGet = ViewDataBinding.safeUnbox(categoryModelPageState != null ? categoryModelPageState.get() : null);
            } else {
                categoryModelPageStateGet = 0;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                ObservableField<Integer> categoryModelCount = categoryModel != null ? categoryModel.hoursState : null;
                updateRegistration(4, categoryModelCount);
                // Visibility is derived from hoursState: 0 or null hides the view, while any
                // nonzero value, such as 3, shows it.
                categoryModelCountVisible = ViewDataBinding.safeUnbox(categoryModelCount != null ? categoryModelCount.get() : null) != 0;
            } else {
                categoryModelCountVisible = false;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                ObservableField<Boolean> categoryModelIsOpen = categoryModel != null ? categoryModel.isOpen : null;
                updateRegistration(5, categoryModelIsOpen);
                categoryModelIsOpenGet = ViewDataBinding.safeUnbox(categoryModelIsOpen != null ? categoryModelIsOpen.get() : null);
            } else {
                categoryModelIsOpenGet = false;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                ObservableField<Integer> categoryModelIconResId = categoryModel != null ? categoryModel.deliveryState : null;
                updateRegistration(6, categoryModelIconResId);
                // The icon id stays boxed, so a null value reaches the footer instead of being
                // turned into 0.
                categoryModelIconResIdGet = categoryModelIconResId != null ? categoryModelIconResId.get() : null;
            } else {
                categoryModelIconResIdGet = null;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                ObservableField<Boolean> categoryModelSwitchClickable = categoryModel != null ? categoryModel.canToggleOpen : null;
                updateRegistration(7, categoryModelSwitchClickable);
                categoryModelSwitchClickableGet = ViewDataBinding.safeUnbox(categoryModelSwitchClickable != null ? categoryModelSwitchClickable.get() : null);
            } else {
                categoryModelSwitchClickableGet = false;
            }
            if ((dirtyFlags & 0xd00L) != 0L) {
                ObservableField<Boolean> categoryModelCardVisible = categoryModel != null ? categoryModel.showPickupSwitch : null;
                updateRegistration(8, categoryModelCardVisible);
                categoryModelCardVisibleGet = ViewDataBinding.safeUnbox(categoryModelCardVisible != null ? categoryModelCardVisible.get() : null);
            } else {
                categoryModelCardVisibleGet = false;
            }
        } else {
            // No model-related bit is set, so these defaults only satisfy definite assignment.
            // Every write below is gated by a mask that cannot match in this case.
            categoryModelUserBalance = null;
            categoryModelUserName = null;
            categoryModelLastFailedMessageGetValue = null;
            categoryModelSwitchClickableGet = false;
            categoryModelPageStateGet = 0;
            categoryModelCountVisible = false;
            categoryModelIsOpenGet = false;
            categoryModelIconResIdGet = null;
            roleLabel = null;
            categoryModelCardVisibleGet = false;
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            // The card follows showPickupSwitch, and setVisible receives false when there is no
            // model.
            ViewBindingAdapter.setVisible(this.categoryCardThree, categoryModelCardVisibleGet);
        }
        // The same failure text goes to both the failed header and the no-data layout.
        if ((dirtyFlags & 0xc04L) != 0L) {
            this.failedLayout.setHeaderText(categoryModelLastFailedMessageGetValue);
            this.noDataLayout.setText(categoryModelLastFailedMessageGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            this.footerLayout.setIconResId(categoryModelIconResIdGet);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, roleLabel);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            ViewBindingAdapter.setVisible(this.mboundView4, categoryModelCountVisible);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            ViewBindingAdapter.setDisplayedChild(this.mboundView5, categoryModelPageStateGet);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            // setChecked skips the write when the switch already shows the value, so an update
            // that started at the switch does not loop.
            CompoundButtonBindingAdapter.setChecked(this.mboundView7, categoryModelIsOpenGet);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            this.mboundView7.setClickable(categoryModelSwitchClickableGet);
        }
        // The listener reads the model only when the user toggles, so attaching it once per full
        // rebind is enough and a model swap needs no reattach.
        if ((dirtyFlags & 0x800L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.mboundView7, null, openSwitchChanged);
        }
        if ((dirtyFlags & 0xc00L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, categoryModelUserName);
            // titleView shows the formatted balance, while mboundView9 shows the user name.
            TextViewBindingAdapter.setText(this.titleView, categoryModelUserBalance);
        }
        // Included bindings are flushed last, after this binding has pushed its new values into
        // them.
        executeBindingsOn(footerLayout);
        executeBindingsOn(noDataLayout);
        executeBindingsOn(failedLayout);
    }
}
