/*
 * Shows user, location, order and store data from a CheckoutDeliveryVm, switches views on the
 * isDelivery flag, and keeps three edit texts in two-way sync with view model fields. Six
 * observable fields register under local ids 0 to 5, each owning one dirty bit from 0x1 to 0x20,
 * while 0x40 marks a new view model and 0x80 a full rebind. setViewModel, invalidateAll and the
 * field handlers set those bits under the object lock. executeBindings takes them, reads what the
 * bits select and writes only the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;

import app.binding.ViewBindingAdapter;
import app.ui.vm.CheckoutDeliveryVm;
import com.google.android.material.textfield.TextInputEditText;
import com.eltemex.app.data.Location;
import com.eltemex.app.data.Order;
import com.eltemex.app.data.Store;
import com.eltemex.app.data.User;

public class FragmentCheckoutDeliveryBinding extends FormFragmentBinding {

    /**
     * Declared above the static block so the map exists when that block fills it; the constructor
     * hands it to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final LinearLayout infoLayout;
    public final TextView nameLabel;
    public final TextView addressLabel;
    public final TextInputEditText phoneEdit;
    public final TextInputEditText addressEdit;
    public final TextView priceLabel;
    public final TextView timeLabel;
    public final AppCompatImageView avatarImage;
    public final TextView userNameText;
    public final TextView userPhoneText;

    static {
        // These four views are found by id and land in slots 17 to 20 of the mapped array.
        VIEW_IDS.put(com.eltemex.app.R.id.map, 17);
        VIEW_IDS.put(com.eltemex.app.R.id.ll_copy, 18);
        VIEW_IDS.put(com.eltemex.app.R.id.b_next, 19);
        VIEW_IDS.put(com.eltemex.app.R.id.tv_back, 20);
    }

    public final TextView userAddressText;
    public final TextInputEditText noteEdit;
    public final LinearLayout storeLayout;
    public final AppCompatImageView storeImage;
    public final TextView storeNameText;
    /**
     * Every bit is set at first, then replaced by 0x80 in the constructor's invalidateAll; it is
     * touched only under the object lock.
     */
    public long dirtyFlags = -1L;

    public FragmentCheckoutDeliveryBinding(DataBindingComponent component, View view) {
        // Requests 21 slots: slot 0 holds the root, 1 to 16 the tagged views, 17 to 20 the views
        // in VIEW_IDS.
        this(component, view, ViewDataBinding.mapBindings(component, view, 21, null, VIEW_IDS));
    }

    private FragmentCheckoutDeliveryBinding(DataBindingComponent component, View view, Object[] arr) {
        // The 6 is the count of observable fields registered in executeBindings, local ids 0 to 5.
        super(component, view, 6, (Button) arr[19],
                (LinearLayout) arr[18],
                (FragmentContainerView) arr[17],
                (NestedScrollView) arr[0],
                (TextView) arr[20],
                (TextInputEditText) arr[15]);
        this.infoLayout = (LinearLayout) arr[1];
        this.infoLayout.setTag(null);
        this.nameLabel = (TextView) arr[10];
        this.nameLabel.setTag(null);
        this.addressLabel = (TextView) arr[11];
        this.addressLabel.setTag(null);
        this.phoneEdit = (TextInputEditText) arr[12];
        this.phoneEdit.setTag(null);
        this.addressEdit = (TextInputEditText) arr[13];
        this.addressEdit.setTag(null);
        this.priceLabel = (TextView) arr[14];
        this.priceLabel.setTag(null);
        this.timeLabel = (TextView) arr[16];
        this.timeLabel.setTag(null);
        this.avatarImage = (AppCompatImageView) arr[2];
        this.avatarImage.setTag(null);
        this.userNameText = (TextView) arr[3];
        this.userNameText.setTag(null);
        this.userPhoneText = (TextView) arr[4];
        this.userPhoneText.setTag(null);
        this.userAddressText = (TextView) arr[5];
        this.userAddressText.setTag(null);
        this.noteEdit = (TextInputEditText) arr[6];
        this.noteEdit.setTag(null);
        this.storeLayout = (LinearLayout) arr[7];
        this.storeLayout.setTag(null);
        this.storeImage = (AppCompatImageView) arr[8];
        this.storeImage.setTag(null);
        this.storeNameText = (TextView) arr[9];
        this.storeNameText.setTag(null);
        this.scrollView.setTag(null);
        this.inputField.setTag(null);
        // Stores this binding on the root view under the dataBinding id, then invalidateAll
        // schedules the first full pass.
        view.setTag(com.eltemex.app.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Writes phoneEdit's text into recipientName, the same field executeBindings shows in
     * phoneEdit, so the two stay in step. The constant localDirtyFlags of 1 makes the inner check
     * a plain null test.
     */
    public InverseBindingListener nameWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String valueCopy = TextViewBindingAdapter.getTextString(phoneEdit);
            CheckoutDeliveryVm viewModel = FragmentCheckoutDeliveryBinding.this.viewModel;
            int localDirtyFlags = 1;
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> field = viewModel.recipientName;
                if ((field == null ? 0 : localDirtyFlags) != 0) {
                    field.set(valueCopy);
                }
            }
        }
    };

    /**
     * Writes addressEdit's text into recipientPhone, which executeBindings shows back in
     * addressEdit.
     */
    public InverseBindingListener addressWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String valueCopy = TextViewBindingAdapter.getTextString(addressEdit);
            CheckoutDeliveryVm viewModel = FragmentCheckoutDeliveryBinding.this.viewModel;
            int localDirtyFlags = 1;
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> field = viewModel.recipientPhone;
                if ((field == null ? 0 : localDirtyFlags) != 0) {
                    field.set(valueCopy);
                }
            }
        }
    };

    /**
     * Writes noteEdit's text into locationInfo, the field shown in noteEdit.
     */
    public InverseBindingListener noteWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String valueCopy = TextViewBindingAdapter.getTextString(noteEdit);
            CheckoutDeliveryVm viewModel = FragmentCheckoutDeliveryBinding.this.viewModel;
            int localDirtyFlags = 1;
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> field = viewModel.locationInfo;
                if ((field == null ? 0 : localDirtyFlags) != 0) {
                    field.set(valueCopy);
                }
            }
        }
    };

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local id to the handler that owns its bit; for example local id 4,
        // endTimeText, sets 0x10. Each cast matches the field type registered under that id in
        // executeBindings.
        switch(localFieldId) {
            case 0 :
                {
                    return onChangeViewModelName(((ObservableField<java.lang.String>) object), fieldId);
                }
            case 1 :
                {
                    return onChangeViewModelLocationInfo(((ObservableField<java.lang.String>) object), fieldId);
                }
            case 2 :
                {
                    return onChangeViewModelStartTime(((ObservableField<java.lang.String>) object), fieldId);
                }
            case 3 :
                {
                    return onChangeViewModelIsDelivery(((ObservableField<java.lang.Boolean>) object), fieldId);
                }
            case 4 :
                {
                    return onChangeViewModelEndTime(((ObservableField<java.lang.String>) object), fieldId);
                }
            case 5 :
                {
                    return onChangeViewModelPhoneNumber(((ObservableField<java.lang.String>) object), fieldId);
                }
        }
        return false;
    }

    /**
     * Each handler marks its bit only for fieldId 0, the whole-value change, and returns whether
     * it did.
     */
    private boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLocationInfo(ObservableField<java.lang.String> ViewModelLocationInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStartTime(ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsDelivery(ObservableField<java.lang.Boolean> ViewModelIsDelivery, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEndTime(ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneNumber(ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags in one locked step, so changes arriving during this pass set
        // bits for the next one.
        long dirtyFlagsCopy = 0;
        synchronized (this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String castedViewModelStartTime = null;
        CheckoutDeliveryVm viewModel = this.viewModel;
        java.lang.String castedViewModelName = null;
        java.lang.String viewModelImage = null;
        java.lang.String viewModelUserAvatar = null;
        java.lang.String viewModelTimePickup = null;
        java.lang.String castedViewModelEndTime = null;
        java.lang.String viewModelPartnerAddress = null;
        java.lang.String castedViewModelLocationInfo = null;
        boolean isNotDelivery = false;
        java.lang.String castedViewModelPhoneNumber = null;
        User viewModelUser = null;
        java.lang.String viewModelLocationAddress = null;
        java.lang.String viewModelUserPhoneNumber = null;
        Location viewModelLocation = null;
        ObservableField<java.lang.String> viewModelEndTime = null;
        ObservableField<java.lang.Boolean> viewModelIsDelivery = null;
        java.lang.Boolean castedViewModelIsDelivery = null;
        java.lang.String viewModelStoreName = null;
        ObservableField<java.lang.String> viewModelStartTime = null;
        ObservableField<java.lang.String> viewModelName = null;
        boolean viewModelIsDeliveryGetValue = false;
        ObservableField<java.lang.String> viewModelPhoneNumber = null;
        Order viewModelOrder = null;
        java.lang.String viewModelStorePhoneNumber = null;
        Store viewModelStore = null;
        ObservableField<java.lang.String> viewModelLocationInfo = null;
        // Holds the pickup time label text built from the start and end times.
        String viewModelEndTimeGetValueViewTimeLabelAndroidStringValue_time_pickupViewModelEndTimeGetValue = null;
        java.lang.String viewModelUserName = null;
        boolean hasPartnerAddress = false;

        // 0xff covers all eight bits, so the reads run whenever anything is pending.
        if ((dirtyFlagsCopy & 0xffL) != 0) {


            // 0xc1 is the recipientName bit 0x1 plus 0x40 and 0x80.
            if ((dirtyFlagsCopy & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.recipientName;
                    }
                    // Moves the listener for local id 0 to the current field, or removes it when
                    // the model or field is null, so later sets reach onFieldChange.
                    updateRegistration(0, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    castedViewModelName = viewModelName.get();
                }
            }
            // User, location, order and store are plain objects, not observables, so they are
            // re-read only when the model is replaced or everything is rebound; changing them in
            // place shows nothing until then.
            if ((dirtyFlagsCopy & 0xc0L) != 0) {


                    // read viewModel.user
                    if (viewModel != null) {
                        viewModelUser = viewModel.user;
                    }


                if (viewModelUser != null) {
                    // read viewModel.user.name
                    viewModelUserName = viewModelUser.getName();
                    // read viewModel.user.phoneNumber
                    viewModelUserPhoneNumber = viewModelUser.getPhoneNumber();
                    // read viewModel.user.avatar
                    viewModelUserAvatar = viewModelUser.getAvatar();
                }
                    // read viewModel.location
                    if (viewModel != null) {
                        viewModelLocation = viewModel.location;
                    }


                if (viewModelLocation != null) {
                    // read viewModel.location.address
                    viewModelLocationAddress = viewModelLocation.getAddress();
                }
                    // read viewModel.order
                    if (viewModel != null) {
                        viewModelOrder = viewModel.order;
                    }


                if (viewModelOrder != null) {
                    // read viewModel.order.timePickup
                    viewModelTimePickup = viewModelOrder.getTimePickup();
                    // read viewModel.order.store
                    viewModelStore = viewModelOrder.getStore();
                }


                // A null order or store leaves partnerAddress null, which makes hasPartnerAddress
                // false and hides addressLabel.
                if (viewModelStore != null) {
                    // read viewModel.order.store.partnerAddress
                    viewModelPartnerAddress = viewModelStore.getPartnerAddress();
                    // read viewModel.order.store.name
                    viewModelStoreName = viewModelStore.getName();
                    // read viewModel.order.store.phoneNumber
                    viewModelStorePhoneNumber = viewModelStore.getPhoneNumber();
                    // read viewModel.order.store.image
                    viewModelImage = viewModelStore.getImage();
                }


                // read viewModel.order.store.partnerAddress != null
                hasPartnerAddress = viewModelPartnerAddress != null;
            }
            if ((dirtyFlagsCopy & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationInfo
                        viewModelLocationInfo = viewModel.locationInfo;
                    }
                    updateRegistration(1, viewModelLocationInfo);


                if (viewModelLocationInfo != null) {
                    // read viewModel.locationInfo.get()
                    castedViewModelLocationInfo = viewModelLocationInfo.get();
                }
            }
            // 0xd4 joins the start bit 0x4 and end bit 0x10 with 0x40 and 0x80, because both times
            // feed one label: a change to either re-reads both and re-registers both under ids 2
            // and 4.
            if ((dirtyFlagsCopy & 0xd4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.startTimeText;
                    }
                    updateRegistration(2, viewModelStartTime);

                    // read viewModel.endTime
                    if (viewModel != null) {
                        viewModelEndTime = viewModel.endTimeText;
                    }
                    updateRegistration(4, viewModelEndTime);


                if (viewModelStartTime != null) {
                    // read viewModel.startTime.get()
                    castedViewModelStartTime = viewModelStartTime.get();
                }


                if (viewModelEndTime != null) {
                    // read viewModel.endTime.get()
                    castedViewModelEndTime = viewModelEndTime.get();
                }


                // Formats value_time_pickup with the start time as first argument and the end time
                // as second.
                viewModelEndTimeGetValueViewTimeLabelAndroidStringValue_time_pickupViewModelEndTimeGetValue = timeLabel.getResources().getString(com.eltemex.app.R.string.value_time_pickup, castedViewModelStartTime, castedViewModelEndTime);
            }
            if ((dirtyFlagsCopy & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDelivery
                        viewModelIsDelivery = viewModel.isDelivery;
                    }
                    updateRegistration(3, viewModelIsDelivery);


                if (viewModelIsDelivery != null) {
                    // read viewModel.isDelivery.get()
                    castedViewModelIsDelivery = viewModelIsDelivery.get();
                }
                // safeUnbox turns a missing flag into false, so without a value the pickup views
                // are hidden and infoLayout shows.
                viewModelIsDeliveryGetValue = ViewDataBinding.safeUnbox(castedViewModelIsDelivery);
                isNotDelivery = !viewModelIsDeliveryGetValue;
            }
            if ((dirtyFlagsCopy & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.recipientPhone;
                    }
                    updateRegistration(5, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.get()
                    castedViewModelPhoneNumber = viewModelPhoneNumber.get();
                }
            }
        }
        // True shows the price, time, store and input views and hides infoLayout; false does the
        // reverse.
        if ((dirtyFlagsCopy & 0xc8L) != 0) {

            ViewBindingAdapter.setVisible(this.infoLayout, isNotDelivery);
            ViewBindingAdapter.setVisible(this.priceLabel, viewModelIsDeliveryGetValue);
            ViewBindingAdapter.setVisible(this.timeLabel, viewModelIsDeliveryGetValue);
            ViewBindingAdapter.setVisible(this.storeLayout, viewModelIsDeliveryGetValue);
            ViewBindingAdapter.setVisible(this.inputField, viewModelIsDeliveryGetValue);
        }
        if ((dirtyFlagsCopy & 0xc0L) != 0) {

            // nameLabel shows the store's phone number and inputField the order's pickup time.
            TextViewBindingAdapter.setText(this.nameLabel, viewModelStorePhoneNumber);
            ViewBindingAdapter.setVisible(this.addressLabel, hasPartnerAddress);
            TextViewBindingAdapter.setText(this.addressLabel, viewModelPartnerAddress);
            ViewBindingAdapter.loadImage(this.avatarImage, viewModelUserAvatar);
            TextViewBindingAdapter.setText(this.userNameText, viewModelUserName);
            TextViewBindingAdapter.setText(this.userPhoneText, viewModelUserPhoneNumber);
            TextViewBindingAdapter.setText(this.userAddressText, viewModelLocationAddress);
            ViewBindingAdapter.loadImage(this.storeImage, viewModelImage);
            TextViewBindingAdapter.setText(this.storeNameText, viewModelStoreName);
            TextViewBindingAdapter.setText(this.inputField, viewModelTimePickup);
        }
        if ((dirtyFlagsCopy & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, castedViewModelName);
        }
        // The three watchers are attached only on the full-rebind pass, not on each model change.
        if ((dirtyFlagsCopy & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, addressWatcher);
            TextViewBindingAdapter.setTextWatcher(this.noteEdit, null, null, null, noteWatcher);
        }
        if ((dirtyFlagsCopy & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.addressEdit, castedViewModelPhoneNumber);
        }
        // Uses the same 0xd4 mask as the read above, so the label is written only when its text
        // was computed.
        if ((dirtyFlagsCopy & 0xd4L) != 0) {

            TextViewBindingAdapter.setText(this.timeLabel, viewModelEndTimeGetValueViewTimeLabelAndroidStringValue_time_pickupViewModelEndTimeGetValue);
        }
        if ((dirtyFlagsCopy & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.noteEdit, castedViewModelLocationInfo);
        }
    }

    /**
     * True while any dirty bit is set.
     */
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
            // Assigns 0x80 rather than OR-ing it, since every mask in executeBindings includes
            // 0x80.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableIndex, Object variable) {
        boolean variableSet = true;
        // Only id 7 is taken, as the view model; other ids return false.
        if (7 == variableIndex) {
            setViewModel(((CheckoutDeliveryVm) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CheckoutDeliveryVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in every read mask, so the next pass re-reads every field and plain object
            // from the new model.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
