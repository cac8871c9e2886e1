package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.nex3z.flowlayout.FlowLayout;

import app.ui.vm.CoverageVm;

/**
 * Base for the coverage form binding; views are passed in by the subclass and vm is set through
 * setVm.
 */
public abstract class LocationFormBindingBase extends ViewDataBinding {

    /**
     * Always 0 in the static block below.
     */
    public static final int INITIAL_STATE;
    public CoverageVm vm;
    public final AppCompatButton b_submit;
    public final TextInputEditText et_addr;
    public final TextInputEditText et_city;
    public final TextInputEditText et_zip;
    public final FlowLayout flow;
    public final FailedBinding incFailed;
    public final ShimmerFrameLayout progress;
    public final Toolbar toolbar;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * The constructor only stores the views; any tagging and first binding is left to the subclass
     * constructor.
     */
    public LocationFormBindingBase(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                   final AppCompatButton b_submit,
                                   final TextInputEditText et_addr,
                                   final TextInputEditText et_city,
                                   final TextInputEditText et_zip, final FlowLayout flow,
                                   final FailedBinding incFailed,
                                   final ShimmerFrameLayout progress,
                                   final Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b_submit = b_submit;
        this.et_addr = et_addr;
        this.et_city = et_city;
        this.et_zip = et_zip;
        this.flow = flow;
        this.incFailed = incFailed;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable final CoverageVm Vm);

} // end class LocationFormBindingBase
