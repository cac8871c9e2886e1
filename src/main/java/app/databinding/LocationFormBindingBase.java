/*
 * Abstract binding for a location form layout that keeps the bound views as final fields along
 * with the current CoverageVm. getViewModel returns whatever mViewModel holds, and subclasses'
 * setViewModel may assign it.
 */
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

public abstract class LocationFormBindingBase extends ViewDataBinding {

    /**
     * It is assigned 0 in the static initializer below rather than at the declaration.
     */
    public static final int INITIAL_STATE;
    /**
     * The field is public and not final, so it can be assigned directly as well as through
     * setViewModel; it starts null.
     */
    public CoverageVm mViewModel;
    public final AppCompatButton submitButton;
    public final TextInputEditText addressInput;
    public final TextInputEditText cityInput;
    public final TextInputEditText zipInput;
    public final FlowLayout tagLayout;
    public final HeaderTextBinding includedLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final Toolbar toolbar;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Each view argument is stored, in order, into the matching final field, and _localFieldCount
     * goes to ViewDataBinding as the number of observable slots.
     */
    public LocationFormBindingBase(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                   final AppCompatButton b_submit,
                                   final TextInputEditText et_addr,
                                   final TextInputEditText et_city,
                                   final TextInputEditText et_zip, final FlowLayout flow,
                                   final HeaderTextBinding incFailed,
                                   final ShimmerFrameLayout progress,
                                   final Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = b_submit;
        this.addressInput = et_addr;
        this.cityInput = et_city;
        this.zipInput = et_zip;
        this.tagLayout = flow;
        // Holds a nested binding for an included layout, not a plain view.
        this.includedLayout = incFailed;
        this.shimmerLayout = progress;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable final CoverageVm Vm);

    @Nullable
    public CoverageVm getViewModel() {
        return mViewModel;
    }

} // end class LocationFormBindingBase
