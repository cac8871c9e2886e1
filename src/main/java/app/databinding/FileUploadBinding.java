/*
 * Keeps the title of a layout with a toolbar, a download button and an upload button in step with
 * the observable file name of a MassUpdateProductVm. Pending work is kept as bits in dirtyFlags:
 * setViewModel adds 0x2, a change reported by the fileName field adds 0x1, and invalidateAll
 * resets the mask to 0x4. executeBindings takes and clears the mask, re-registers on the current
 * fileName field, and writes either the name or a no-file message into the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.vm.MassUpdateProductVm;
import com.eltemex.app.R;

public class FileUploadBinding extends ToolbarButtonsBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * It starts at -1, but the constructor's invalidateAll overwrites it with 0x4 before any pass
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.b_download, 3);
        VIEW_IDS.put(R.id.b_upload, 4);
    }

    public FileUploadBinding(DataBindingComponent component, View view) {
        // mapBindings fills 5 slots: 0 is the root layout, 1 is the title, and 2 to 4 are the
        // views whose ids are registered above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, VIEW_IDS));
    }

    private FileUploadBinding(DataBindingComponent component, View view, Object[] arr) {
        // The 1 is the number of observable slots this binding tracks; slot 0 holds
        // viewModel.fileName.
        super(component, view, 1, (AppCompatButton) arr[3],
                (AppCompatButton) arr[4],
                (Toolbar) arr[2],
                (TextView) arr[1]);
        ((LinearLayout) arr[0]).setTag(null);
        // Clearing the tags on the root and the title removes the markers that mapBindings used to
        // find them.
        this.titleText.setTag(null);
        // With the binding stored under R.id.dataBinding, DataBindingUtil.getBinding can return
        // this instance for the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                {
                    return onChangeViewModelFileName(((ObservableField<java.lang.String>) object), fieldId);
                }
        }
        return false;
    }

    private boolean onChangeViewModelFileName(ObservableField<java.lang.String> ViewModelFileName, int fieldId) {
        // An ObservableField reports a set with field id 0; only then is bit 0x1 marked and true
        // returned, so a rebind gets scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared in one locked block, so a change that arrives during the
        // pass sets new bits and causes another pass.
        long dirtyFlagsCopy = 0;
        synchronized (this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelFileNameGetViewTitleTextAndroidStringMessage_no_file_uploadedViewModelFileNameGetViewTitleTextAndroidStringMessage_no_file_uploadedViewModelFileNameGet = null;
        MassUpdateProductVm viewModel = this.viewModel;
        java.lang.String castedViewModelFileName = null;
        boolean viewModelFileNameGetViewTitleTextAndroidStringMessage_no_file_uploaded = false;
        ObservableField<java.lang.String> viewModelFileName = null;

        if ((dirtyFlagsCopy & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fileName
                        viewModelFileName = viewModel.fileName;
                    }
                    // Registering slot 0 moves the listener from any earlier field to the current
                    // one, or to none when the view model or its field is null.
                    updateRegistration(0, viewModelFileName);


                if (viewModelFileName != null) {
                    // read viewModel.fileName.get()
                    castedViewModelFileName = viewModelFileName.get();
                }

                // read viewModel.fileName.get() == ""
                if ("".equals(castedViewModelFileName)) {
                    // Any empty name shows the no-file message. A null name does not match and
                    // passes null to the title.
                    viewModelFileNameGetViewTitleTextAndroidStringMessage_no_file_uploaded = true;
                }
                // Bits 0x8 and 0x10 record in the local copy only which branch of the title
                // expression was taken.
                if ((dirtyFlagsCopy & 0x7L) != 0) {
                    if(viewModelFileNameGetViewTitleTextAndroidStringMessage_no_file_uploaded) {
                            dirtyFlagsCopy |= 0x8L;
                    }
                    else {
                            dirtyFlagsCopy |= 0x10L;
                    }
                }
        }
        // Example: a fileName of "" yields the message_no_file_uploaded string, and "prices.csv"
        // is shown unchanged.
        if ((dirtyFlagsCopy & 0x7L) != 0) {

                // read viewModel.fileName.get() == "" ? @string/message_no_file_uploaded : viewModel.fileName.get()
                viewModelFileNameGetViewTitleTextAndroidStringMessage_no_file_uploadedViewModelFileNameGetViewTitleTextAndroidStringMessage_no_file_uploadedViewModelFileNameGet = viewModelFileNameGetViewTitleTextAndroidStringMessage_no_file_uploaded ? titleText.getResources().getString(R.string.message_no_file_uploaded) : castedViewModelFileName;
        }
        if ((dirtyFlagsCopy & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelFileNameGetViewTitleTextAndroidStringMessage_no_file_uploadedViewModelFileNameGetViewTitleTextAndroidStringMessage_no_file_uploadedViewModelFileNameGet);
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
            // This assigns rather than ORs, but 0x4 passes every 0x7 test, so the full pass still
            // redoes all the work.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableIndex, Object variable) {
        boolean variableSet = true;
        // Id 7 is the only variable accepted and goes to setViewModel; any other id returns false.
        if (7 == variableIndex) {
            setViewModel(((MassUpdateProductVm) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MassUpdateProductVm ViewModel) {
        // The reference is stored before the bit is set, so the scheduled pass reads the new view
        // model.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
