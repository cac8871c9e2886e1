/*
 * Abstract binding base for a screen with a rating bar, a toolbar and three text views. It holds a
 * nullable StoreLocationVm slot with a getter, declares setViewModel for subclasses, and offers a
 * static inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.ui.vm.StoreLocationVm;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.eltemex.app.R;

public abstract class RatingSummaryBinding extends ViewDataBinding {


    @androidx.annotation.NonNull
    public final AppCompatRatingBar ratingBar;

    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    @androidx.annotation.NonNull
    public final TextView primaryText;

    @androidx.annotation.NonNull
    public final TextView secondaryText;

    @androidx.annotation.NonNull
    public final TextView countText;

    @androidx.annotation.Nullable
    public StoreLocationVm mViewModel;

    public RatingSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentPlaceholder
        , AppCompatRatingBar ratingBar, NestedScrollView scrollView, Toolbar toolbar,
                                   TextView primaryText, TextView secondaryText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.ratingBar = ratingBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.toolbar = toolbar;
        this.countText = countText;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable StoreLocationVm viewModel);

    /**
     * Returns the field as is. This class never assigns it, so it is null until something writes
     * it.
     */
    public StoreLocationVm getViewModel() {
        return mViewModel;
    }

        public static final int NO_FLAGS = 0;

    /**
     * Inflates R.layout.fragment_store_info through DataBindingUtil and returns the binding for
     * that layout. The generic return is cast to RatingSummaryBinding, so this throws
     * ClassCastException if that layout's binding is not one. With attachToRoot false, the view is
     * not added to root, though root still supplies layout parameters.
     */
    public static RatingSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_store_info, root, attachToRoot);
    }
}
