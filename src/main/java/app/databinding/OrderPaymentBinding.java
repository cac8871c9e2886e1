/*
 * Binds a CheckoutPaymentVm to a payment summary layout. The view model's observable prices are
 * formatted with PriceFormatter into text views, and its Order supplies the delivery, bank and
 * voucher shown. Its flags and counts drive visibility, a ViewFlipper child and an applied state
 * on one view. Observable changes and the view model setter only set bits in mDirtyFlags and
 * request a rebind. executeBindings copies the bits, recomputes just the affected values, writes
 * them to the views, then refreshes the included no-data and error bindings. Each observable is
 * re-registered on every pass that reads it, so listeners follow whichever view model is current.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.vm.CheckoutPaymentVm;
import app.util.PriceFormatter;
import app.util.SingleLiveEvent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.eltemex.app.R;
import com.eltemex.app.data.Bank;
import com.eltemex.app.data.Delivery;
import com.eltemex.app.data.Order;
import com.eltemex.app.data.Voucher;

import java.util.Objects;

public class OrderPaymentBinding extends ShimmerListBinding {

    /**
     * 29 slots, the same count mapBindings receives in the public constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The constructor reads slot 14 as the ViewFlipper, and slots 24 and 25 as the
        // TextLayoutBinding and the HeaderTextBinding.
        sIncludes.setIncludes(14, new String[]{"layout_no_data", "layout_failed"}, new int[]{24, 25}, new int[]{com.eltemex.app.R.layout.layout_no_data, R.layout.layout_failed});
        // Views located by id rather than binding tag; slots 26 to 28 are passed straight to the
        // superclass constructor and never bound here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_voucher, 26);
        sViewsWithIds.put(R.id.b_pay, 27);
        sViewsWithIds.put(R.id.tv_back, 28);
    }

    public final TextLayoutBinding layoutNoData;

    /**
     * Hidden while isPickup is true.
     */
    public final TextView tvSummaryLabel;

    public final TextView tvBankName;

    public final TextView tvAccountNumber;

    public final TextView tvAccountName;

    /**
     * Shows the child whose index is the pendingTasks value.
     */
    public final ViewFlipper viewFlipper;

    /**
     * Shows the formatted subTotal value.
     */
    public final TextView tvAmount;

    public final LinearLayout layoutDiscount;

    /**
     * Its text is the formatted deliveryCost, and its applied state follows isProcessing; each is
     * updated under its own bit.
     */
    public final TextView tvSubtotal;

    /**
     * Shows the formatted discount value.
     */
    public final TextView tvTax;

    /**
     * Shows uniqueCode formatted with formatNumber.
     */
    public final TextView tvQuantity;

    public final LinearLayout layoutFooter;

    /**
     * Shows the formatted total value.
     */
    public final TextView tvTotalPrice;

    /**
     * Visible while isClosed is true.
     */
    public final LinearLayout layoutPromo;

    public final TextView tvDeliveryName;

    public final TextView tvDeliveryPrice;

    /**
     * Loaded from the image of the order's bank.
     */
    public final AppCompatImageView ivBankLogo;

    /**
     * Starts with all bits set until the constructor's invalidateAll sets 0x1000. Bits 0x1 to
     * 0x400 follow local field ids 0 to 10: errorState, total, isProcessing, the failure LiveData,
     * pendingTasks, isClosed, deliveryCost, subTotal, order, isPickup, discount. 0x800 marks a new
     * view model and 0x1000 full invalidation. 0x2000 and 0x4000 are only set in the local copy
     * during a pass.
     */
    public long mDirtyFlags = -1L;

    public OrderPaymentBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the slot array by index; slot 23 is checked but never stored in a field.
     */
    private OrderPaymentBinding(DataBindingComponent component, View root, Object[] arrayOfObject) {
        // 11 is the count of local field ids, 0 to 10, that onFieldChange handles.
        super(component, root, 11, (AppCompatButton) arrayOfObject[3], (Button) arrayOfObject[27], (Button) arrayOfObject[7], (HeaderTextBinding) arrayOfObject[25], (LinearLayout) arrayOfObject[4], (LinearLayout) arrayOfObject[8], (LinearLayout) arrayOfObject[26], (ShimmerFrameLayout) arrayOfObject[21], (NestedScrollView) arrayOfObject[0], (TextView) arrayOfObject[28], (TextView) arrayOfObject[13]);
        // Each view with a binding expression has its lookup tag cleared once captured, including
        // those the superclass holds.
        this.retryButton.setTag(null);
        this.confirmButton.setTag(null);
        if (this.errorState != null)
            setContainedBinding(this.errorState);
        this.listLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.tvSummaryLabel = (TextView) arrayOfObject[1];
        this.tvSummaryLabel.setTag(null);
        this.tvBankName = (TextView) arrayOfObject[10];
        this.tvBankName.setTag(null);
        this.tvAccountNumber = (TextView) arrayOfObject[11];
        this.tvAccountNumber.setTag(null);
        this.tvAccountName = (TextView) arrayOfObject[12];
        this.tvAccountName.setTag(null);
        this.viewFlipper = (ViewFlipper) arrayOfObject[14];
        this.viewFlipper.setTag(null);
        this.layoutNoData = (TextLayoutBinding) arrayOfObject[24];
        if (this.layoutNoData != null)
            setContainedBinding(this.layoutNoData);
        this.tvAmount = (TextView) arrayOfObject[15];
        this.tvAmount.setTag(null);
        this.layoutDiscount = (LinearLayout) arrayOfObject[16];
        this.layoutDiscount.setTag(null);
        this.tvSubtotal = (TextView) arrayOfObject[17];
        this.tvSubtotal.setTag(null);
        this.tvTax = (TextView) arrayOfObject[18];
        this.tvTax.setTag(null);
        this.tvQuantity = (TextView) arrayOfObject[19];
        this.tvQuantity.setTag(null);
        this.layoutFooter = (LinearLayout) arrayOfObject[2];
        this.layoutFooter.setTag(null);
        this.tvTotalPrice = (TextView) arrayOfObject[20];
        this.tvTotalPrice.setTag(null);
        LinearLayout view = null;
        if (arrayOfObject[23] != null)
            view = (LinearLayout) Objects.requireNonNull((LinearLayout) arrayOfObject[23], "rootView");
        this.layoutPromo = (LinearLayout) arrayOfObject[22];
        this.layoutPromo.setTag(null);
        this.tvDeliveryName = (TextView) arrayOfObject[5];
        this.tvDeliveryName.setTag(null);
        this.tvDeliveryPrice = (TextView) arrayOfObject[6];
        this.tvDeliveryPrice.setTag(null);
        this.ivBankLogo = (AppCompatImageView) arrayOfObject[9];
        this.ivBankLogo.setTag(null);
        this.loadingLayout.setTag(null);
        this.scrollContainer.setTag(null);
        this.messageText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean c = false;
        // Each id matches the updateRegistration call for the same observable in executeBindings,
        // with 0 for errorState; for example id 1 is total and id 8 is order.
        switch (localFieldId) {
            case 0:
                c = onChangeErrorState((HeaderTextBinding) object, fieldId);
                break;
            case 1:
                c = onChangeListViewModelCheckoutLiveData((ObservableField) object, fieldId);
                break;
            case 2:
                c = onChangeListViewModelIsCheckoutLiveData((ObservableField) object, fieldId);
                break;
            case 3:
                c = onChangeViewModelOnFailed((SingleLiveEvent) object, fieldId);
                break;
            case 4:
                c = onChangeListViewModelPageOrderLiveData((ObservableField) object, fieldId);
                break;
            case 5:
                c = onChangeListViewModelPageSheet2LiveData((ObservableField) object, fieldId);
                break;
            case 6:
                c = onChangeListViewModelPageSheetLiveData((ObservableField) object, fieldId);
                break;
            case 7:
                c = onChangeListViewModelSubTotalLiveData((ObservableField) object, fieldId);
                break;
            case 8:
                c = onChangeListViewModelTempOrder((ObservableField) object, fieldId);
                break;
            case 9:
                c = onChangeListViewModelUseLoyaltyPoints((ObservableField) object, fieldId);
                break;
            case 10:
                c = onChangeListViewModelVoucherPriceLiveData((ObservableField) object, fieldId);
                break;
        }
        return c;
    }

    private boolean onChangeErrorState(HeaderTextBinding object, int error) {
        // Only field id 0, a whole-object change, sets the bit; every handler below does the same
        // with the next bit, up to 0x400 for id 10.
        if (error == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListViewModelCheckoutLiveData(ObservableField object, int error) {
        if (error == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListViewModelIsCheckoutLiveData(ObservableField object, int error) {
        if (error == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOnFailed(SingleLiveEvent object, int error) {
        if (error == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListViewModelPageOrderLiveData(ObservableField object, int error) {
        if (error == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListViewModelPageSheet2LiveData(ObservableField object, int error) {
        if (error == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListViewModelPageSheetLiveData(ObservableField object, int error) {
        if (error == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListViewModelSubTotalLiveData(ObservableField object, int error) {
        if (error == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListViewModelTempOrder(ObservableField object, int error) {
        if (error == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListViewModelUseLoyaltyPoints(ObservableField object, int error) {
        if (error == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListViewModelVoucherPriceLiveData(ObservableField object, int error) {
        if (error == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so changes during the pass set new
            // bits for the next one instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CheckoutPaymentVm activity = this.mActivity;
        String labelUseVoucher = null;
        String tempId = null;
        boolean safe = false;
        String errMessage = null;
        int countWhUpdateKey = 0;
        String cost = null;
        boolean promoVisible = false;
        String loading = null;
        String subTotal = null;
        Voucher voucher = null;
        boolean noDelivery = false;
        boolean empty = false;
        boolean hasVoucher = false;
        boolean hasBank = false;
        boolean noBank = false;
        String deliveryName = null;
        String deliveryPrice = null;
        String bankName = null;
        String image = null;
        String accountNumberText = null;
        String accountNameText = null;
        boolean pointsUnused = false;
        String voucherPrice = null;
        // 0x1ffe covers bits 0x2 to 0x1000, every source except errorState. Each inner mask is
        // 0x1800 plus one observable's bit. A new view model or invalidateAll therefore recomputes
        // everything, while a deliveryCost change (0x40) reruns only the 0x1840 block.
        if ((0x1ffeL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x1802L) != 0L) {
                ObservableField observable = (activity != null) ? activity.total : null;
                updateRegistration(1, observable);
                // Registration id 1 ties later total changes back to bit 0x2 through
                // onFieldChange.
                tempId = PriceFormatter.formatPrice((observable != null) ? (Long) observable.get() : null);
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                ObservableField observable = (activity != null) ? activity.isProcessing : null;
                updateRegistration(2, observable);
                // safeUnbox turns a null Boolean into false.
                safe = ViewDataBinding.safeUnbox((observable != null) ? (Boolean) observable.get() : null);
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                LiveData liveData = (activity != null) ? activity.getOnFailed() : null;
                updateLiveDataRegistration(3, liveData);
                // The same failure message feeds both the HeaderTextBinding header and the
                // TextLayoutBinding text.
                errMessage = (liveData != null) ? (String) liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                ObservableField observable = (activity != null) ? activity.pendingTasks : null;
                updateRegistration(4, observable);
                Integer counter = (observable != null) ? (Integer) observable.get() : null;
                // A null count becomes 0, selecting the first child.
                countWhUpdateKey = ViewDataBinding.safeUnbox(counter);
            }
            // uniqueCode is a plain field with no listener, so it is reread only when a view model
            // is set or everything is invalidated; a null view model formats 0.
            if ((dirtyFlags & 0x1800L) != 0L)
                cost = PriceFormatter.formatNumber((activity != null) ? activity.uniqueCode : 0);
            if ((dirtyFlags & 0x1820L) != 0L) {
                ObservableField observable = (activity != null) ? activity.isClosed : null;
                updateRegistration(5, observable);
                promoVisible = ViewDataBinding.safeUnbox((observable != null) ? (Boolean) observable.get() : null);
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                ObservableField observable = (activity != null) ? activity.deliveryCost : null;
                updateRegistration(6, observable);
                loading = PriceFormatter.formatPrice((observable != null) ? (Long) observable.get() : null);
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                ObservableField observable = (activity != null) ? activity.subTotal : null;
                updateRegistration(7, observable);
                subTotal = PriceFormatter.formatPrice((observable != null) ? (Long) observable.get() : null);
            }
            // Every order-derived value comes from one read of the order, so the delivery, bank
            // and voucher shown belong to the same Order object.
            if ((dirtyFlags & 0x1900L) != 0L) {
                ObservableField observable = (activity != null) ? activity.order : null;
                updateRegistration(8, observable);
                Order tempOrder = (observable != null) ? (Order) observable.get() : null;
                Delivery delivery = null;
                Bank bank = null;
                if (tempOrder != null) {
                    delivery = tempOrder.getDelivery();
                    voucher = tempOrder.getVoucher();
                    bank = tempOrder.getBank();
                }
                // Stays 0 without a delivery, so deliveryPrice then holds the formatted zero price
                // rather than null.
                long price = 0L;
                if (delivery != null) {
                    deliveryName = delivery.getName();
                    price = delivery.getPrice();
                }
                // Paired flags drive opposite views. With a delivery, listLayout shows and
                // retryButton hides. With no bank, confirmButton shows and emptyLayout hides.
                empty = (delivery != null);
                noDelivery = (delivery == null);
                hasVoucher = (voucher != null);
                hasBank = (bank != null);
                noBank = (bank == null);
                // 0x4000 selects the voucher title, 0x2000 the choose-voucher label
                if (hasVoucher) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
                // Both strings are formatted from resources even when there is no bank, in which
                // case the format arguments are null.
                String accountNumber = null;
                String accountName = null;
                if (bank != null) {
                    accountNumber = bank.getAccountNumber();
                    bankName = bank.getBankName();
                    accountName = bank.getAccountName();
                    image = bank.getImage();
                }
                // Formatted on every order pass, whether or not a delivery exists.
                deliveryPrice = PriceFormatter.formatPrice(price);
                accountNumberText = this.tvAccountNumber.getResources().getString(R.string.value_account_number, accountNumber);
                accountNameText = this.tvAccountName.getResources().getString(R.string.value_account_name, accountName);
            }
            if ((dirtyFlags & 0x1a00L) != 0L) {
                ObservableField observable = (activity != null) ? activity.isPickup : null;
                updateRegistration(9, observable);
                // Inverted, so the summary label, discount row and footer show only while isPickup
                // is false or null.
                pointsUnused = !ViewDataBinding.safeUnbox((observable != null) ? (Boolean) observable.get() : null);
            }
            if ((dirtyFlags & 0x1c00L) != 0L) {
                ObservableField observable = (activity != null) ? activity.discount : null;
                updateRegistration(10, observable);
                voucherPrice = PriceFormatter.formatPrice((observable != null) ? (Long) observable.get() : null);
            }
        }
        // Both label cases need a pass that recomputed the order, since 0x2000 and 0x4000 exist
        // only in the local copy. When the order block is skipped, labelUseVoucher stays null, but
        // messageText is not written either.
        if ((dirtyFlags & 0x4000L) != 0L &&
                voucher != null)
            labelUseVoucher = voucher.getTitle();
        if ((dirtyFlags & 0x1900L) != 0L &&
                !hasVoucher)
            labelUseVoucher = this.messageText.getResources().getString(R.string.label_choose_use_voucher);
        if ((dirtyFlags & 0x1900L) != 0L) {
            // All order-derived views are written together, including null texts when the order,
            // delivery or bank is missing, so a previous order's text does not remain.
            ViewBindingAdapter.setVisible(this.retryButton, noDelivery);
            ViewBindingAdapter.setVisible(this.confirmButton, noBank);
            ViewBindingAdapter.setVisible(this.listLayout, empty);
            ViewBindingAdapter.setVisible(this.emptyLayout, hasBank);
            TextViewBindingAdapter.setText(this.tvBankName, bankName);
            TextViewBindingAdapter.setText(this.tvAccountNumber, accountNumberText);
            TextViewBindingAdapter.setText(this.tvAccountName, accountNameText);
            TextViewBindingAdapter.setText(this.tvDeliveryName, deliveryName);
            TextViewBindingAdapter.setText(this.tvDeliveryPrice, deliveryPrice);
            ViewBindingAdapter.loadImage(this.ivBankLogo, image);
            TextViewBindingAdapter.setText(this.messageText, labelUseVoucher);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            this.errorState.setHeaderText(errMessage);
            this.layoutNoData.setText(errMessage);
        }
        if ((dirtyFlags & 0x1a00L) != 0L) {
            ViewBindingAdapter.setVisible(this.tvSummaryLabel, pointsUnused);
            ViewBindingAdapter.setVisible(this.layoutDiscount, pointsUnused);
            ViewBindingAdapter.setVisible(this.layoutFooter, pointsUnused);
        }
        // The pendingTasks count is passed unchanged as the child index.
        if ((dirtyFlags & 0x1810L) != 0L)
            ViewBindingAdapter.setDisplayedChild(this.viewFlipper, countWhUpdateKey);
        if ((dirtyFlags & 0x1880L) != 0L)
            TextViewBindingAdapter.setText(this.tvAmount, subTotal);
        if ((dirtyFlags & 0x1840L) != 0L)
            TextViewBindingAdapter.setText(this.tvSubtotal, loading);
        // Applied after the deliveryCost text above, under isProcessing's own bit.
        if ((dirtyFlags & 0x1804L) != 0L)
            ViewBindingAdapter.applyState(this.tvSubtotal, safe);
        if ((dirtyFlags & 0x1c00L) != 0L)
            TextViewBindingAdapter.setText(this.tvTax, voucherPrice);
        if ((dirtyFlags & 0x1800L) != 0L)
            TextViewBindingAdapter.setText(this.tvQuantity, cost);
        if ((dirtyFlags & 0x1802L) != 0L)
            TextViewBindingAdapter.setText(this.tvTotalPrice, tempId);
        if ((dirtyFlags & 0x1820L) != 0L)
            ViewBindingAdapter.setVisible(this.layoutPromo, promoVisible);
        // The includes run after errorState and layoutNoData received the failure text, so it
        // shows in this pass.
        executeBindingsOn(this.layoutNoData);
        executeBindingsOn(this.errorState);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either include still has unapplied bits.
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        if (this.layoutNoData.hasPendingBindings())
            return true;
        if (this.errorState.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 alone suffices since every recompute mask contains it; assigning also drops
            // any bits set earlier.
            this.mDirtyFlags = 4096L;
        }
        this.layoutNoData.invalidateAll();
        this.errorState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean b = false;
        // Only variable id 7 is bound; other ids return false.
        switch (variableId) {
            case 7:
                setListViewModel((CheckoutPaymentVm) obj);
                b = true;
                break;
        }
        return b;
    }

    @Override
    public void setListViewModel(CheckoutPaymentVm viewModel) {
        // Bit 0x800 makes the next pass reread every value from this view model and move each
        // registration to it. A null view model makes every read yield null, so updateRegistration
        // drops the old listeners.
        this.mActivity = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
