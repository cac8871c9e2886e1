/*
 * Abstract binding for the onboarding layout that keeps its two buttons, the pager and a StepVm
 * reference. It also offers a static inflate helper for R.layout.fragment_on_boarding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import app.ui.vm.StepVm;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.eltemex.app.R;

public abstract class OnboardingBindingBase extends ViewDataBinding {

    public static final int INITIAL_STATE;
    public StepVm mViewModel;
    public final Button nextButton;
    public final Button skipButton;
    public final ViewPager pager;

    static {
        INITIAL_STATE = 0;
    }

    public OnboardingBindingBase(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                 final Button b_next,
                                 final Button b_skip,
                                 final CircleIndicator indicator, final ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = b_next;
        this.skipButton = b_skip;
        this.pager = pager;
    }

    public abstract void setViewModel(@Nullable final StepVm Vm);

    /**
     * DataBindingUtil.inflate infers the binding type from the call site. With attachToRoot true
     * the inflated view is added to root, which may be null only when attachToRoot is false.
     */
    public static OnboardingBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_on_boarding, root, attachToRoot);
    }
} // end class OnboardingBindingBase
