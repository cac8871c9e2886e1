/*
 * Binds an order-detail screen's views to an OrderDetailVm and the Order it holds. The constructor
 * unpacks the view array that mapBindings builds, and executeBindings copies view-model and Order
 * values into those views. Each observable the view model exposes is registered under a local id
 * from 0 to 15. When one notifies, onFieldChange sets bit 1 << id in mDirtyFlags and a rebind is
 * requested. executeBindings then snapshots and clears those bits and recomputes only the values
 * whose masks intersect them. Bits above 0x20000 are not set by any method here; executeBindings
 * ORs them into its local copy to record which branch a choice took, so later sections fetch only
 * the source that branch needs.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindingAdapter;
import app.ui.vm.OrderDetailVm;
import app.util.PriceFormatter;
import app.util.SingleLiveEvent;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Bank;
import com.eltemex.app.data.Delivery;
import com.eltemex.app.data.Location;
import com.eltemex.app.data.Order;
import com.eltemex.app.data.Store;
import com.eltemex.app.data.User;
import com.eltemex.app.data.Voucher;

import java.util.Objects;

/**
 * Concrete binding for FragmentOrderDetailBinding. The views passed to the superclass constructor
 * (buttons, containers, toolbars, ratingBar, inputField, statusText, failedLayout) and mViewModel
 * are used here without being declared here, so they live in the superclass. This class declares
 * and fills the remaining view fields.
 */
public class OrderDetailBindingImpl extends FragmentOrderDetailBinding {

    /**
     * The size 83 matches the slot count passed to mapBindings: one slot per bound view, included
     * layout or id-only view, indices 0 to 82.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(83);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ViewFlipper at slot 54 hosts two included layouts whose bindings land in slots 77
        // and 78. The constructor keeps them as layoutNoData and failedLayout, and executeBindings
        // drives both from the same failure message.
        sIncludes.setIncludes(54, 
            new String[] {"layout_no_data", "layout_failed"},
            new int[] {77, 78},
            new int[] {com.eltemex.app.R.layout.layout_no_data,com.eltemex.app.R.layout.layout_failed});
        // Views that have an id but no binding expression. mapBindings stores them in slots 79 to
        // 82 so the constructor can pass them to the superclass without clearing any tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eltemex.app.R.id.scrollView2, 79);
        sViewsWithIds.put(com.eltemex.app.R.id.iv_chat, 80);
        sViewsWithIds.put(com.eltemex.app.R.id.ll_payment, 81);
        sViewsWithIds.put(com.eltemex.app.R.id.map, 82);
    }
    // views
    public final app.databinding.TextLayoutBinding layoutNoData;
    public final android.widget.TextView tvAddress;
    public final android.widget.TextView tvInfoLabel;
    /**
     * Two-way text field: executeBindings sets it from the order's location info, and infoListener
     * writes user edits back into that Location.
     */
    public final com.google.android.material.textfield.TextInputEditText etInfo;
    public final android.widget.TextView tvPickupLabel;
    public final android.widget.TextView tvTimeValue;
    public final androidx.appcompat.widget.AppCompatImageView ivStoreImage;
    public final android.widget.TextView tvStoreName;
    public final android.widget.TextView tvStoreAddress;
    public final android.widget.TextView tvStatusMessage;
    /**
     * Receives the view model's product adapter, which is re-read only when the view model is
     * replaced or everything is invalidated.
     */
    public final androidx.recyclerview.widget.RecyclerView rvItems;
    /**
     * Two-way text field: executeBindings sets it from the order's note, and noteListener writes
     * edits back into the Order.
     */
    public final com.google.android.material.textfield.TextInputEditText etNote;
    public final android.widget.TextView tvNoteLabel;
    public final androidx.cardview.widget.CardView cardDelivery;
    public final android.widget.TextView tvDeliveryName;
    public final android.widget.TextView tvDeliveryLabel;
    public final android.widget.TextView tvDeliveryPrice;
    public final androidx.appcompat.widget.AppCompatImageView ivDeliveryIcon;
    /**
     * Shown only when the current order has a Bank; the matching tvBankLabel is shown in the
     * opposite case.
     */
    public final androidx.cardview.widget.CardView cardBank;
    public final android.widget.TextView tvActionButton;
    public final androidx.appcompat.widget.AppCompatImageView ivBankLogo;
    public final android.widget.TextView tvBankLabel;
    public final android.widget.TextView tvBankName;
    public final android.widget.TextView tvAccountNumber;
    public final android.widget.TextView tvAccountName;
    public final androidx.appcompat.widget.AppCompatImageView ivChevron;
    public final android.widget.TextView tvVoucherLabel;
    public final android.widget.RelativeLayout layoutVoucher;
    public final androidx.cardview.widget.CardView cardStatus;
    public final android.widget.TextView tvVoucherTitle;
    public final android.widget.TextView tvVoucherSubtitle;
    public final android.view.View dividerVoucher;
    public final android.widget.LinearLayout layoutVoucherDetail;
    public final androidx.appcompat.widget.AppCompatImageView ivStatusIcon;
    public final android.widget.TextView tvPartnerName;
    public final android.widget.TextView tvPartnerPhone;
    public final android.widget.TextView tvPartnerAddress;
    public final android.widget.TextView tvStatusLabel;
    public final androidx.cardview.widget.CardView cardRating;
    public final android.widget.TextView tvStatusText;
    public final android.widget.TextView tvRecipientLabel;
    public final android.widget.TextView tvTimePickup;
    /**
     * The loading state picks which child this flipper displays. It also contains the included
     * no-data and failed layouts.
     */
    public final android.widget.ViewFlipper vfFlipper;
    public final android.widget.TextView tvTotal;
    public final android.widget.LinearLayout layoutRating;
    public final android.widget.TextView tvPriceTotal;
    public final android.widget.TextView tvDiscountValue;
    public final android.widget.TextView tvUniqueCode;
    public final androidx.appcompat.widget.AppCompatImageView ivUserAvatar;
    public final android.widget.TextView tvVoucherValue;
    public final android.widget.LinearLayout layoutCheckout;
    public final android.widget.LinearLayout layoutAction;
    public final android.widget.LinearLayout layoutReorder;
    public final android.widget.TextView tvRecipientName;
    public final android.widget.TextView tvSelectedVoucher;
    public final android.widget.TextView tvRecipientPhone;
    public final android.widget.LinearLayout layoutTotal;
    // listeners
    public InverseBindingListener infoListener = new InverseBindingListener() {
        // Fires on every text change in etInfo once executeBindings has attached the watcher. It
        // reads the current text and stores it as the info of the Location inside the order the
        // view model currently holds. Every link (view model, order field, Order, Location) is
        // null-checked, so if any is missing the edit is dropped without an exception.
        @Override
        public void onChange() {
            // Inverse of viewModel.order.location.info
            String infoTextString = TextViewBindingAdapter.getTextString(etInfo);
            // mViewModel is read when the edit happens, not when the watcher was attached. Edits
            // therefore follow a view model swapped in later by setViewModel, even though the
            // watcher itself is attached again only on an invalidateAll pass.
            OrderDetailVm viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Order> order = viewModel.order;
                if (order != null) {
                    Order orderGet = order.get();
                    if (orderGet != null) {
                        Location location = orderGet.getLocation();
                        if (location != null) {
                            location.setInfo(infoTextString);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same write-back as infoListener, but one level shallower: etNote's text goes straight into
     * the Order's note. With no view model, order field or Order the edit is silently ignored.
     */
    public InverseBindingListener noteListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.order.note
            String noteTextString = TextViewBindingAdapter.getTextString(etNote);
            OrderDetailVm viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Order> order = viewModel.order;
                if (order != null) {
                    Order orderGet = order.get();
                    if (orderGet != null) {
                        orderGet.setNote(noteTextString);
                    }
                }
            }
        }
    };
    // Dirty flag value
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point. mapBindings walks the root view and fills an 83-slot array, using
     * sIncludes for the two included layouts and sViewsWithIds for the id-only views; the private
     * constructor then unpacks that array.
     */
    public OrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }
    private OrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of local field ids this binding can observe, matching cases 0 to 15
        // in onFieldChange. Every cast assumes the layout places exactly that view type at that
        // slot. A mismatch throws ClassCastException during inflation, so slot indices and layout
        // must change together.
        super(bindingComponent, root, 16
            , (android.widget.Button) bindings[70]
            , (android.widget.Button) bindings[68]
            , (android.widget.Button) bindings[64]
            , (android.widget.Button) bindings[66]
            , (android.widget.Button) bindings[72]
            , (android.widget.Button) bindings[65]
            , (android.widget.Button) bindings[73]
            , (android.widget.Button) bindings[71]
            , (android.widget.Button) bindings[67]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[80]
            , (app.databinding.HeaderTextBinding) bindings[78]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.fragment.app.FragmentContainerView) bindings[82]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[61]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[75]
            , (androidx.core.widget.NestedScrollView) bindings[79]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[52]
            , (android.widget.TextView) bindings[37]
            );
        // Clearing a tag removes the marker the data-binding layout processing put on the view so
        // mapBindings could find it, which leaves the view's tag free for other use.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.fifthButton.setTag(null);
        this.sixthButton.setTag(null);
        this.seventhButton.setTag(null);
        this.eighthButton.setTag(null);
        this.ninthButton.setTag(null);
        this.leftIcon.setTag(null);
        // Registers failedLayout as a child binding of this one. invalidateAll, hasPendingBindings
        // and executeBindings each include it alongside layoutNoData.
        setContainedBinding(this.failedLayout);
        this.firstContainer.setTag(null);
        this.secondContainer.setTag(null);
        this.fourthContainer.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[10];
        this.tvAddress.setTag(null);
        this.tvInfoLabel = (android.widget.TextView) bindings[12];
        this.tvInfoLabel.setTag(null);
        this.etInfo = (com.google.android.material.textfield.TextInputEditText) bindings[13];
        this.etInfo.setTag(null);
        this.tvPickupLabel = (android.widget.TextView) bindings[14];
        this.tvPickupLabel.setTag(null);
        this.tvTimeValue = (android.widget.TextView) bindings[15];
        this.tvTimeValue.setTag(null);
        this.ivStoreImage = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        this.ivStoreImage.setTag(null);
        this.tvStoreName = (android.widget.TextView) bindings[17];
        this.tvStoreName.setTag(null);
        this.tvStoreAddress = (android.widget.TextView) bindings[18];
        this.tvStoreAddress.setTag(null);
        this.tvStatusMessage = (android.widget.TextView) bindings[19];
        this.tvStatusMessage.setTag(null);
        this.rvItems = (androidx.recyclerview.widget.RecyclerView) bindings[20];
        this.rvItems.setTag(null);
        this.etNote = (com.google.android.material.textfield.TextInputEditText) bindings[21];
        this.etNote.setTag(null);
        this.tvNoteLabel = (android.widget.TextView) bindings[22];
        this.tvNoteLabel.setTag(null);
        this.cardDelivery = (androidx.cardview.widget.CardView) bindings[24];
        this.cardDelivery.setTag(null);
        this.tvDeliveryName = (android.widget.TextView) bindings[25];
        this.tvDeliveryName.setTag(null);
        this.tvDeliveryLabel = (android.widget.TextView) bindings[26];
        this.tvDeliveryLabel.setTag(null);
        this.tvDeliveryPrice = (android.widget.TextView) bindings[27];
        this.tvDeliveryPrice.setTag(null);
        this.ivDeliveryIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[28];
        this.ivDeliveryIcon.setTag(null);
        this.cardBank = (androidx.cardview.widget.CardView) bindings[29];
        this.cardBank.setTag(null);
        this.tvActionButton = (android.widget.TextView) bindings[3];
        this.tvActionButton.setTag(null);
        this.ivBankLogo = (androidx.appcompat.widget.AppCompatImageView) bindings[30];
        this.ivBankLogo.setTag(null);
        this.tvBankLabel = (android.widget.TextView) bindings[31];
        this.tvBankLabel.setTag(null);
        this.tvBankName = (android.widget.TextView) bindings[32];
        this.tvBankName.setTag(null);
        this.tvAccountNumber = (android.widget.TextView) bindings[33];
        this.tvAccountNumber.setTag(null);
        this.tvAccountName = (android.widget.TextView) bindings[34];
        this.tvAccountName.setTag(null);
        this.ivChevron = (androidx.appcompat.widget.AppCompatImageView) bindings[35];
        this.ivChevron.setTag(null);
        this.tvVoucherLabel = (android.widget.TextView) bindings[38];
        this.tvVoucherLabel.setTag(null);
        this.layoutVoucher = (android.widget.RelativeLayout) bindings[39];
        this.layoutVoucher.setTag(null);
        this.cardStatus = (androidx.cardview.widget.CardView) bindings[4];
        this.cardStatus.setTag(null);
        this.tvVoucherTitle = (android.widget.TextView) bindings[40];
        this.tvVoucherTitle.setTag(null);
        this.tvVoucherSubtitle = (android.widget.TextView) bindings[41];
        this.tvVoucherSubtitle.setTag(null);
        this.dividerVoucher = (android.view.View) bindings[42];
        this.dividerVoucher.setTag(null);
        this.layoutVoucherDetail = (android.widget.LinearLayout) bindings[43];
        this.layoutVoucherDetail.setTag(null);
        this.ivStatusIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[44];
        this.ivStatusIcon.setTag(null);
        this.tvPartnerName = (android.widget.TextView) bindings[45];
        this.tvPartnerName.setTag(null);
        this.tvPartnerPhone = (android.widget.TextView) bindings[46];
        this.tvPartnerPhone.setTag(null);
        this.tvPartnerAddress = (android.widget.TextView) bindings[47];
        this.tvPartnerAddress.setTag(null);
        this.tvStatusLabel = (android.widget.TextView) bindings[48];
        this.tvStatusLabel.setTag(null);
        this.cardRating = (androidx.cardview.widget.CardView) bindings[49];
        this.cardRating.setTag(null);
        this.tvStatusText = (android.widget.TextView) bindings[5];
        this.tvStatusText.setTag(null);
        this.tvRecipientLabel = (android.widget.TextView) bindings[51];
        this.tvRecipientLabel.setTag(null);
        this.tvTimePickup = (android.widget.TextView) bindings[53];
        this.tvTimePickup.setTag(null);
        this.vfFlipper = (android.widget.ViewFlipper) bindings[54];
        this.vfFlipper.setTag(null);
        this.layoutNoData = (app.databinding.TextLayoutBinding) bindings[77];
        setContainedBinding(this.layoutNoData);
        this.tvTotal = (android.widget.TextView) bindings[55];
        this.tvTotal.setTag(null);
        this.layoutRating = (android.widget.LinearLayout) bindings[56];
        this.layoutRating.setTag(null);
        this.tvPriceTotal = (android.widget.TextView) bindings[57];
        this.tvPriceTotal.setTag(null);
        this.tvDiscountValue = (android.widget.TextView) bindings[58];
        this.tvDiscountValue.setTag(null);
        this.tvUniqueCode = (android.widget.TextView) bindings[59];
        this.tvUniqueCode.setTag(null);
        this.ivUserAvatar = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.ivUserAvatar.setTag(null);
        this.tvVoucherValue = (android.widget.TextView) bindings[60];
        this.tvVoucherValue.setTag(null);
        // Slot 76 holds the root of an included layout that is not stored as a field. The cast
        // throws ClassCastException at inflation if that root is not a LinearLayout.
        if (bindings[76] != null) {
            // included view-binding layout: its root must be a LinearLayout
            View includedRoot = (View) bindings[76];
            Objects.requireNonNull(includedRoot, "rootView");
            android.widget.LinearLayout includedLayout = (android.widget.LinearLayout) includedRoot;
        }
        this.layoutCheckout = (android.widget.LinearLayout) bindings[62];
        this.layoutCheckout.setTag(null);
        this.layoutAction = (android.widget.LinearLayout) bindings[63];
        this.layoutAction.setTag(null);
        this.layoutReorder = (android.widget.LinearLayout) bindings[69];
        this.layoutReorder.setTag(null);
        this.tvRecipientName = (android.widget.TextView) bindings[7];
        this.tvRecipientName.setTag(null);
        this.tvSelectedVoucher = (android.widget.TextView) bindings[74];
        this.tvSelectedVoucher.setTag(null);
        this.tvRecipientPhone = (android.widget.TextView) bindings[8];
        this.tvRecipientPhone.setTag(null);
        this.layoutTotal = (android.widget.LinearLayout) bindings[9];
        this.layoutTotal.setTag(null);
        this.thirdContainer.setTag(null);
        this.ratingBar.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarWhite.setTag(null);
        this.inputField.setTag(null);
        this.statusText.setTag(null);
        // Attaches this binding to the root view under R.id.dataBinding so the data-binding
        // framework can look the binding up from the view later.
        root.setTag(com.eltemex.app.R.id.dataBinding, this);
        // Runs last, after every field is assigned, because it touches the included bindings and
        // schedules the first executeBindings. That first pass is also the one that attaches the
        // two text watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them, leaving only bit 0x20000. That bit sits in
     * nearly every mask in executeBindings, so the next pass recomputes every view, and it is the
     * only bit that attaches the etInfo and etNote watchers. The included bindings are invalidated
     * too so their own views refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 131072L;
        }
        layoutNoData.invalidateAll();
        failedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work pending if this binding has any dirty bit or either included binding has its
     * own. It reads mDirtyFlags under the same lock used by every other method that touches it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        if (failedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 7 is accepted, and it is routed to setViewModel. Any other id returns false
     * so the caller can tell the variable belongs elsewhere. A non-OrderDetailVm object passed
     * with id 7 throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((app.ui.vm.OrderDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model before raising bit 0x10000, so the next executeBindings reads it.
     * Every field mask includes that bit, so each observable read in that pass is registered again
     * against the new view model's fields. A null view model is allowed: each getter call is
     * guarded, and values fall back to null, false or 0.
     */
    @Override
    public void setViewModel(app.ui.vm.OrderDetailVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies. localFieldId is the id passed to
     * updateRegistration or updateLiveDataRegistration in executeBindings, and each case forwards
     * to a handler that sets bit 1 << id. For example, the loading state is registered as id 3 and
     * sets 0x8. Returning true asks the framework to rebind; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFailed((app.databinding.HeaderTextBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOnFailed((SingleLiveEvent<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelOrderTypeLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEditable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelRecipientName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelRecipientPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTotalPrice((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 9 :
                return onChangeViewModelProductsTotal((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 10 :
                return onChangeViewModelProcessing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelDeliveryFee((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 12 :
                return onChangeViewModelSubTotal((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 13 :
                return onChangeViewModelOrder((androidx.databinding.ObservableField<com.eltemex.app.data.Order>) object, fieldId);
            case 14 :
                return onChangeViewModelPickupOrder((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelDiscount((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the data-binding catch-all id meaning every property changed. Only that
     * notification marks failedLayout dirty with bit 0x1. Bit 0x1 is outside every value mask in
     * executeBindings, so such a pass only reaches executeBindingsOn for the included layouts.
     */
    private boolean onChangeLayoutFailed(app.databinding.HeaderTextBinding LayoutFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Every view-model field handler below follows this pattern: on fieldId 0 it sets the bit for
     * its local id (here id 1 gives 0x2) under the lock and reports the change; any other fieldId
     * is ignored and returns false.
     */
    private boolean onChangeViewModelSubmitEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The failure event is a LiveData, registered through updateLiveDataRegistration rather than
     * as an Observable. A new value reaches this handler as fieldId 0 and sets bit 0x4, which
     * refreshes the text of both included layouts.
     */
    private boolean onChangeViewModelOnFailed(SingleLiveEvent<java.lang.String> ViewModelOnFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderTypeLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderTypeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecipientName(androidx.databinding.ObservableField<java.lang.String> ViewModelRecipientName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecipientPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelRecipientPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPrice(androidx.databinding.ObservableField<java.lang.Long> ViewModelTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductsTotal(androidx.databinding.ObservableField<java.lang.Long> ViewModelProductsTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProcessing(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProcessing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryFee(androidx.databinding.ObservableField<java.lang.Long> ViewModelDeliveryFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTotal(androidx.databinding.ObservableField<java.lang.Long> ViewModelSubTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The order bit 0x2000 appears in the masks for order details, status decisions, every price
     * line and the unique code. A new Order therefore refreshes most of the screen, while a change
     * to a single price field refreshes only its own line.
     */
    private boolean onChangeViewModelOrder(androidx.databinding.ObservableField<com.eltemex.app.data.Order> ViewModelOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickupOrder(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPickupOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscount(androidx.databinding.ObservableField<java.lang.Long> ViewModelDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A change that arrives while views are being set then
        // lands in mDirtyFlags as a fresh bit and causes another pass, instead of being wiped when
        // this pass finishes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once so the whole pass works against one instance, even if
        // setViewModel runs concurrently.
        OrderDetailVm viewModel = mViewModel;
        // These locals are declared without values. Each branch below assigns all the ones it
        // owns, so every local is definitely assigned before the view setters at the end read it.
        String avatar;
        ObservableField<Order> orderField;
        boolean alwaysFalse;
        int notAccepted;
        boolean isNewOrder;
        boolean isShippingOrReady;
        boolean isProcessing;
        String timePickup;
        boolean hasNoBank;
        int loadingState;
        String bankName;
        String accountNumberText;
        String subtitle;
        String deliveryPriceText;
        String accountNameText;
        int statusColor;
        boolean isRated;
        String bankImage;
        String note;
        String deliveryName;
        boolean notEditable;
        String phoneRecipient;
        String nameRecipient;
        boolean isReceived;
        boolean notPickupType;
        String orderTypeLabel;
        boolean showEditable;
        Boolean statusRate;
        boolean hasVoucher;
        int actionTextColor;
        boolean processing;
        ObservableField<Boolean> submitEnabledField;
        String title;
        String address;
        String actionText;
        String timePickupRange;
        String status;
        String phoneNumber;
        int type;
        String infoHint;
        boolean isPickupType;
        Delivery delivery;
        boolean isDeliveryType;
        boolean isVerified;
        Boolean submitEnabledValue;
        String info;
        double rate;
        CoreListAdapter adapter;
        boolean hasNoDelivery;
        long price;
        String timeText;
        Order order;
        String storeImage;
        String storeName;
        String partnerAddress;
        boolean hasDelivery;
        boolean hasBank;
        boolean isEditable;
        String failedMessage;
        boolean notSubmitEnabled;
        boolean submitEnabled;
        boolean pickupOrder;
        // 0x3fffe covers every field bit from 0x2 to 0x8000 plus 0x10000 and 0x20000, leaving out
        // only 0x1. If failedLayout alone changed, all value work is skipped and the locals take
        // their defaults.
        if ((0x3fffeL & dirtyFlags) != 0L) {
            // getUser and getProductAdapter are plain getters with no registration. They are
            // re-read only when the view model is replaced or everything is invalidated, so a
            // different user or adapter inside the same view model appears only after one of
            // those.
            if ((dirtyFlags & 0x30000L) != 0L) {
                User user;
                if (viewModel != null) {
                    user = viewModel.getUser();
                    adapter = viewModel.getProductAdapter();
                } else {
                    user = null;
                    adapter = null;
                }
                if (user != null) {
                    avatar = user.getAvatar();
                } else {
                    avatar = null;
                }
            } else {
                avatar = null;
                adapter = null;
            }
            // Registration id 1 ties submitEnabled to bit 0x2. safeUnbox turns a missing field or
            // a null value into false, which makes submitEnabled false and notSubmitEnabled true.
            if ((dirtyFlags & 0x30002L) != 0L) {
                submitEnabledField = viewModel != null ? viewModel.getSubmitEnabled() : null;
                updateRegistration(1, submitEnabledField);
                if (submitEnabledField != null) {
                    submitEnabledValue = submitEnabledField.get();
                } else {
                    submitEnabledValue = null;
                }
                boolean submitEnabledUnboxed = ViewDataBinding.safeUnbox(submitEnabledValue);
                if (submitEnabledUnboxed) {
                    submitEnabled = true;
                } else {
                    submitEnabled = false;
                }
                notSubmitEnabled = !submitEnabledUnboxed;
            } else {
                submitEnabledField = null;
                notSubmitEnabled = false;
                submitEnabled = false;
                submitEnabledValue = null;
            }
            // The failure LiveData is registered under id 2. Its value stays null until the event
            // holds one, and that null is passed unchanged to both included layouts.
            if ((dirtyFlags & 0x30004L) != 0L) {
                LiveData<String> onFailed;
                if (viewModel != null) {
                    onFailed = viewModel.getOnFailed();
                } else {
                    onFailed = null;
                }
                updateLiveDataRegistration(2, onFailed);
                if (onFailed != null) {
                    failedMessage = onFailed.getValue();
                } else {
                    failedMessage = null;
                }
            } else {
                failedMessage = null;
            }
            // A missing field or null value unboxes to 0, which selects the flipper's first child.
            if ((dirtyFlags & 0x30008L) != 0L) {
                ObservableField<Integer> loadingStateField;
                if (viewModel != null) {
                    loadingStateField = viewModel.getLoadingState();
                } else {
                    loadingStateField = null;
                }
                updateRegistration(3, loadingStateField);
                loadingState = ViewDataBinding.safeUnbox(loadingStateField != null ? loadingStateField.get() : null);
            } else {
                loadingState = 0;
            }
            if ((dirtyFlags & 0x30010L) != 0L) {
                ObservableField<String> orderTypeLabelField;
                if (viewModel != null) {
                    orderTypeLabelField = viewModel.getOrderTypeLabel();
                } else {
                    orderTypeLabelField = null;
                }
                updateRegistration(4, orderTypeLabelField);
                if (orderTypeLabelField != null) {
                    orderTypeLabel = orderTypeLabelField.get();
                } else {
                    orderTypeLabel = null;
                }
            } else {
                orderTypeLabel = null;
            }
            // 0x3bb20 is editable (0x20) plus totalPrice 0x100, productsTotal 0x200, deliveryFee
            // 0x800, subTotal 0x1000, order 0x2000, discount 0x8000 and the two top bits. Editable
            // is re-read whenever any of these change because, for each price line, it decides
            // whether the view-model value or the Order's stored value is shown.
            if ((dirtyFlags & 0x3bb20L) != 0L) {
                ObservableField<Boolean> editableField;
                if (viewModel != null) {
                    editableField = viewModel.getEditable();
                } else {
                    editableField = null;
                }
                updateRegistration(5, editableField);
                isEditable = ViewDataBinding.safeUnbox(editableField != null ? editableField.get() : null);
                // Records the editable branch in two high bits of the local flags only;
                // mDirtyFlags is not touched.
                if ((dirtyFlags & 0x30020L) != 0L) {
                    dirtyFlags |= isEditable ? 8796093022208L : 4398046511104L;
                }
                // Hint, action text, action color and notEditable are recomputed only when
                // editable itself, the view model or everything changed. Otherwise they keep their
                // empty defaults, and their setters, which sit under the same 0x30020 test, do not
                // run.
                long editableFlags = dirtyFlags & 0x30020L;
                if (editableFlags != 0L) {
                    int notEditableFlag;
                    if (!isEditable) {
                        notEditableFlag = 1;
                    } else {
                        notEditableFlag = 0;
                    }
                    notEditable = !isEditable;
                    if (isEditable) {
                        // An editable order gets the location-info hint resource; a non-editable
                        // one gets an empty hint so the disabled field shows no prompt.
                        infoHint = etInfo.getResources().getString(com.eltemex.app.R.string.hint_location_info);
                    } else {
                        infoHint = "";
                    }
                    if (editableFlags != 0L) {
                        long actionFlags;
                        long colorFlags;
                        // Records the chosen action text and color branch in high local bits
                        // (0x200000 with 0x8000000, or 0x100000 with 0x4000000).
                        if (notEditableFlag != 0) {
                            actionFlags = dirtyFlags | 0x200000L;
                            colorFlags = 134217728L;
                        } else {
                            actionFlags = dirtyFlags | 0x100000L;
                            colorFlags = 67108864L;
                        }
                        dirtyFlags = actionFlags | colorFlags;
                    }
                    // Example: isEditable false gives notEditableFlag 1, so the action reads
                    // action_order_detail in the text color. isEditable true gives
                    // action_repeat_order in white.
                    actionTextColor = ViewDataBinding.getColorFromResource(tvActionButton,
                            notEditableFlag != 0 ? com.eltemex.app.R.color.text : com.eltemex.app.R.color.white);
                    actionText = tvActionButton.getResources()
                            .getString(notEditableFlag != 0 ? com.eltemex.app.R.string.action_order_detail
                            : com.eltemex.app.R.string.action_repeat_order);
                } else {
                    actionText = null;
                    infoHint = null;
                    actionTextColor = 0;
                    notEditable = false;
                }
                // showEditable is the same value as isEditable and serves as the selector for
                // every price line and the unique code below.
                if (isEditable) {
                    showEditable = true;
                } else {
                    showEditable = false;
                }
                // Example: the order is editable and totalPrice changes (0x100), so 0x800000000 is
                // set and the totalPrice section reads viewModel.getTotalPrice(). When not
                // editable, 0x400000000 is set instead and the Order section reads
                // order.getTotal(). Only the chosen source is fetched and registered.
                if ((dirtyFlags & 0x32120L) != 0L) {
                    if (showEditable) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // Discount source: editable sets 0x20000000000, selecting the view model's
                // discount (id 15); otherwise 0x10000000000 selects the Order's getDiscount.
                if ((dirtyFlags & 0x3a020L) != 0L) {
                    dirtyFlags |= showEditable ? 2199023255552L : 1099511627776L;
                }
                // Unique-code source: editable sets 0x200000000000, selecting
                // viewModel.getUniqueCode(); otherwise 0x100000000000 selects the Order's own
                // code.
                if ((dirtyFlags & 0x32020L) != 0L) {
                    dirtyFlags |= showEditable ? 35184372088832L : 17592186044416L;
                }
                // Delivery-fee source: editable sets 0x8000000000000, selecting the view model's
                // deliveryFee (id 11); otherwise 0x4000000000000 selects the price of the Order's
                // Delivery.
                if ((dirtyFlags & 0x32820L) != 0L) {
                    dirtyFlags |= showEditable ? 2251799813685248L : 1125899906842624L;
                }
                // Products line source: editable sets 0x20000000000000, selecting subTotal (id
                // 12); otherwise 0x10000000000000 selects productsTotal (id 9).
                if ((dirtyFlags & 0x31220L) != 0L) {
                    if (showEditable) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
            } else {
                notEditable = false;
                infoHint = null;
                isEditable = false;
                showEditable = false;
                actionText = null;
                actionTextColor = 0;
            }
            // Recipient name and phone (ids 6 and 7) become the two format arguments of
            // value_time_pickup, whose result is shown in tvTimePickup. Nulls are passed into the
            // format unchanged.
            if ((dirtyFlags & 0x300c0L) != 0L) {
                ObservableField<String> recipientNameField;
                ObservableField<String> recipientPhoneField;
                if (viewModel != null) {
                    recipientNameField = viewModel.getRecipientName();
                    recipientPhoneField = viewModel.getRecipientPhone();
                } else {
                    recipientNameField = null;
                    recipientPhoneField = null;
                }
                updateRegistration(6, recipientNameField);
                updateRegistration(7, recipientPhoneField);
                String recipientName = recipientNameField != null ? recipientNameField.get() : null;
                String recipientPhone = recipientPhoneField != null ? recipientPhoneField.get() : null;
                timePickupRange = tvTimePickup.getResources().getString(com.eltemex.app.R.string.value_time_pickup, recipientName, recipientPhone);
            } else {
                timePickupRange = null;
            }
            // Processing (id 10) controls only layoutCheckout's visibility; a null value unboxes
            // to false and hides it.
            if ((dirtyFlags & 0x30400L) != 0L) {
                ObservableField<Boolean> processingField;
                if (viewModel != null) {
                    processingField = viewModel.getProcessing();
                } else {
                    processingField = null;
                }
                updateRegistration(10, processingField);
                processing = ViewDataBinding.safeUnbox(processingField != null ? processingField.get() : null);
            } else {
                processing = false;
            }
            // The order field is read when the order, editable or submitEnabled changes, because
            // the status decisions below combine the status with those two flags.
            if ((0x32022L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    orderField = viewModel.getOrder();
                } else {
                    orderField = null;
                }
                updateRegistration(13, orderField);
                if (orderField != null) {
                    order = orderField.get();
                } else {
                    order = null;
                }
                // Details are extracted only when the order, the view model or everything changed.
                // A change in just editable or submitEnabled re-reads the status but keeps these
                // locals at their defaults, and the setters that use them run under the same
                // 0x32000 test.
                long orderDetailFlags = dirtyFlags & 0x32000L;
                if (orderDetailFlags != 0L) {
                    Double orderRate;
                    Bank bank;
                    Voucher voucher;
                    Store store;
                    Location location;
                    // A null order leaves every detail null or 0. Type 0 then counts as not
                    // pickup, so secondContainer, tvNoteLabel and layoutRating are still shown.
                    if (order != null) {
                        delivery = order.getDelivery();
                        orderRate = order.getRate();
                        phoneRecipient = order.getPhoneRecipient();
                        statusRate = order.getStatusRate();
                        bank = order.getBank();
                        voucher = order.getVoucher();
                        store = order.getStore();
                        nameRecipient = order.getNameRecipient();
                        timePickup = order.getTimePickup();
                        location = order.getLocation();
                        note = order.getNote();
                        type = order.getType();
                    } else {
                        delivery = null;
                        orderRate = null;
                        phoneRecipient = null;
                        statusRate = null;
                        bank = null;
                        voucher = null;
                        store = null;
                        nameRecipient = null;
                        timePickup = null;
                        location = null;
                        note = null;
                        type = 0;
                    }
                    if (delivery != null) {
                        deliveryName = delivery.getName();
                        price = delivery.getPrice();
                    } else {
                        deliveryName = null;
                        price = 0L;
                    }
                    hasDelivery = delivery != null;
                    hasNoDelivery = delivery == null;
                    // A null rate becomes 0.0 for the rating bar, and a null statusRate becomes
                    // false, which hides the rating bar.
                    rate = ViewDataBinding.safeUnbox(orderRate);
                    isRated = ViewDataBinding.safeUnbox(statusRate);
                    hasBank = bank != null;
                    hasNoBank = bank == null;
                    if (voucher != null) {
                        hasVoucher = true;
                    } else {
                        hasVoucher = false;
                    }
                    // timePickup is formatted through value_time for tvTimeValue; the raw string
                    // is also shown unformatted in inputField.
                    timeText = tvTimeValue.getResources().getString(com.eltemex.app.R.string.value_time, timePickup);
                    // Type codes as used here: 1 shows the location-info label and field; 2 shows
                    // the pickup label, time and voucher detail; every value other than 2,
                    // including 0 for a null order, counts as notPickupType. Type 3 matters only
                    // in the processing-delivery check.
                    if (type == 1) {
                        isDeliveryType = true;
                    } else {
                        isDeliveryType = false;
                    }
                    notPickupType = type != 2;
                    isPickupType = type == 2;
                    if (orderDetailFlags != 0L) {
                        dirtyFlags |= hasVoucher ? 2147483648L : 1073741824L;
                    }
                    String accountNumber;
                    String accountName;
                    if (bank != null) {
                        accountNumber = bank.getAccountNumber();
                        bankName = bank.getBankName();
                        accountName = bank.getAccountName();
                        bankImage = bank.getImage();
                    } else {
                        accountNumber = null;
                        bankImage = null;
                        bankName = null;
                        accountName = null;
                    }
                    if (voucher != null) {
                        subtitle = voucher.getSubtitle();
                        title = voucher.getTitle();
                    } else {
                        title = null;
                        subtitle = null;
                    }
                    if (store != null) {
                        storeName = store.getName();
                        storeImage = store.getImage();
                        partnerAddress = store.getPartnerAddress();
                        phoneNumber = store.getPhoneNumber();
                    } else {
                        phoneNumber = null;
                        storeName = null;
                        storeImage = null;
                        partnerAddress = null;
                    }
                    if (location != null) {
                        address = location.getAddress();
                        info = location.getInfo();
                    } else {
                        info = null;
                        address = null;
                    }
                    // price is 0 when the order has no Delivery, so the formatter receives 0
                    // rather than null.
                    deliveryPriceText = PriceFormatter.format(price);
                    // Each account text formats one argument into its string resource. A null bank
                    // passes a null account number or name into the format.
                    Resources resources = tvAccountNumber.getResources();
                    Object[] formatArgs = new Object[1];
                    alwaysFalse = false;
                    formatArgs[0] = accountNumber;
                    accountNumberText = resources.getString(com.eltemex.app.R.string.value_account_number, formatArgs);
                    accountNameText = tvAccountName.getResources().getString(com.eltemex.app.R.string.value_account_name, accountName);
                } else {
                    alwaysFalse = false;
                    accountNameText = null;
                    timeText = null;
                    isRated = false;
                    isDeliveryType = false;
                    isPickupType = false;
                    notPickupType = false;
                    phoneRecipient = null;
                    statusRate = null;
                    bankImage = null;
                    title = null;
                    phoneNumber = null;
                    nameRecipient = null;
                    timePickup = null;
                    info = null;
                    note = null;
                    deliveryName = null;
                    price = 0L;
                    hasDelivery = false;
                    hasNoDelivery = false;
                    hasNoBank = false;
                    hasVoucher = false;
                    bankName = null;
                    subtitle = null;
                    storeName = null;
                    storeImage = null;
                    partnerAddress = null;
                    address = null;
                    deliveryPriceText = null;
                    type = 0;
                    accountNumberText = null;
                    delivery = null;
                    rate = 0.0;
                    hasBank = false;
                }
                // The status is read whenever this block runs, not only when the order changed.
                // The accepted, color and action decisions below also fire on editable (0x20) and
                // submitEnabled (0x2) changes.
                status = order != null ? order.getStatus() : null;
                long statusAcceptedFlags = dirtyFlags & 0x32002L;
                // Example: a status exactly equal to "Diterima" gives notAccepted 0, which hides
                // layoutTotal even when submitEnabled is true. Any other status, including null,
                // gives notAccepted 1 and sets 0x2000000000, so submitEnabled is read again below.
                if (statusAcceptedFlags != 0L) {
                    if (!"Diterima".equals(status)) {
                        notAccepted = 1;
                    } else {
                        notAccepted = 0;
                    }
                    if (statusAcceptedFlags != 0L) {
                        if (notAccepted != 0) {
                            dirtyFlags |= 0x2000000000L;
                        } else {
                            dirtyFlags |= 0x1000000000L;
                        }
                    }
                } else {
                    notAccepted = 0;
                }
                long statusColorFlags = dirtyFlags & 0x32000L;
                // Both comparisons use exact, case-sensitive equals. A processing status sets
                // 0x200000000 and 0x2000000000000, which enable the pickup and delivery processing
                // checks further down.
                if (statusColorFlags != 0L) {
                    if (status != null) {
                        isProcessing = status.equals("Pesanan Sedang diproses");
                        isVerified = status.equals("Pesanan Sudah Diverifikasi Eltemex");
                    } else {
                        isProcessing = false;
                        isVerified = false;
                    }
                    if (statusColorFlags != 0L) {
                        if (isProcessing) {
                            dirtyFlags = dirtyFlags | 0x200000000L | 0x2000000000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x100000000L | 0x1000000000000L;
                        }
                    }
                    int finishedFlag;
                    // A finished status colors cardStatus with label_finish; every other status,
                    // including null, uses label_primary.
                    if ("Pesanan Sudah Diterima".equals(status)) {
                        finishedFlag = 1;
                    } else {
                        finishedFlag = 0;
                    }
                    if ((dirtyFlags & 0x32000L) != 0L) {
                        dirtyFlags |= finishedFlag != 0 ? 33554432L : 16777216L;
                    }
                    if (finishedFlag != 0) {
                        statusColor = ViewDataBinding.getColorFromResource(cardStatus, com.eltemex.app.R.color.label_finish);
                    } else {
                        statusColor = ViewDataBinding.getColorFromResource(cardStatus, com.eltemex.app.R.color.label_primary);
                    }
                } else {
                    statusColor = 0;
                    isProcessing = false;
                    isVerified = false;
                }
                long statusVisibilityFlags = dirtyFlags & 0x32020L;
                // Runs on order changes and also on editable changes, because the new-order and
                // shipping action buttons combine these status checks with notEditable.
                if (statusVisibilityFlags != 0L) {
                    boolean isShipping;
                    boolean isReadyForPickup;
                    if (status != null) {
                        isReadyForPickup = status.equals("Pesanan Anda sudah siap diambil");
                        isReceived = status.equals("Pesanan Sudah Diterima");
                        isNewOrder = status.equals("Pesanan Baru");
                        isShipping = status.equals("Pesanan Anda Sedang Dikirim");
                    } else {
                        isNewOrder = false;
                        isReceived = false;
                        isShipping = false;
                        isReadyForPickup = false;
                    }
                    if (statusVisibilityFlags != 0L) {
                        // A received status sets 0x800000, which makes the Order section below
                        // compute notRated from the order's statusRate.
                        dirtyFlags |= isReceived ? 8388608L : 4194304L;
                    }
                    if ((dirtyFlags & 0x32000L) != 0L) {
                        dirtyFlags |= isReceived ? 536870912L : 268435456L;
                    }
                    if ((dirtyFlags & 0x32020L) != 0L) {
                        // A new-order status sets 0x800000000000, and a shipping-or-ready status
                        // sets 0x8000000000. Either bit makes notEditable be recomputed later,
                        // because above it is set only when editable itself changed.
                        dirtyFlags |= isNewOrder ? 140737488355328L : 70368744177664L;
                    }
                    // Bitwise OR on booleans evaluates both operands; the result equals a logical
                    // OR.
                    isShippingOrReady = isShipping | isReadyForPickup;
                    if ((dirtyFlags & 0x32020L) != 0L) {
                        dirtyFlags |= isShippingOrReady ? 549755813888L : 274877906944L;
                    }
                } else {
                    isNewOrder = false;
                    isShippingOrReady = false;
                    isReceived = false;
                }
            } else {
                alwaysFalse = false;
                status = null;
                isShippingOrReady = false;
                isRated = false;
                isPickupType = false;
                notPickupType = false;
                isDeliveryType = false;
                statusRate = null;
                bankImage = null;
                title = null;
                phoneNumber = null;
                nameRecipient = null;
                timePickup = null;
                info = null;
                note = null;
                hasNoBank = false;
                hasVoucher = false;
                subtitle = null;
                storeName = null;
                storeImage = null;
                partnerAddress = null;
                address = null;
                deliveryPriceText = null;
                type = 0;
                isProcessing = false;
                isVerified = false;
                isNewOrder = false;
                order = null;
                phoneRecipient = null;
                price = 0L;
                deliveryName = null;
                hasDelivery = false;
                notAccepted = 0;
                statusColor = 0;
                timeText = null;
                orderField = null;
                isReceived = false;
                hasNoDelivery = false;
                delivery = null;
                rate = 0.0;
                hasBank = false;
                accountNameText = null;
                bankName = null;
                accountNumberText = null;
            }
            // pickupOrder (id 14) controls the recipient label, tvTimePickup and inputField
            // together.
            if ((dirtyFlags & 0x34000L) != 0L) {
                ObservableField<Boolean> pickupOrderField = viewModel != null ? viewModel.getPickupOrder() : null;
                updateRegistration(14, pickupOrderField);
                if (ViewDataBinding.safeUnbox(pickupOrderField != null ? pickupOrderField.get() : null)) {
                    pickupOrder = true;
                } else {
                    pickupOrder = false;
                }
            } else {
                pickupOrder = false;
            }
        } else {
            // Reached only when bit 0x1 is the sole dirty bit; every local takes the empty
            // default, and no setter below runs.
            alwaysFalse = false;
            isShippingOrReady = false;
            notAccepted = 0;
            submitEnabledValue = null;
            delivery = null;
            storeName = null;
            orderField = null;
            submitEnabledField = null;
            isProcessing = false;
            isReceived = false;
            isNewOrder = false;
            adapter = null;
            title = null;
            avatar = null;
            timeText = null;
            statusRate = null;
            orderTypeLabel = null;
            failedMessage = null;
            info = null;
            bankImage = null;
            price = 0L;
            phoneNumber = null;
            nameRecipient = null;
            timePickup = null;
            deliveryName = null;
            bankName = null;
            subtitle = null;
            storeImage = null;
            partnerAddress = null;
            deliveryPriceText = null;
            accountNameText = null;
            accountNumberText = null;
            notPickupType = false;
            isEditable = false;
            hasVoucher = false;
            showEditable = false;
            isVerified = false;
            pickupOrder = false;
            notSubmitEnabled = false;
            actionTextColor = 0;
            notEditable = false;
            isRated = false;
            hasBank = false;
            hasNoDelivery = false;
            submitEnabled = false;
            hasDelivery = false;
            loadingState = 0;
            hasNoBank = false;
            statusColor = 0;
            infoHint = null;
            status = null;
            actionText = null;
            note = null;
            address = null;
            isPickupType = false;
            timePickupRange = null;
            phoneRecipient = null;
            type = 0;
            rate = 0.0;
            processing = false;
            order = null;
            isDeliveryType = false;
        }
        // submitEnabled is re-read whenever the status is not the accepted literal. If only the
        // order changed, the submitEnabled section was skipped and left submitEnabled false; this
        // restores the real value for showTotalLayout. With no view model it falls back to the
        // field and value cached earlier in this pass.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            ObservableField<Boolean> currentSubmitEnabledField = viewModel != null ? viewModel.getSubmitEnabled() : submitEnabledField;
            updateRegistration(1, currentSubmitEnabledField);
            if (ViewDataBinding.safeUnbox(currentSubmitEnabledField != null ? currentSubmitEnabledField.get() : submitEnabledValue)) {
                submitEnabled = true;
            } else {
                submitEnabled = false;
            }
        }
        boolean processingPickup;
        // Pickup processing needs both the processing status bit and type 2.
        if ((dirtyFlags & 0x200000000L) != 0L && type == 2) {
            processingPickup = true;
        } else {
            processingPickup = false;
        }
        boolean processingDelivery;
        // Delivery processing accepts type 1 or 3 when the status is processing.
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            processingDelivery = type == 1 | type == 3;
        } else {
            processingDelivery = false;
        }
        // Recomputes notEditable for new-order or shipping/ready statuses. Without this, a pass
        // triggered only by an order change would leave notEditable false and hide those action
        // buttons even for a non-editable order.
        if ((dirtyFlags & 0x808000000000L) != 0L) {
            notEditable = !isEditable;
        }
        String voucherLabel;
        boolean showRatingLabel;
        // The rating label shows only for a received order that is also rated. The voucher label
        // is the voucher title when one exists, otherwise the label_choose_use_voucher resource.
        if ((dirtyFlags & 0x32000L) != 0L) {
            if (isReceived) {
                showRatingLabel = isRated;
            } else {
                showRatingLabel = false;
            }
            if (hasVoucher) {
                voucherLabel = title;
            } else {
                voucherLabel = statusText.getResources().getString(com.eltemex.app.R.string.label_choose_use_voucher);
            }
        } else {
            voucherLabel = null;
            showRatingLabel = false;
        }
        Long totalPrice;
        // totalPrice (id 8) is fetched and registered only when the editable branch chose the
        // view-model total.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            ObservableField<Long> totalPriceField;
            if (viewModel != null) {
                totalPriceField = viewModel.getTotalPrice();
            } else {
                totalPriceField = null;
            }
            updateRegistration(8, totalPriceField);
            if (totalPriceField != null) {
                totalPrice = totalPriceField.get();
            } else {
                totalPrice = null;
            }
        } else {
            totalPrice = null;
        }
        int displayedUniqueCode;
        // The view model's unique code is used only on the editable branch. Otherwise it stays 0
        // here and is replaced by the Order's code further down.
        if ((dirtyFlags & 0x200000000000L) != 0L && viewModel != null) {
            displayedUniqueCode = viewModel.getUniqueCode();
        } else {
            displayedUniqueCode = 0;
        }
        Long productsTotal;
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            ObservableField<Long> productsTotalField = viewModel != null ? viewModel.getProductsTotal() : null;
            updateRegistration(9, productsTotalField);
            if (productsTotalField != null) {
                productsTotal = productsTotalField.get();
            } else {
                productsTotal = null;
            }
        } else {
            productsTotal = null;
        }
        Long deliveryFee;
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            ObservableField<Long> deliveryFeeField;
            if (viewModel != null) {
                deliveryFeeField = viewModel.getDeliveryFee();
            } else {
                deliveryFeeField = null;
            }
            updateRegistration(11, deliveryFeeField);
            if (deliveryFeeField != null) {
                deliveryFee = deliveryFeeField.get();
            } else {
                deliveryFee = null;
            }
        } else {
            deliveryFee = null;
        }
        Long subTotal;
        if ((dirtyFlags & 0x20000000000000L) != 0L) {
            ObservableField<Long> subTotalField;
            if (viewModel != null) {
                subTotalField = viewModel.getSubTotal();
            } else {
                subTotalField = null;
            }
            updateRegistration(12, subTotalField);
            if (subTotalField != null) {
                subTotal = subTotalField.get();
            } else {
                subTotal = null;
            }
        } else {
            subTotal = null;
        }
        boolean notRated;
        Long orderTotal;
        int orderUniqueCode;
        Long orderDiscount;
        // The mask collects the five Order-backed choices: delivery price, discount, notRated,
        // total and unique code. The order is fetched again because the earlier order section may
        // not have run. Example: only totalPrice changes (0x100) on a non-editable order, so
        // 0x400000000 is set, but 0x32022 is untouched and order was still null.
        if ((dirtyFlags & 0x4110400800000L) != 0L) {
            ObservableField<Order> currentOrderField = viewModel != null ? viewModel.getOrder() : orderField;
            updateRegistration(13, currentOrderField);
            if (currentOrderField != null) {
                order = currentOrderField.get();
            }
            // When the Order has no Delivery, the price computed earlier is kept; that is 0
            // whenever the earlier section saw no delivery either.
            if ((dirtyFlags & 0x4000000000000L) != 0L) {
                if (order != null) {
                    delivery = order.getDelivery();
                }
                if (delivery != null) {
                    price = delivery.getPrice();
                }
            }
            if ((dirtyFlags & 0x10000000000L) != 0L && order != null) {
                orderDiscount = order.getDiscount();
            } else {
                orderDiscount = null;
            }
            if ((dirtyFlags & 0x800000L) != 0L) {
                // notRated falls back to the statusRate read earlier if the order is null. A null
                // statusRate unboxes to false, so notRated becomes true.
                notRated = !ViewDataBinding.safeUnbox(order != null ? order.getStatusRate() : statusRate);
            } else {
                notRated = false;
            }
            orderTotal = (dirtyFlags & 0x400000000L) != 0L && order != null ? order.getTotal() : null;
            if ((dirtyFlags & 0x100000000000L) != 0L && order != null) {
                orderUniqueCode = order.getUniqueCode();
            } else {
                orderUniqueCode = 0;
            }
        } else {
            orderUniqueCode = 0;
            orderDiscount = null;
            notRated = false;
            orderTotal = null;
        }
        Long discount;
        // The discount field (id 15) is fetched and registered only on the editable branch.
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            ObservableField<Long> discountField;
            if (viewModel != null) {
                discountField = viewModel.getDiscount();
            } else {
                discountField = null;
            }
            updateRegistration(15, discountField);
            if (discountField != null) {
                discount = discountField.get();
            } else {
                discount = null;
            }
        } else {
            discount = null;
        }
        long statusEditableFlags = dirtyFlags & 0x32020L;
        boolean showNewOrderAction;
        String uniqueCodeText;
        boolean showShippingAction;
        // Example with a shipping status on a non-editable order: showShippingAction is true and
        // sixthButton shows. A new-order status shows secondButton and ninthButton. Any status
        // other than received forces notRated false, so the rate action stays hidden.
        if (statusEditableFlags != 0L) {
            if (!isReceived) {
                notRated = false;
            }
            showShippingAction = isShippingOrReady ? notEditable : false;
            // editable orders show the view model's unique code, others the order's own
            if (!showEditable) {
                displayedUniqueCode = orderUniqueCode;
            }
            showNewOrderAction = isNewOrder ? notEditable : false;
            if (statusEditableFlags != 0L) {
                // Marks whether the order is received-but-unrated; the showToolbar expression
                // reads this bit.
                dirtyFlags |= notRated ? 524288L : 262144L;
            }
            // Formats whichever unique code was chosen; it is 0 if neither source was read on this
            // pass.
            uniqueCodeText = PriceFormatter.formatNumber(displayedUniqueCode);
        } else {
            uniqueCodeText = null;
            notRated = false;
            showNewOrderAction = false;
            showShippingAction = false;
        }
        long orderFlags = dirtyFlags & 0x32000L;
        boolean showPickupProcessing;
        boolean showDeliveryProcessing;
        if (orderFlags != 0L) {
            // Each ternary equals a logical AND: a processing status combined with the pickup or
            // delivery type check.
            showPickupProcessing = !isProcessing ? false : processingPickup;
            showDeliveryProcessing = !isProcessing ? false : processingDelivery;
        } else {
            showPickupProcessing = false;
            showDeliveryProcessing = false;
        }
        long totalFlags = dirtyFlags & 0x32120L;
        // The chosen total is passed as a Long that may be null, because both the view model field
        // and Order.getTotal can yield null here.
        String totalText = totalFlags != 0L ? PriceFormatter.format(showEditable ? totalPrice : orderTotal) : null;
        long acceptedFlags = dirtyFlags & 0x32002L;
        // The nested ternary means notAccepted and submitEnabled; otherwise layoutTotal is hidden.
        boolean showTotalLayout = acceptedFlags != 0L ? notAccepted != 0 ? submitEnabled : false : false;
        long discountFlags = dirtyFlags & 0x3a020L;
        // Editable orders show the view model's discount; others show the Order's stored discount.
        // Either may be null when handed to the formatter.
        String discountText = discountFlags != 0L ? PriceFormatter.format(showEditable ? discount : orderDiscount) : null;
        long deliveryFeeFlags = dirtyFlags & 0x32820L;
        // If showEditable is true and getDeliveryFee() returns null or holds null, safeUnbox
        // turns the missing fee into 0. The other price texts pass the Long straight to
        // PriceFormatter instead of unboxing it.
        String deliveryFeeText = deliveryFeeFlags != 0L ? PriceFormatter.format(Long.valueOf(showEditable ? ViewDataBinding.safeUnbox(deliveryFee) : price)) : null;
        long productsTotalFlags = dirtyFlags & 0x31220L;
        // The condition is inverted compared with the other lines: not editable shows
        // productsTotal, editable shows subTotal.
        String productsTotalText = productsTotalFlags != 0L ? PriceFormatter.format(!showEditable ? productsTotal : subTotal) : null;
        // With bit 0x80000 (received and not rated) this uses !isEditable read on this pass;
        // otherwise it uses the notEditable computed above.
        boolean showToolbar = (dirtyFlags & 0x80000L) != 0L ? !isEditable : notEditable;
        long statusFlags = dirtyFlags & 0x32020L;
        boolean showRateAction;
        if (statusFlags != 0L) {
            // Example: a received order with statusRate false on a non-editable screen gives
            // notRated true and showToolbar true, so fourthButton (rate action) is shown. In every
            // other case the fallback is false.
            showRateAction = notRated ? showToolbar : alwaysFalse;
        } else {
            showRateAction = false;
        }
        // These setters run only when the order, the view model or everything changed. Changing
        // editable or submitEnabled alone does not rewrite the order details or the user's
        // in-progress text.
        if (orderFlags != 0L) {
            ViewBindingAdapter.setVisible(this.firstButton, isVerified);
            ViewBindingAdapter.setVisible(this.fifthButton, showPickupProcessing);
            ViewBindingAdapter.setVisible(this.seventhButton, isVerified);
            ViewBindingAdapter.setVisible(this.eighthButton, showDeliveryProcessing);
            ViewBindingAdapter.setVisible(this.secondContainer, notPickupType);
            TextViewBindingAdapter.setText(this.tvAddress, address);
            ViewBindingAdapter.setVisible(this.tvInfoLabel, isDeliveryType);
            TextViewBindingAdapter.setText(this.etInfo, info);
            ViewBindingAdapter.setVisible(this.etInfo, isDeliveryType);
            ViewBindingAdapter.setVisible(this.tvPickupLabel, isPickupType);
            TextViewBindingAdapter.setText(this.tvTimeValue, timeText);
            ViewBindingAdapter.setVisible(this.tvTimeValue, isPickupType);
            ViewBindingAdapter.loadImage(this.ivStoreImage, storeImage);
            TextViewBindingAdapter.setText(this.tvStoreName, storeName);
            TextViewBindingAdapter.setText(this.tvStoreAddress, partnerAddress);
            TextViewBindingAdapter.setText(this.etNote, note);
            ViewBindingAdapter.setVisible(this.tvNoteLabel, notPickupType);
            ViewBindingAdapter.setVisible(this.cardDelivery, hasDelivery);
            TextViewBindingAdapter.setText(this.tvDeliveryName, deliveryName);
            ViewBindingAdapter.setVisible(this.tvDeliveryName, hasDelivery);
            ViewBindingAdapter.setVisible(this.tvDeliveryLabel, hasNoDelivery);
            TextViewBindingAdapter.setText(this.tvDeliveryPrice, deliveryPriceText);
            ViewBindingAdapter.setVisible(this.tvDeliveryPrice, hasDelivery);
            ViewBindingAdapter.setVisible(this.cardBank, hasBank);
            ViewBindingAdapter.loadImage(this.ivBankLogo, bankImage);
            ViewBindingAdapter.setVisible(this.tvBankLabel, hasNoBank);
            TextViewBindingAdapter.setText(this.tvBankName, bankName);
            ViewBindingAdapter.setVisible(this.tvBankName, hasBank);
            TextViewBindingAdapter.setText(this.tvAccountNumber, accountNumberText);
            ViewBindingAdapter.setVisible(this.tvAccountNumber, hasBank);
            TextViewBindingAdapter.setText(this.tvAccountName, accountNameText);
            ViewBindingAdapter.setVisible(this.tvAccountName, hasBank);
            ViewBindingAdapter.setVisible(this.tvVoucherLabel, hasVoucher);
            ViewBindingAdapter.setVisible(this.layoutVoucher, hasVoucher);
            // The color is applied even for a null status, which gets label_primary.
            this.cardStatus.setCardBackgroundColor(statusColor);
            TextViewBindingAdapter.setText(this.tvVoucherTitle, title);
            TextViewBindingAdapter.setText(this.tvVoucherSubtitle, subtitle);
            ViewBindingAdapter.setVisible(this.dividerVoucher, isPickupType);
            ViewBindingAdapter.setVisible(this.layoutVoucherDetail, isPickupType);
            ViewBindingAdapter.loadImage(this.ivStatusIcon, storeImage);
            TextViewBindingAdapter.setText(this.tvPartnerName, storeName);
            TextViewBindingAdapter.setText(this.tvPartnerPhone, phoneNumber);
            TextViewBindingAdapter.setText(this.tvPartnerAddress, partnerAddress);
            TextViewBindingAdapter.setText(this.tvStatusText, status);
            ViewBindingAdapter.setVisible(this.layoutRating, notPickupType);
            TextViewBindingAdapter.setText(this.tvRecipientName, nameRecipient);
            ViewBindingAdapter.setVisible(this.tvSelectedVoucher, showRatingLabel);
            TextViewBindingAdapter.setText(this.tvRecipientPhone, phoneRecipient);
            // An unrated order shows a 0.0 rating, and the bar is visible only when statusRate is
            // true.
            ViewBindingAdapter.setRating(this.ratingBar, rate);
            ViewBindingAdapter.setVisible(this.ratingBar, isRated);
            TextViewBindingAdapter.setText(this.inputField, timePickup);
            TextViewBindingAdapter.setText(this.statusText, voucherLabel);
        }
        // Action buttons and the unique code depend on status together with editable, so they use
        // the 0x32020 mask rather than the order-only one.
        if (statusFlags != 0L) {
            ViewBindingAdapter.setVisible(this.secondButton, showNewOrderAction);
            ViewBindingAdapter.setVisible(this.fourthButton, showRateAction);
            ViewBindingAdapter.setVisible(this.sixthButton, showShippingAction);
            ViewBindingAdapter.setVisible(this.ninthButton, showNewOrderAction);
            TextViewBindingAdapter.setText(this.tvUniqueCode, uniqueCodeText);
        }
        // Editable-only setters. Both text fields are disabled when not editable, but their
        // watchers stay attached. setAllCaps is guarded by an SDK level check.
        if ((dirtyFlags & 0x30020L) != 0L) {
            ViewBindingAdapter.setVisible(this.thirdButton, showEditable);
            ViewBindingAdapter.setVisible(this.leftIcon, showEditable);
            ViewBindingAdapter.setVisible(this.fourthContainer, showEditable);
            this.etInfo.setEnabled(isEditable);
            this.etInfo.setHint(infoHint);
            this.etNote.setEnabled(isEditable);
            TextViewBindingAdapter.setText(this.tvActionButton, actionText);
            this.tvActionButton.setTextColor(actionTextColor);
            ViewBindingAdapter.setVisible(this.toolbar, showToolbar);
            ViewBindingAdapter.setVisible(this.toolbarWhite, showEditable);
            if (getBuildSdkInt() >= 14) {
                this.tvActionButton.setAllCaps(isEditable);
            }
        }
        // The same failure message goes to both included layouts; a null message is passed as is
        // to both.
        if ((0x30004L & dirtyFlags) != 0L) {
            this.failedLayout.setHeaderText(failedMessage);
            this.layoutNoData.setText(failedMessage);
        }
        // submitEnabled splits the screen into two groups. True shows cardStatus and
        // layoutReorder; false shows firstContainer, the delivery icon, the chevron, the status
        // label, cardRating and layoutAction.
        if ((0x30002L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setVisible(this.firstContainer, notSubmitEnabled);
            ViewBindingAdapter.setVisible(this.ivDeliveryIcon, notSubmitEnabled);
            ViewBindingAdapter.setVisible(this.ivChevron, notSubmitEnabled);
            ViewBindingAdapter.setVisible(this.cardStatus, submitEnabled);
            ViewBindingAdapter.setVisible(this.tvStatusLabel, notSubmitEnabled);
            ViewBindingAdapter.setVisible(this.cardRating, notSubmitEnabled);
            ViewBindingAdapter.setVisible(this.layoutAction, notSubmitEnabled);
            ViewBindingAdapter.setVisible(this.layoutReorder, submitEnabled);
        }
        // Watchers are attached only when 0x20000 is set, which happens on passes after
        // invalidateAll. setViewModel alone does not attach them again, but the listeners read
        // mViewModel on each change.
        if ((0x20000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.etInfo, null, null, null, infoListener);
            TextViewBindingAdapter.setTextWatcher(this.etNote, null, null, null, noteListener);
        }
        if ((0x30010L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvStatusMessage, orderTypeLabel);
        }
        // The adapter and avatar refresh only when the view model is replaced or everything is
        // invalidated; a null avatar is passed unchanged to loadImage.
        if ((dirtyFlags & 0x30000L) != 0L) {
            ViewBindingAdapter.setAdapter(this.rvItems, adapter, true);
            ViewBindingAdapter.loadImage(this.ivUserAvatar, avatar);
        }
        // The recipient label, tvTimePickup and inputField follow pickupOrder together.
        if ((dirtyFlags & 0x34000L) != 0L) {
            ViewBindingAdapter.setVisible(this.tvRecipientLabel, pickupOrder);
            ViewBindingAdapter.setVisible(this.tvTimePickup, pickupOrder);
            ViewBindingAdapter.setVisible(this.inputField, pickupOrder);
        }
        if ((dirtyFlags & 0x300c0L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTimePickup, timePickupRange);
        }
        // The loading state is used directly as the child index of the flipper.
        if ((0x30008L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setDisplayedChild(this.vfFlipper, loadingState);
        }
        // tvTotal shows the products line: the view model's subTotal when editable, otherwise
        // productsTotal.
        if (productsTotalFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvTotal, productsTotalText);
        }
        // tvPriceTotal shows the delivery fee text chosen earlier.
        if (deliveryFeeFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvPriceTotal, deliveryFeeText);
        }
        // tvDiscountValue shows the discount text chosen earlier.
        if (discountFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvDiscountValue, discountText);
        }
        // tvVoucherValue shows the total: the view-model total when editable, otherwise the
        // Order's total.
        if (totalFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvVoucherValue, totalText);
        }
        if ((dirtyFlags & 0x30400L) != 0L) {
            ViewBindingAdapter.setVisible(this.layoutCheckout, processing);
        }
        // Uses the 0x32002 mask because showTotalLayout depends on both the status and
        // submitEnabled.
        if (acceptedFlags != 0L) {
            ViewBindingAdapter.setVisible(this.layoutTotal, showTotalLayout);
        }
        // The included bindings run last, after setText and setHeaderText above have marked them
        // dirty, so the new message appears in this same pass.
        executeBindingsOn(layoutNoData);
        executeBindingsOn(failedLayout);
    }
}
