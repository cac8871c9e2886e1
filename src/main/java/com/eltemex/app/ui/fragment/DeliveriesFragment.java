/*
 * Shows the deliveries screen. onCreateView inflates the layout, hands its toolbar to the
 * inherited setupToolbar and binds a DeliveryListVm that Koin resolves lazily. onViewCreated
 * observes the progress, toast and select events and sets a listener on the floating button. The
 * select observer and the button listener both receive the fragment and the nav controller. The
 * shimmer animation runs only between onResume and onPause.
 */
package com.eltemex.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.eltemex.app.core.CoreFragment;

import app.databinding.FragmentDeliveriesBinding;

import app.feedback.MessageRouter;

import app.firestore.local.CallbackWrapper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.navigation.NavClickListener;

import app.firestore.FragmentDismissObserver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.SingleLiveEvent;

import app.ui.vm.DeliveryListVm;

/**
 * The fragment to display the user deliveries.
 */
public final class DeliveriesFragment extends CoreFragment {

    /**
     * Assigned in onCreateView; the lifecycle methods below dereference it, relying on the view
     * existing by then.
     */
    public FragmentDeliveriesBinding binding;

    public final Lazy viewModelLazy =
            LazyKt.lazy(LazyThreadSafetyMode.NONE, new DeliveriesViewModelInitializer(this, null, null));

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentDeliveriesBinding inflated = FragmentDeliveriesBinding.inflate(inflater, container, false);
        binding = inflated;

        Toolbar toolbar = inflated.toolbar;
        // The toolbar is taken from the freshly inflated binding and configured before the view
        // model is attached.
        setupToolbar(toolbar);

        FragmentDeliveriesBinding shimmerToolbarBinding = binding;
        shimmerToolbarBinding.setViewModel(getViewModel());
        ViewDataBinding viewBinding = binding;
        View root = viewBinding.getRoot();
        return root;
    }

    @Override
    public void onPause() {
        FragmentDeliveriesBinding shimmerToolbarBinding = binding;
        // Stopped before super.onPause, so the animation halts as the fragment leaves the
        // foreground.
        shimmerToolbarBinding.shimmerLayout.stopShimmer();
        super.onPause();
    }

    @Override
    public void _$_clearFindViewByIdCache() {} // dummy

    @Override
    public void onResume() {
        super.onResume();

        FragmentDeliveriesBinding shimmerToolbarBinding = binding;
        // Started after super.onResume, matching the stop in onPause.
        shimmerToolbarBinding.shimmerLayout.startShimmer();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        NavController navController = Navigation.findNavController(view);

        // Progress and message events
        SingleLiveEvent showProgress = getViewModel().getShowProgress();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The progress observer receives only this fragment, as on the forgot password screen.
        showProgress.observe(viewLifecycleOwner, new FragmentDismissObserver(this));

        SingleLiveEvent showToast = getViewModel().getShowToast();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        showToast.observe(viewLifecycleOwner2, MessageRouter.deliveriesToast);

        // Subscribe to state changes
        SingleLiveEvent selectEvent = getViewModel().selectEvent;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        // Select events go to CallbackWrapper with both the fragment and the nav controller.
        selectEvent.observe(viewLifecycleOwner3, new CallbackWrapper(this, navController));

        // Handle click events
        FragmentDeliveriesBinding shimmerToolbarBinding = binding;
        // The floating button's listener receives the same fragment and nav controller pair.
        shimmerToolbarBinding.fabButton.setOnClickListener(
                new NavClickListener(this, navController));
    }

    public final DeliveryListVm getViewModel() {
        return (DeliveryListVm) viewModelLazy.getValue();
    }

    public static final int DEFAULT_INDEX = 0;
}
