/*
 * Abstract data binding base that holds a VoucherPickerVm in mViewModel plus the bProcess button
 * and the nsDetails scroll view; subclasses supply setViewModel and the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.VoucherPickerVm;

public abstract class ContentBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int VOUCHER_DETAIL;

    public app.ui.vm.VoucherPickerVm mViewModel;

    //views
    public final androidx.appcompat.widget.AppCompatButton bProcess;
    public final androidx.core.widget.NestedScrollView nsDetails;

    static {
        VOUCHER_DETAIL = 0;
    }

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observable registrations by it;
     * the views are stored as given.
     */
    public ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton bProcess, androidx.core.widget.NestedScrollView nsDetails
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bProcess = bProcess;
        this.nsDetails = nsDetails;
    }

    public abstract void setViewModel(VoucherPickerVm viewModel);
}
