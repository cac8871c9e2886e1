/*
 * Abstract binding base that keeps references to a list screen's views: a search input, submit and
 * add buttons, a ShimmerFrameLayout, a RecyclerView, a SwipeRefreshLayout, a toolbar and a nested
 * HeaderTextBinding. It also holds a nullable ProductsVm and declares setViewModel for a concrete
 * subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.vm.ProductsVm;

public abstract class RefreshableListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatButton submitButton;

    @androidx.annotation.NonNull
    public final AppCompatEditText searchInput;

    @androidx.annotation.NonNull
    public final FloatingActionButton addButton;

    /**
     * This is a child binding object, not a View, so its views are reached through its own fields
     * rather than cast from this one.
     */
    @androidx.annotation.NonNull
    public final HeaderTextBinding emptyState;

    @androidx.annotation.NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @androidx.annotation.NonNull
    public final RecyclerView itemList;

    @androidx.annotation.NonNull
    public final SwipeRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    /**
     * Nullable and never assigned in this class, so it stays null until something writes it.
     */
    @androidx.annotation.Nullable
    public ProductsVm viewModel;

    /**
     * Each argument is stored exactly as passed. The NonNull annotations are not checked here, so
     * a null argument would be kept and only fail when used.
     */
    public RefreshableListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton submitButton, AppCompatEditText searchInput, FloatingActionButton addButton
        , HeaderTextBinding emptyState, ShimmerFrameLayout shimmerLayout, RecyclerView itemList
        , SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.submitButton = submitButton;
        this.searchInput = searchInput;
        this.addButton = addButton;
        this.emptyState = emptyState;

        this.shimmerLayout = shimmerLayout;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable ProductsVm viewModel);

        public static final int NO_FLAGS = 0;
}
