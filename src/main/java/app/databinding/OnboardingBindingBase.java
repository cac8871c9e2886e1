package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import app.ui.vm.StepVm;

/**
 * Base for the onboarding binding with next and skip buttons and a pager.
 */
public abstract class OnboardingBindingBase extends ViewDataBinding {

    public static final int INITIAL_STATE;
    public StepVm vm;
    public final Button b_next;
    public final Button b_skip;
    public final ViewPager pager;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * The indicator argument is accepted but not stored in any field.
     */
    public OnboardingBindingBase(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                 final Button b_next,
                                 final Button b_skip,
                                 final CircleIndicator indicator, final ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b_next = b_next;
        this.b_skip = b_skip;
        this.pager = pager;
    }

    public abstract void setVm(@Nullable final StepVm Vm);


} // end class OnboardingBindingBase
