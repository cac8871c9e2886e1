/*
 * Declares the typed view holder for the information layout. It keeps the empty-state include, the
 * shimmer placeholder and the toolbar that a concrete subclass passes in, plus a nullable
 * InfoListVm slot. inflate builds the layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.vm.InfoListVm;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.eltemex.app.R;

/**
 * Base binding with a nested HeaderTextBinding for the empty state, a shimmer layout and a toolbar.
 */
public abstract class FragmentInformationBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final HeaderTextBinding emptyState;

    @androidx.annotation.NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    @androidx.annotation.Nullable
    public InfoListVm viewModel;

    public FragmentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderTextBinding emptyState, ShimmerFrameLayout shimmerLayout
        , Toolbar toolbar) {
        // The superclass takes the binding component, root and local field count. The three views
        // are then stored in final fields, so they cannot be swapped after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyState = emptyState;

        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so subclasses decide how a new model is stored and bound. The annotation allows
     * null.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable InfoListVm viewModel);

        public static final int NO_FLAGS = 0;

    /**
     * attachToRoot decides whether the inflated view is added to root. DataBindingUtil.inflate is
     * generic, so its result is typed as this binding.
     */
    public static FragmentInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_information, root, attachToRoot);
    }
}
