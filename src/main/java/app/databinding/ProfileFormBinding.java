/*
 * Abstract binding base for the fragment_store layout. It holds a StoreDetailVm and final
 * references to the form's views: an icon, a text input with a clear icon, two radio buttons in a
 * group, a rating bar, five sections, a shimmer, a refresh layout, a toolbar, three text views and
 * an included HeaderTextBinding. A concrete subclass passes the views in through the constructor
 * and implements setViewModel. inflate returns the binding the library generates for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.vm.StoreDetailVm;

import com.facebook.shimmer.ShimmerFrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.eltemex.app.R;

public abstract class ProfileFormBinding extends ViewDataBinding {
    /**
     * Null until something assigns it, and getViewModel returns it unchanged.
     */
    public StoreDetailVm mViewModel;
    public final AppCompatImageView iconView;
    public final AppCompatEditText inputField;
    public final AppCompatImageView clearView;
    public final HeaderTextBinding stateLayout;
    public final LinearLayout sectionA;
    public final LinearLayout sectionB;
    public final LinearLayout sectionC;
    public final LinearLayout sectionD;
    public final LinearLayout sectionE;
    public final ShimmerFrameLayout shimmerLayout;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final AppCompatRatingBar ratingBar;
    public final SwipeRefreshLayout refreshLayout;
    public final RadioGroup radioGroup;
    public final Toolbar toolbar;
    public final TextView descriptionView;
    public final TextView valueView;
    public final TextView hintView;

    /**
     * Arguments are positional and many share a type, so swapping two LinearLayout or TextView
     * arguments compiles but wires the wrong views. The labelView argument is stored as
     * descriptionView.
     */
    public ProfileFormBinding(Object component, View view, int index, AppCompatImageView iconView, AppCompatEditText inputField, AppCompatImageView clearView, HeaderTextBinding stateLayout, LinearLayout sectionA, LinearLayout sectionB, LinearLayout sectionC, LinearLayout sectionD, LinearLayout sectionE, FragmentContainerView fragmentContainerView, LinearLayout sectionF, ShimmerFrameLayout shimmerLayout, RadioButton firstRadio, RadioButton secondRadio, AppCompatRatingBar ratingBar, SwipeRefreshLayout refreshLayout, NestedScrollView scrollView, RadioGroup radioGroup, Toolbar toolbar, TextView labelView, TextView valueView, TextView hintView) {
        super(component, view, index);
        this.iconView = iconView;
        this.inputField = inputField;
        this.clearView = clearView;
        this.stateLayout = stateLayout;
        this.sectionA = sectionA;
        this.sectionB = sectionB;
        this.sectionC = sectionC;
        this.sectionD = sectionD;
        this.sectionE = sectionE;
        this.shimmerLayout = shimmerLayout;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.ratingBar = ratingBar;
        this.refreshLayout = refreshLayout;
        this.radioGroup = radioGroup;
        this.toolbar = toolbar;
        this.descriptionView = labelView;
        this.valueView = valueView;
        this.hintView = hintView;
    }

    public static final int INDEX = 0;

    public abstract void setViewModel(StoreDetailVm viewModel);

    public StoreDetailVm getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters. The return type is inferred,
     * so a layout whose generated binding is not a ProfileFormBinding fails with
     * ClassCastException.
     */
    public static ProfileFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_store, root, attachToRoot);
    }
}
