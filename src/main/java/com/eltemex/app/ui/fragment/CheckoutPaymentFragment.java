/*
 * Drives the payment step of checkout. A shimmer list layout is inflated and bound to a
 * CheckoutPaymentVm that Koin resolves lazily. onViewCreated subscribes to the view model's
 * progress, toast, failure, count, delivery method, bank info, notice, total and voucher error
 * events, and sets listeners on seven views. The three dialog events and the title click receive
 * the nav controller; the remaining observers and listeners receive the fragment, or a shared
 * MessageRouter instance. The shimmer animation runs only while the fragment is resumed.
 */
package com.eltemex.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.eltemex.app.core.CoreFragment;

import app.databinding.ShimmerListBinding;

import app.feedback.MessageRouter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.navigation.CheckoutDialogObserver;
import app.navigation.CheckoutPaymentClickListener;
import app.navigation.CheckoutPaymentObserver;
import app.navigation.NavClickListener2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.SingleLiveEvent;

import app.ui.vm.CheckoutPaymentVm;

/**
 * Fragment showing the payment step of the checkout.
 */
public final class CheckoutPaymentFragment extends CoreFragment {

    /**
     * Assigned in onCreateView; onResume and onPause dereference it, relying on onCreateView
     * having run before the fragment resumes.
     */
    public ShimmerListBinding binding;

    /**
     * NONE mode takes no lock, so the first access, made from onCreateView on the main thread,
     * creates the view model and later calls reuse it.
     */
    public final Lazy viewModelLazy =
            LazyKt.lazy(LazyThreadSafetyMode.NONE, new CheckoutPaymentViewModelInitializer(this, null, null));

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ShimmerListBinding inflated = ShimmerListBinding.inflate(inflater, container, false);
        binding = inflated;
        // This layout's variable is named listViewModel, so its generated setter differs from the
        // setViewModel used by the other fragments.
        inflated.setListViewModel(getViewModel());
        ViewDataBinding viewBinding = binding;
        View root = viewBinding.getRoot();
        return root;
    }

    @Override
    public void onPause() {
        ShimmerListBinding shimmerListBinding = binding;
        // Stopped before super.onPause, so the animation does not keep running while the fragment
        // is out of the foreground.
        shimmerListBinding.shimmerLayout.stopShimmer();
        super.onPause();
    }

    @Override
    public void _$_clearFindViewByIdCache() {} // dummy

    @Override
    public void onResume() {
        super.onResume();

        ShimmerListBinding shimmerListBinding = binding;
        // Started after super.onResume, pairing with the stop in onPause, so the animation
        // restarts on each return to the foreground.
        shimmerListBinding.shimmerLayout.startShimmer();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looked up once and shared by the dialog observers and the title listener below; throws
        // if the view is not inside a navigation host.
        NavController navController = Navigation.findNavController(view);

        // Progress and message events
        SingleLiveEvent showProgress = getViewModel().getShowProgress();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // CheckoutPaymentObserver serves four events with this fragment, told apart only by the
        // integer: showProgress 0, onVoucherError 1, onCount 2, onTotalUpdated 3.
        showProgress.observe(viewLifecycleOwner, new CheckoutPaymentObserver(this, 0));

        SingleLiveEvent showToast = getViewModel().getShowToast();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        // showToast and onFailed are observed by static instances from MessageRouter, so no new
        // observer object is created per view.
        showToast.observe(viewLifecycleOwner2, MessageRouter.checkoutPaymentToast);

        SingleLiveEvent onFailed = getViewModel().getOnFailed();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        onFailed.observe(viewLifecycleOwner3, MessageRouter.checkoutFailedToast);

        // Subscribe to state changes
        SingleLiveEvent onCount = getViewModel().onCount;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        onCount.observe(viewLifecycleOwner4, new CheckoutPaymentObserver(this, 2));

        SingleLiveEvent onDeliveryMethodLoaded =
                getViewModel().onDeliveryMethodLoaded;
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        // The delivery method, bank info and notice events go to CheckoutDialogObserver with the
        // fragment, the nav controller and indexes 0, 1 and 2.
        onDeliveryMethodLoaded.observe(viewLifecycleOwner5, new CheckoutDialogObserver(this, navController, 0));

        SingleLiveEvent onBankInfoLoaded = getViewModel().onBankInfoLoaded;
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        onBankInfoLoaded.observe(viewLifecycleOwner6, new CheckoutDialogObserver(this, navController, 1));

        SingleLiveEvent onNotice = getViewModel().onNotice;
        LifecycleOwner viewLifecycleOwner7 = getViewLifecycleOwner();
        onNotice.observe(viewLifecycleOwner7, new CheckoutDialogObserver(this, navController, 2));

        SingleLiveEvent onTotalUpdated = getViewModel().onTotalUpdated;
        LifecycleOwner viewLifecycleOwner8 = getViewLifecycleOwner();
        onTotalUpdated.observe(viewLifecycleOwner8, new CheckoutPaymentObserver(this, 3));

        // Handle click events
        binding.cancelButton.setOnClickListener(new CheckoutPaymentClickListener(this, 5));
        // Only the title uses NavClickListener2, which gets the nav controller with 1. The other
        // six views share CheckoutPaymentClickListener with this fragment: retry 0, list 1,
        // confirm 2, empty 3, loading 4, cancel 5.
        binding.titleText.setOnClickListener(new NavClickListener2(navController, 1));
        binding.retryButton.setOnClickListener(new CheckoutPaymentClickListener(this, 0));
        binding.listLayout.setOnClickListener(new CheckoutPaymentClickListener(this, 1));
        binding.confirmButton.setOnClickListener(new CheckoutPaymentClickListener(this, 2));
        binding.emptyLayout.setOnClickListener(new CheckoutPaymentClickListener(this, 3));
        binding.loadingLayout.setOnClickListener(new CheckoutPaymentClickListener(this, 4));

        SingleLiveEvent onVoucherError = getViewModel().onVoucherError;
        LifecycleOwner viewLifecycleOwner9 = getViewLifecycleOwner();
        // Registered after the click listeners; no step here depends on that order, since each
        // call only attaches a callback.
        onVoucherError.observe(viewLifecycleOwner9, new CheckoutPaymentObserver(this, 1));
    }

    public final CheckoutPaymentVm getViewModel() {
        return (CheckoutPaymentVm) viewModelLazy.getValue();
    }

    public static final int DEFAULT_INDEX = 0;
}
