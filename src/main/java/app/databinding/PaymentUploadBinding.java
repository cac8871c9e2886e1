/*
 * Binds a payment upload screen to a TopUpsVm. From the selected bank it shows a logo, the account
 * number and an account-name label; the view model's account name drives a flipper and an image,
 * an editable account number is kept in sync both ways, and there is an upload-status flipper, a
 * list adapter and an error string forwarded to two included layouts. Each observed source has its
 * own dirty bit, setViewModel sets bit 32 and invalidateAll sets bit 64. executeBindings clears
 * the bits under the lock, re-registers only the sources whose bits are set and updates only the
 * matching views. Included bindings are invalidated, checked for pending work and executed along
 * with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Bank;

import app.binding.ViewBindingAdapter;
import app.ui.vm.TopUpsVm;

public class PaymentUploadBinding extends AuthBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public InverseBindingListener textCallback;
    /**
     * Bits 1, 2, 4, 8 and 16 mark changes in observed slots 0 to 4 (failure message, status,
     * account name, account number, bank), 32 a new view model and 64 full invalidation.
     * executeBindings sets 128 and 256 only on its local copy.
     */
    public long dirtyFlags;

    public final AppCompatImageView imageView;
    public final TextView titleText2;
    public final TextView accountNameText;
    public final ViewFlipper contentFlipper;
    public final AppCompatImageView attachmentImage;
    public final TextInputEditText accountNumberInput;
    public final ViewFlipper uploadFlipper;
    public final ProgressBinding progressBinding;
    public final TextLayoutBinding textLayoutBinding;
    public final HeaderTextBinding headerTextBinding;
    public final RecyclerView recyclerList;

    static {
        includes = new ViewDataBinding.IncludedLayouts(18);
        // Index 8, uploadFlipper, contains three included layouts whose bindings land at indices
        // 10, 11 and 12 of the 18-entry array.
        includes.setIncludes(8, new String[]{"layout_progress", "layout_no_data", "layout_failed"}, new int[]{10, 11, 12}, new int[]{R.layout.layout_progress, R.layout.layout_no_data, R.layout.layout_failed});
        // Views that have ids but no binding expressions are found by id, placed at indices 13 to
        // 17 and then passed to the superclass constructor.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbarWhite, 13);
        viewIds.put(R.id.scrollView2, 14);
        viewIds.put(R.id.b_copy, 15);
        viewIds.put(R.id.vf_upload, 16);
        viewIds.put(R.id.b_proceed, 17);
    }

    public PaymentUploadBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 18, includes, viewIds));
    }

    private PaymentUploadBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 5 reserves five observed-field slots; indices 13 to 17 come from viewIds, and index
        // 1 becomes the superclass's inputText.
        super(component, root, 5, (TextView) bindings[15], (AppCompatButton) bindings[17], (TextInputEditText) bindings[1], (NestedScrollView) bindings[14], (Toolbar) bindings[13], (ViewFlipper) bindings[16]);
        // Two-way binding: writes the edited account number back to the view model
        textCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(accountNumberInput);
                // viewModel is read at edit time, and if it or its accountNumber field is null the
                // typed text is not stored. When that field is the one registered in slot 3,
                // setting it marks bit 8, so the next pass writes the value back into the input.
                TopUpsVm vm = viewModel;
                if ((vm != null) ? true : false) {
                    ObservableField<String> field = vm.accountNumber;
                    if ((field != null) ? true : false) {
                        field.set(textString);
                    }
                }
            }
        };
        // This is set after the callback is built, and invalidateAll at the end replaces it with
        // 64.
        dirtyFlags = -1;
        inputText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);

        imageView = (AppCompatImageView) bindings[2];
        imageView.setTag(null);
        titleText2 = (TextView) bindings[3];
        titleText2.setTag(null);
        accountNameText = (TextView) bindings[4];
        accountNameText.setTag(null);
        contentFlipper = (ViewFlipper) bindings[5];
        contentFlipper.setTag(null);
        attachmentImage = (AppCompatImageView) bindings[6];
        attachmentImage.setTag(null);
        accountNumberInput = (TextInputEditText) bindings[7];
        accountNumberInput.setTag(null);
        uploadFlipper = (ViewFlipper) bindings[8];
        uploadFlipper.setTag(null);
        // Included bindings come from the mapped array, and setContainedBinding registers each one
        // as a child of this binding.
        progressBinding = (ProgressBinding) bindings[10];
        setContainedBinding(progressBinding);
        textLayoutBinding = (TextLayoutBinding) bindings[11];
        setContainedBinding(textLayoutBinding);
        headerTextBinding = (HeaderTextBinding) bindings[12];
        setContainedBinding(headerTextBinding);
        recyclerList = (RecyclerView) bindings[9];
        recyclerList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included layout also counts, so one rebind covers all of them.
        if (progressBinding.hasPendingBindings()) {
            return true;
        } else if (textLayoutBinding.hasPendingBindings()) {
            return true;
        } else if (headerTextBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 64;
        }
        // The included bindings are invalidated too, so their own views refresh on the next pass.
        progressBinding.invalidateAll();
        textLayoutBinding.invalidateAll();
        headerTextBinding.invalidateAll();
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot id n maps to bit 1 shifted left by n. Only fieldId 0 counts as a change; anything
        // else returns false without a rebind.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    public boolean setVariable(int variableId, Object object) {
        boolean z = true;
        // Only variable id 7, the view model, is accepted.
        if (7 == variableId) {
            setViewModel((TopUpsVm) object);
        } else {
            z = false;
        }
        return z;
    }

    /**
     * A new view model marks bit 32, which rereads every source and re-registers each slot onto
     * the new model's fields.
     */
    public void setViewModel(TopUpsVm topUpsVm) {
        this.viewModel = topUpsVm;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TopUpsVm vm = viewModel;
        int isEmpty = 0;
        String errorValue;
        int status;
        String accountName;
        String accountNumberValue;
        CoreListAdapter adapter;
        String image;
        String accountNameLabel;
        String bankAccountNumber;
        // 127 is every source bit plus 32 and 64. Each branch below tests its own bit together
        // with 96 (32|64), so a new view model or a full invalidation reloads every source.
        // Example: bit 4 alone gives 4 & 100 != 0 and re-reads only the account name.
        if ((dirtyFlags & 127) != 0) {
            if ((dirtyFlags & 97) != 0) {
                LiveData<String> onFailed;
                if (vm != null) {
                    onFailed = vm.getOnFailed();
                } else {
                    onFailed = null;
                }
                // The LiveData is registered in slot 0, so updates to the failure message set bit
                // 1. A null view model unregisters it and leaves errorValue null.
                updateLiveDataRegistration(0, onFailed);
                if (onFailed != null) {
                    errorValue = onFailed.getValue();
                } else {
                    errorValue = null;
                }
            } else {
                errorValue = null;
            }
            if ((dirtyFlags & 98) != 0) {
                ObservableField<Integer> statusField;
                if (vm != null) {
                    statusField = vm.status;
                } else {
                    statusField = null;
                }
                updateRegistration(1, statusField);
                // A null status becomes 0, which shows the first child of uploadFlipper.
                status = ViewDataBinding.safeUnbox(statusField != null ? statusField.get() : null);
            } else {
                status = 0;
            }
            if ((dirtyFlags & 100) != 0) {
                ObservableField<String> accountNameField;
                if (vm != null) {
                    accountNameField = vm.accountName;
                } else {
                    accountNameField = null;
                }
                updateRegistration(2, accountNameField);
                if (accountNameField != null) {
                    accountName = accountNameField.get();
                } else {
                    accountName = null;
                }
                // This is a value comparison. Any empty string selects child 1, and null or a
                // non-empty string selects child 0.
                if ("".equals(accountName)) {
                    isEmpty = 1;
                } else {
                    isEmpty = 0;
                }
                if ((dirtyFlags & 100) != 0) {
                    // Bits 128 and 256 go only to the local copy, and no mask below tests them.
                    dirtyFlags |= isEmpty != 0 ? 256 : 128;
                }
            } else {
                accountName = null;
                isEmpty = 0;
            }
            if ((dirtyFlags & 104) != 0) {
                ObservableField<String> accountNumberField;
                if (vm != null) {
                    accountNumberField = vm.accountNumber;
                } else {
                    accountNumberField = null;
                }
                updateRegistration(3, accountNumberField);
                if (accountNumberField != null) {
                    accountNumberValue = accountNumberField.get();
                } else {
                    accountNumberValue = null;
                }
            } else {
                accountNumberValue = null;
            }
            // adapter is read only under mask 96, so the null it gets otherwise is never applied.
            adapter = (dirtyFlags & 96) != 0 && vm != null ? vm.adapter : null;
            if ((dirtyFlags & 112) != 0) {
                ObservableField<Bank> bankField;
                if (vm != null) {
                    bankField = vm.bank;
                } else {
                    bankField = null;
                }
                updateRegistration(4, bankField);
                Bank bank;
                if (bankField != null) {
                    bank = bankField.get();
                } else {
                    bank = null;
                }
                String bankAccountName;
                if (bank != null) {
                    bankAccountName = bank.getAccountName();
                    bankAccountNumber = bank.getAccountNumber();
                    image = bank.getImage();
                } else {
                    image = null;
                    bankAccountName = null;
                    bankAccountNumber = null;
                }
                // The label is built whenever bit 16, 32 or 64 is set, even with no bank, in which
                // case the format argument is null.
                accountNameLabel = accountNameText.getResources().getString(R.string.value_account_name_2, bankAccountName);
            } else {
                image = null;
                accountNameLabel = null;
                bankAccountNumber = null;
            }
        } else {
            image = null;
            accountNameLabel = null;
            bankAccountNumber = null;
            errorValue = null;
            status = 0;
            accountName = null;
            accountNumberValue = null;
            adapter = null;
        }

        // Runs on full invalidation: shows inputText, attaches textCallback as the two-way
        // listener on the input and sets the list's divider background.
        if ((dirtyFlags & 64) != 0) {
            ViewBindingAdapter.setVisible(inputText, true);
            TextViewBindingAdapter.setTextWatcher(accountNumberInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textCallback);
            ViewBindingAdapter.setBackground(recyclerList, AppCompatResources.getDrawable(recyclerList.getContext(), R.drawable.divider_content));
        }
        if ((dirtyFlags & 112) != 0) {
            ViewBindingAdapter.loadImage(imageView, image);
            TextViewBindingAdapter.setText(titleText2, bankAccountNumber);
            TextViewBindingAdapter.setText(accountNameText, accountNameLabel);
        }
        // The same account name string drives both the flipper child and the image loaded into
        // attachmentImage.
        if ((dirtyFlags & 100) != 0) {
            ViewBindingAdapter.setDisplayedChild(contentFlipper, isEmpty);
            ViewBindingAdapter.loadImage(attachmentImage, accountName);
        }
        if ((dirtyFlags & 104) != 0) {
            TextViewBindingAdapter.setText(accountNumberInput, accountNumberValue);
        }
        if ((dirtyFlags & 98) != 0) {
            // status is used directly as the child index, so its values must stay within the
            // number of uploadFlipper's children.
            ViewBindingAdapter.setDisplayedChild(uploadFlipper, status);
        }
        if ((dirtyFlags & 97) != 0) {
            // The single failure message goes to two included bindings, which apply it in their
            // own executeBindings further down.
            textLayoutBinding.setText(errorValue);
            headerTextBinding.setHeaderText(errorValue);
        }
        if ((96 & dirtyFlags) != 0) {
            ViewBindingAdapter.setAdapter(recyclerList, adapter, true);
        }
        // The included bindings are executed on every pass, after this binding's own views.
        executeBindingsOn(progressBinding);
        executeBindingsOn(textLayoutBinding);
        executeBindingsOn(headerTextBinding);
    }
}
