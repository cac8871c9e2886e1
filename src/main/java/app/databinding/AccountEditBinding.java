/*
 * Binds a profile edit screen to a ProfileEditVm. The constructor pulls views out of the inflated
 * layout. onFieldChange turns notifications from eight ObservableFields into bits of dirtyFlags.
 * executeBindings takes and clears those bits under the object lock, reads only the fields whose
 * bits are set, and writes the results to the views. Bits 0x1 to 0x80 stand for single fields,
 * 0x100 for a new view model and 0x200 for a full invalidation, so every field mask also tests
 * 0x300. The five inverse listeners work the other way, copying text typed into the inputs back
 * into the view model's fields.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.textfield.TextInputEditText;
import com.eltemex.app.R;
import com.eltemex.app.data.Store;
import com.eltemex.app.data.User;

import app.binding.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.vm.ProfileEditVm;

public class AccountEditBinding extends FragmentProfileEditBinding {

    /**
     * Maps views that have an id but no binding expression to their slots in the bindings array;
     * the constructor reads slots 19 to 21 as the scroll view, the edit label and the map
     * container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollView2, 19);
        sViewsWithIds.put(R.id.tv_edit, 20);
        sViewsWithIds.put(R.id.map, 21);
    }

    public final androidx.cardview.widget.CardView cardView;

    public final android.widget.TextView addressView;

    public final com.google.android.material.textfield.TextInputEditText addressInput;

    public final android.widget.LinearLayout contentLayout;

    public final android.widget.TextView labelView;

    public final android.widget.TextView phoneView;

    public final android.widget.TextView titleView;

    public final androidx.appcompat.widget.AppCompatImageView leftIcon;

    public final androidx.appcompat.widget.AppCompatImageView rightIcon;

    // Two-way bindings: each listener pushes the edited text back into the view model.
    public InverseBindingListener addressTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the user edits addressInput and puts its text into slogan, which is the
            // same field executeBindings writes into addressInput, so the two stay in step both
            // ways.
            String v = TextViewBindingAdapter.getTextString(addressInput);

            // Reads viewModel once so the null check and the write use the same object; with no
            // view model or no field, the edit is dropped.
            ProfileEditVm p = viewModel;
            if (p != null) {
                ObservableField<String> s = p.slogan;
                if (s != null) {
                    s.set(v);
                }
            }
        }
    };
    /**
     * Edits to lastNameInput go to storeAddress, which is the field executeBindings reads for
     * lastNameInput under mask 0x310.
     */
    public InverseBindingListener firstNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String v = TextViewBindingAdapter.getTextString(firstNameInput);

            ProfileEditVm p = viewModel;
            if (p != null) {
                ObservableField<String> s = p.name;
                if (s != null) {
                    s.set(v);
                }
            }
        }
    };
    public InverseBindingListener lastNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String v = TextViewBindingAdapter.getTextString(lastNameInput);

            ProfileEditVm p = viewModel;
            if (p != null) {
                ObservableField<String> s = p.storeAddress;
                if (s != null) {
                    s.set(v);
                }
            }
        }
    };
    public InverseBindingListener emailTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String v = TextViewBindingAdapter.getTextString(emailInput);

            ProfileEditVm p = viewModel;
            if (p != null) {
                ObservableField<String> s = p.email;
                if (s != null) {
                    s.set(v);
                }
            }
        }
    };
    public InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String v = TextViewBindingAdapter.getTextString(phoneInput);

            ProfileEditVm p = viewModel;
            if (p != null) {
                ObservableField<String> s = p.phone;
                if (s != null) {
                    s.set(v);
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x200
     * alone. Every read and write happens inside synchronized(this), so a notification from
     * another thread is not lost between executeBindings taking the value and clearing it.
     */
    public long dirtyFlags = -1L;

    public final com.google.android.material.textfield.TextInputEditText emailInput;

    public final com.google.android.material.textfield.TextInputEditText firstNameInput;

    public final com.google.android.material.textfield.TextInputEditText lastNameInput;

    public final com.google.android.material.textfield.TextInputEditText phoneInput;

    /**
     * mapBindings walks the inflated layout and fills 22 slots: tagged views by their tag index,
     * and the three untagged views through sViewsWithIds.
     */
    public AccountEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, sViewsWithIds));
    }

    private AccountEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 8 passed up is the number of observable fields this binding can register, matching
        // the local ids 0 to 7 used by updateRegistration and onFieldChange.
        super(bindingComponent, view, 8, (AppCompatButton) bindings[17], (AppCompatButton) bindings[18],
                (LinearLayout) bindings[13], (FragmentContainerView) bindings[21], (NestedScrollView) bindings[19],
                (Toolbar) bindings[1], (TextView) bindings[20], (ViewFlipper) bindings[2]);
        // mapBindings has already used the layout tags to find these views, so each tag is cleared
        // once its view is stored.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.addressInput = (TextInputEditText) bindings[16];
        this.addressInput.setTag(null);
        this.addressView = (TextView) bindings[14];
        this.addressView.setTag(null);
        this.cardView = (CardView) bindings[11];
        this.cardView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.contentLayout = (LinearLayout) bindings[10];
        this.contentLayout.setTag(null);
        this.emailInput = (TextInputEditText) bindings[8];
        this.emailInput.setTag(null);
        this.firstNameInput = (TextInputEditText) bindings[6];
        this.firstNameInput.setTag(null);
        this.container.setTag(null);
        this.labelView = (TextView) bindings[5];
        this.labelView.setTag(null);
        this.lastNameInput = (TextInputEditText) bindings[7];
        this.lastNameInput.setTag(null);
        this.leftIcon = (AppCompatImageView) bindings[3];
        this.leftIcon.setTag(null);
        this.phoneInput = (TextInputEditText) bindings[9];
        this.phoneInput.setTag(null);
        this.phoneView = (TextView) bindings[15];
        this.phoneView.setTag(null);
        this.rightIcon = (AppCompatImageView) bindings[4];
        this.rightIcon.setTag(null);
        this.titleView = (TextView) bindings[12];
        this.titleView.setTag(null);
        this.toolbar.setTag(null);
        this.flipper.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        view.setTag(R.id.dataBinding, this);
        // Sets the full-invalidation bit and schedules the first executeBindings, which fills
        // every view and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsMerchant((ObservableField) object, fieldId);
            case 1 :
                return onChangeVmAvatarUrl((ObservableField) object, fieldId);
            case 2 :
                return onChangeVmFirstName((ObservableField) object, fieldId);
            case 3 :
                return onChangeVmPhone((ObservableField) object, fieldId);
            case 4 :
                return onChangeVmLastName((ObservableField) object, fieldId);
            case 5 :
                return onChangeVmAcceptAddress((ObservableField) object, fieldId);
            case 6 :
                return onChangeVmSlogan((ObservableField) object, fieldId);
            case 7 :
                return onChangeVmEmail((ObservableField) object, fieldId);
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // viewModel may be null; each field read below then yields null or false, and the views
        // are set to those values.
        ProfileEditVm vm = viewModel;
        boolean isMerchant;
        int toolbarColor;
        String labelText;
        String vmAvatarUrl;
        String vmPhone;
        String vmLastName;
        String vmAcceptAddress;
        int avatarEmpty;
        String vmEmail;
        boolean notMerchant;
        String vmSlogan;
        String vmFirstName;
        int hasAcceptAddress;
        // 0x3ff covers the eight field bits plus 0x100 and 0x200; if none is set, no field is read
        // and every local takes its default.
        if ((0x3ffL & dirty) != 0L) {
            // Example: a change to isMerchant sets 0x1, so 0x301 matches, while a change to email
            // (0x80) alone skips this branch and leaves the toolbar and visibilities untouched.
            long merchantDirty = dirty & 0x301L;
            if (merchantDirty != 0L) {
                ObservableField vmIsMerchant;
                if (vm != null) {
                    vmIsMerchant = vm.isMerchant;
                } else {
                    vmIsMerchant = null;
                }
                // Registers the field under slot 0 in place of any field registered there before,
                // so later set calls on it reach onFieldChange; passing null drops the old
                // registration.
                updateRegistration(0, vmIsMerchant);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // field is treated as not a merchant.
                boolean merchantValue = ViewDataBinding.safeUnbox(vmIsMerchant != null ? (Boolean) vmIsMerchant.get() : null);
                isMerchant = merchantValue;
                notMerchant = !merchantValue;
                if (merchantDirty != 0L) {
                    dirty |= isMerchant ? 0x20000L : 0x10000L;
                }
                if ((dirty & 0x301L) != 0L) {
                    dirty |= notMerchant ? 0x8000L : 0x4000L;
                }
                // Merchants get colorPartners on the toolbar and everyone else gets
                // colorPrimaryDark; the colour is resolved here and applied in the visibility
                // block below.
                toolbarColor = ViewDataBinding.getColorFromResource(toolbar,
                        isMerchant ? R.color.colorPartners : R.color.colorPrimaryDark);
                // The label is chosen the other way round: label_name for non-merchants,
                // label_name_partner for merchants.
                labelText = labelView.getResources()
                        .getString(notMerchant ? R.string.label_name : R.string.label_name_partner);
            } else {
                notMerchant = false;
                isMerchant = false;
                toolbarColor = 0;
                labelText = null;
            }
            // Slot 1 holds the avatar URL, and the same mask 0x302 later decides whether the icons
            // and the flipper are refreshed.
            long avatarDirty = dirty & 0x302L;
            if (avatarDirty != 0L) {
                ObservableField vmAvatarUrlField;
                if (vm != null) {
                    vmAvatarUrlField = vm.avatar;
                } else {
                    vmAvatarUrlField = null;
                }
                updateRegistration(1, vmAvatarUrlField);
                if (vmAvatarUrlField != null) {
                    vmAvatarUrl = (String) vmAvatarUrlField.get();
                } else {
                    vmAvatarUrl = null;
                }
                // Only an empty string counts as empty: "" gives flipper child 1, while null or
                // any URL gives child 0.
                if ("".equals(vmAvatarUrl)) {
                    avatarEmpty = 1;
                } else {
                    avatarEmpty = 0;
                }
                if (avatarDirty != 0L) {
                    dirty |= avatarEmpty != 0 ? 0x2000L : 0x1000L;
                }
            } else {
                vmAvatarUrl = null;
                avatarEmpty = 0;
            }
            // Each text field below follows the same pattern: it is read only when its own bit or
            // 0x300 is set, it is registered under its slot, and it is null when the view model or
            // the field is missing.
            if ((dirty & 0x304L) != 0L) {
                ObservableField vmFirstNameField;
                if (vm != null) {
                    vmFirstNameField = vm.name;
                } else {
                    vmFirstNameField = null;
                }
                updateRegistration(2, vmFirstNameField);
                if (vmFirstNameField != null) {
                    vmFirstName = (String) vmFirstNameField.get();
                } else {
                    vmFirstName = null;
                }
            } else {
                vmFirstName = null;
            }
            if ((dirty & 0x308L) != 0L) {
                ObservableField vmPhoneField;
                if (vm != null) {
                    vmPhoneField = vm.phone;
                } else {
                    vmPhoneField = null;
                }
                updateRegistration(3, vmPhoneField);
                if (vmPhoneField != null) {
                    vmPhone = (String) vmPhoneField.get();
                } else {
                    vmPhone = null;
                }
            } else {
                vmPhone = null;
            }
            if ((dirty & 0x310L) != 0L) {
                ObservableField vmLastNameField;
                if (vm != null) {
                    vmLastNameField = vm.storeAddress;
                } else {
                    vmLastNameField = null;
                }
                updateRegistration(4, vmLastNameField);
                if (vmLastNameField != null) {
                    vmLastName = (String) vmLastNameField.get();
                } else {
                    vmLastName = null;
                }
            } else {
                vmLastName = null;
            }
            // Slot 5 holds partnerAddress, and the 0x400 bit set below when it is empty drives the
            // store lookup after this block.
            long acceptAddressDirty = dirty & 0x320L;
            if (acceptAddressDirty != 0L) {
                ObservableField vmAcceptAddressField;
                if (vm != null) {
                    vmAcceptAddressField = vm.partnerAddress;
                } else {
                    vmAcceptAddressField = null;
                }
                updateRegistration(5, vmAcceptAddressField);
                if (vmAcceptAddressField != null) {
                    vmAcceptAddress = (String) vmAcceptAddressField.get();
                } else {
                    vmAcceptAddress = null;
                }
                // A null value is not equal to "", so null counts as present: hasAcceptAddress
                // becomes 1 and the address view later shows null rather than the store's address.
                if (!"".equals(vmAcceptAddress)) {
                    hasAcceptAddress = 1;
                } else {
                    hasAcceptAddress = 0;
                }
                if (acceptAddressDirty != 0L) {
                    if (hasAcceptAddress != 0) {
                        dirty |= 0x800L;
                    } else {
                        dirty |= 0x400L;
                    }
                }
            } else {
                vmAcceptAddress = null;
                hasAcceptAddress = 0;
            }
            if ((dirty & 0x340L) != 0L) {
                ObservableField vmSloganField;
                if (vm != null) {
                    vmSloganField = vm.slogan;
                } else {
                    vmSloganField = null;
                }
                updateRegistration(6, vmSloganField);
                if (vmSloganField != null) {
                    vmSlogan = (String) vmSloganField.get();
                } else {
                    vmSlogan = null;
                }
            } else {
                vmSlogan = null;
            }
            if ((dirty & 0x380L) != 0L) {
                ObservableField vmEmailField;
                if (vm != null) {
                    vmEmailField = vm.email;
                } else {
                    vmEmailField = null;
                }
                updateRegistration(7, vmEmailField);
                if (vmEmailField != null) {
                    vmEmail = (String) vmEmailField.get();
                } else {
                    vmEmail = null;
                }
            } else {
                vmEmail = null;
            }
        } else {
            vmEmail = null;
            vmFirstName = null;
            vmSlogan = null;
            isMerchant = false;
            vmPhone = null;
            vmLastName = null;
            vmAvatarUrl = null;
            notMerchant = false;
            toolbarColor = 0;
            labelText = null;
            hasAcceptAddress = 0;
            avatarEmpty = 0;
            vmAcceptAddress = null;
        }
        // Falls back to the store's address when no accept address was entered.
        String partnerAddress;
        // Reached only when the accept address is exactly ""; any missing link in vm, user or
        // store leaves partnerAddress null.
        if ((dirty & 0x400L) != 0L) {
            User user;
            if (vm != null) {
                user = vm.user;
            } else {
                user = null;
            }
            Store store;
            if (user != null) {
                store = user.getStore();
            } else {
                store = null;
            }
            if (store != null) {
                partnerAddress = store.getPartnerAddress();
            } else {
                partnerAddress = null;
            }
        } else {
            partnerAddress = null;
        }
        // Uses the same mask as the accept address read, so the address view updates only when
        // that field, the view model or a full invalidation changed.
        long addressDirty = dirty & 0x320L;
        if (addressDirty != 0L) {
            // Example: an accept address of "" gives hasAcceptAddress 0, so the store's address
            // found above stays; any non-empty value replaces it.
            if (hasAcceptAddress != 0) {
                partnerAddress = vmAcceptAddress;
            }
        } else {
            partnerAddress = null;
        }
        // firstButton shows for non-merchants only, and the other seven views show for merchants
        // only.
        if ((dirty & 0x301L) != 0L) {
            ViewBindingAdapter.setVisible(this.firstButton, notMerchant);
            ViewBindingAdapter.setVisible(this.secondButton, isMerchant);
            ViewBindingAdapter.setVisible(this.container, isMerchant);
            ViewBindingAdapter.setVisible(this.contentLayout, isMerchant);
            ViewBindingAdapter.setVisible(this.cardView, isMerchant);
            ViewBindingAdapter.setVisible(this.titleView, isMerchant);
            ViewBindingAdapter.setVisible(this.phoneView, isMerchant);
            ViewBindingAdapter.setVisible(this.addressInput, isMerchant);
            TextViewBindingAdapter.setText(this.labelView, labelText);
            this.toolbar.setBackground(new ColorDrawable(toolbarColor));
        }
        if (addressDirty != 0L) {
            TextViewBindingAdapter.setText(this.addressView, partnerAddress);
        }
        // addressInput shows slogan and is rewritten only on a slogan change, a new view model or
        // a full invalidation.
        if ((dirty & 0x340L) != 0L) {
            TextViewBindingAdapter.setText(this.addressInput, vmSlogan);
        }
        // 0x200 is only set by a full invalidation, so the watchers are attached once.
        if ((dirty & 0x200L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, this.addressTextListener);
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, this.firstNameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, this.lastNameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailTextListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneTextListener);
        }
        // Both icons load the same URL, and the flipper picks its child by the avatarEmpty value
        // computed above.
        if ((dirty & 0x302L) != 0L) {
            ViewBindingAdapter.loadImage(this.leftIcon, vmAvatarUrl);
            ViewBindingAdapter.loadImage(this.rightIcon, vmAvatarUrl);
            ViewBindingAdapter.setDisplayedChild(this.flipper, avatarEmpty);
        }
        // Each input is written only when its own field bit, 0x100 or 0x200 is set, so a change to
        // one field does not rewrite the other inputs.
        if ((dirty & 0x304L) != 0L) {
            TextViewBindingAdapter.setText(this.firstNameInput, vmFirstName);
        }
        if ((dirty & 0x310L) != 0L) {
            TextViewBindingAdapter.setText(this.lastNameInput, vmLastName);
        }
        if ((dirty & 0x380L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, vmEmail);
        }
        if ((dirty & 0x308L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, vmPhone);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean success = true;
        if (variableId == 7) {
            setViewModel((ProfileEditVm) variable);
        } else {
            success = false;
        }

        return success;
    }

    @Override
    public void setViewModel(@Nullable ProfileEditVm vm) {
        this.viewModel = vm;
        synchronized (this) {
            dirtyFlags |= (0x100L);
        }
        // Tells listeners of this binding that variable 7 changed, before the rebind is scheduled.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; any single-field bits this drops are covered, because 0x200
            // is part of every mask.
            dirtyFlags = (0x200L);
        }
        requestRebind();
    }

    private boolean onChangeVmIsMerchant(ObservableField field, int fieldId) {

        // Only fieldId 0, the whole-object change an ObservableField reports when set, marks bit
        // 0x1; other property ids are ignored. The seven handlers below do the same for bits 0x2
        // to 0x80.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= (0x1L);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAvatarUrl(ObservableField field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= (0x2L);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFirstName(ObservableField field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= (0x4L);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPhone(ObservableField field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= (0x8L);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLastName(ObservableField field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= (0x10L);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAcceptAddress(ObservableField field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= (0x20L);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmSlogan(ObservableField field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= (0x40L);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmEmail(ObservableField field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= (0x80L);
            }
            return true;
        }
        return false;
    }
}
