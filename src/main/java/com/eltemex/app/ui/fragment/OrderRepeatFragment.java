/*
 * Shows a swipe-to-refresh screen backed by OrderRepeatVm, with a toolbar, a shimmer placeholder
 * and an action button. onCreateView binds the layout to the view model; onViewCreated subscribes
 * to progress, toast and order-selection events and routes a swipe to a refresh callback. Any
 * viewState change clears the refreshing spinner, and a selected order triggers navigation.
 */
package com.eltemex.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.eltemex.app.core.CoreFragment;
import com.eltemex.app.core.FragmentClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.databinding.SwipeRefreshBinding;

import app.util.ListObserver;

import app.navigation.NavigationObserver;
import app.navigation.OrderRepeatCallbacks;

import app.ui.vm.OrderRepeatVm;

import app.feedback.MessageRouter;

public final class OrderRepeatFragment extends CoreFragment {
    public static final int START_INDEX = 0;

    public SwipeRefreshBinding bind;
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new OrderRepeatFragment$ViewModelLoader(this, null, null));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bind = SwipeRefreshBinding.inflate(inflater, container, false);
        setupToolbar(bind.toolbar);
        bind.setViewModel(getViewModel());
        return bind.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NavController navController = Navigation.findNavController(view);
        getViewModel().getShowProgress().observe(getViewLifecycleOwner(), new OrderRepeatCallbacks(this, 0));
        getViewModel().getShowToast().observe(getViewLifecycleOwner(), MessageRouter.repeatToast);
        bind.includedLayout.actionButton.setOnClickListener(new FragmentClickListener(this));
        bind.swipeRefresh.setOnRefreshListener(new OrderRepeatCallbacks(this, 1));
        // Ends the pull-to-refresh spinner on every viewState change, whatever the new state is.
        ListObserver.observe(getViewModel().viewState, () -> {
            bind.swipeRefresh.setRefreshing(false);
            return Unit.INSTANCE;
        });
        // Uses the view lifecycle owner, so navigation fires only while the view exists.
        getViewModel().orderSelected.observe(getViewLifecycleOwner(), new NavigationObserver(navController, 8));
    }

    @Override
    public void onPause() {
        // Stops the shimmer before super.onPause so the animation does not run while paused;
        // onResume restarts it after super.onResume, keeping the two calls paired.
        bind.shimmerLayout.stopShimmer();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bind.shimmerLayout.startShimmer();
    }

    public final OrderRepeatVm getViewModel() {
        return (OrderRepeatVm) viewModel.getValue();
    }
}
