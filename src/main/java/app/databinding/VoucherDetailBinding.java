/*
 * Shows a ContactFormVm's name, phone, address and note fields in an image view and three text
 * views under a toolbar and scroll view. Each observable field change, model swap or full
 * invalidation sets a bit in dirtyFlags and requests a rebind. executeBindings then takes and
 * clears the flags under a lock, re-reads only the fields whose bits are set, moves its change
 * listeners onto the current field objects and pushes the new values through binding adapters.
 * Bits: 0x1 name, 0x2 phone, 0x4 address, 0x8 note, 0x10 model replaced, 0x20 everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.binding.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.vm.ContactFormVm;

import com.eltemex.app.R;

public class VoucherDetailBinding extends ToolbarScrollBinding   {

    /**
     * Only the toolbar and scroll view are looked up by id, in slots 5 and 6; slots 1 to 4 hold
     * the bound views whose tags the constructor clears, and slot 0 holds the root layout.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.toolbar, 5);
        viewIndexes.put(R.id.scrollView2, 6);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x20.
     */
    public long dirtyFlags = -1L;
    public final AppCompatImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;

    public VoucherDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexes));
    }
    private VoucherDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: the observable name, phone, address and note, registered in
        // executeBindings with ids 0 to 3, the same ids onFieldChange switches on.
        super(bindingComponent, root, 4
            , (ScrollView) bindings[6]
            , (Toolbar) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every mask in executeBindings, so the next pass refreshes all four
            // views; for example 0x20 & 0x34 is nonzero.
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object inObject, int fieldId) {
        // Returning true makes the framework request a rebind; any other id, or a change that is
        // not a value change, leaves the flags untouched.
        switch (localFieldId) {
        case 0 :
            return onChangeName((ObservableField) inObject, fieldId);
        case 1 :
            return onChangePhone((ObservableField) inObject, fieldId);
        case 2 :
            return onChangeAddress((ObservableField) inObject, fieldId);
        case 3 :
            return onChangeNote((ObservableField) inObject, fieldId);
        }
        return false;
    }
    private boolean onChangeName(ObservableField toolbarViewModelName, int fieldId) {
        // fieldId 0 is what ObservableField reports when its value is set; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhone(ObservableField toolbarViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddress(ObservableField toolbarViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNote(ObservableField toolbarViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is the id this binding reports for the view model; any other id is rejected by
        // returning false.
        if (7 == variableId) {
            setToolbarViewModel((ContactFormVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbarViewModel(ContactFormVm ToolbarViewModel) {
        this.viewModel = ToolbarViewModel;
        synchronized(this) {
            // 0x10 is in all four field masks, so a new model makes executeBindings re-read every
            // field and move all four registrations to it.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives mid-pass sets new bits
        // and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean toolbarViewModelAddressNotEmpty = false;
        ObservableField toolbarViewModelName = null;
        String toolbarViewModelNameGet = null;
        ObservableField toolbarViewModelPhone = null;
        String toolbarViewModelPhoneGet = null;
        ObservableField toolbarViewModelAddress = null;
        String toolbarViewModelAddressGet = null;
        String toolbarViewModelAddressGetExpiredBoundViewResourcesGetStringToolbarViewModelAddressGet = null;
        ObservableField toolbarViewModelNote = null;
        String toolbarViewModelNoteGet = null;
        ContactFormVm toolbarViewModel = this.viewModel;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is a name change, model swap or full refresh; a phone-only change sets 0x2, and
            // 0x2 & 0x31 is 0, so the name is not re-read.
            if ((dirtyFlags & 0x31L) != 0) {
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.name
                    toolbarViewModelName = toolbarViewModel.name;
                }
                // Rebinds listener slot 0 to the current name field; with a null model the field
                // is null and the old listener is dropped.
                updateRegistration(0, toolbarViewModelName);

                if (toolbarViewModelName != null) {
                    // read toolbarViewModel.name.get()
                    toolbarViewModelNameGet = (String) toolbarViewModelName.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.phone
                    toolbarViewModelPhone = toolbarViewModel.phone;
                }
                updateRegistration(1, toolbarViewModelPhone);

                if (toolbarViewModelPhone != null) {
                    // read toolbarViewModel.phone.get()
                    toolbarViewModelPhoneGet = (String) toolbarViewModelPhone.get();
                }
            }
            // Both the visibility flag and the text formatted through R.string.value_expired come
            // from the address; the flag is false only for an empty string, so a null address, as
            // with a null model, still yields true.
            if ((dirtyFlags & 0x34L) != 0) {
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.address
                    toolbarViewModelAddress = toolbarViewModel.address;
                }
                updateRegistration(2, toolbarViewModelAddress);

                if (toolbarViewModelAddress != null) {
                    // read toolbarViewModel.address.get()
                    toolbarViewModelAddressGet = (String) toolbarViewModelAddress.get();
                }

                // read toolbarViewModel.address.get() != ""
                toolbarViewModelAddressNotEmpty = !"".equals(toolbarViewModelAddressGet);

                // read mboundView3.getResources().getString(R.string.value_expired, toolbarViewModel.address.get())
                toolbarViewModelAddressGetExpiredBoundViewResourcesGetStringToolbarViewModelAddressGet = this.mboundView3.getResources().getString(R.string.value_expired, toolbarViewModelAddressGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.note
                    toolbarViewModelNote = toolbarViewModel.note;
                }
                updateRegistration(3, toolbarViewModelNote);

                if (toolbarViewModelNote != null) {
                    // read toolbarViewModel.note.get()
                    toolbarViewModelNoteGet = (String) toolbarViewModelNote.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // The name string goes to the image view through loadImage rather than being set as
            // text.
            ViewBindingAdapter.loadImage(this.mboundView1, toolbarViewModelNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, toolbarViewModelPhoneGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Visibility is set before the formatted text, both from the one address read in this
            // pass.
            ViewBindingAdapter.setVisible(this.mboundView3, toolbarViewModelAddressNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView3, toolbarViewModelAddressGetExpiredBoundViewResourcesGetStringToolbarViewModelAddressGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, toolbarViewModelNoteGet);
        }
    }
}
