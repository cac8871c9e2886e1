/*
 * Builds the voucher screen from a data-bound layout and binds it to a VoucherVm that is created
 * on first use. onCreateView inflates the layout, stores the binding and hands the binding the
 * view model. onViewCreated must run after that: it ties the view model's one-shot events to
 * observers and sets the click listeners. Between onResume and onPause the fragment is registered
 * on the default EventBus and its shimmer runs, so a sticky VouchersUpdatedEvent makes the view
 * model fetch vouchers again.
 */
package com.eltemex.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreFragment;

import app.databinding.FragmentVoucherBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.event.VouchersUpdatedEvent;

import app.feedback.MessageRouter;

import app.navigation.FragmentEventObserver;
import app.navigation.NavigationObserver;
import app.navigation.VoucherClickListener;

import app.firestore.local.CallbackWrapper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.jvm.internal.Intrinsics;

import app.util.SingleLiveEvent;

import app.ui.vm.VoucherVm;

public final class VoucherFragment extends CoreFragment {
    public static final int DEFAULT_INDEX = 0;
    public FragmentVoucherBinding binding;
    /**
     * VoucherViewModelInitializer creates the model on the first getViewModel call, which comes
     * from onCreateView. NONE mode does no locking, so every read must come from one thread, the
     * main thread that runs the lifecycle callbacks.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new VoucherViewModelInitializer(this, null, null));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int initMarker = FragmentVoucherBinding.VARIABLE_ID;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The layout is inflated without attaching it to container, because the fragment manager
        // adds the returned root itself. binding must be stored here before any other method reads
        // it.
        FragmentVoucherBinding inflated = (FragmentVoucherBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_voucher, container, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
        this.binding = inflated;
        Toolbar toolbar = inflated.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "bind.toolbar");
        setupToolbar(toolbar);
        FragmentVoucherBinding bind1 = this.binding;
        // Each read of binding goes through this check, which throws if onCreateView has not yet
        // stored the field. The same guard repeats throughout the class.
        if (bind1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        bind1.setViewModel(getViewModel());
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        View view = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "bind.root");
        return view;
    }

    @Override
    public void onPause() {
        // Unregistering here pairs with the registration at the end of onResume, so events reach
        // the fragment only while it is resumed.
        EventBus.getDefault().unregister(this);
        FragmentVoucherBinding bind1 = this.binding;
        if (bind1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        bind1.shimmerLayout.stopShimmer();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentVoucherBinding bind1 = this.binding;
        if (bind1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        // The shimmer runs only while the fragment is resumed; onPause stops it again.
        bind1.shimmerLayout.startShimmer();
        // onVouchersUpdated is a sticky subscriber, so registering delivers the last sticky
        // VouchersUpdatedEvent at once. After such a post, each resume therefore refetches
        // vouchers.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The controller is looked up from the created view, which must sit inside a navigation
        // host or this call throws. The success, failure and selection observers below share this
        // one controller.
        NavController navController = Navigation.findNavController(view);
        SingleLiveEvent showProgress = getViewModel().getShowProgress();
        // Observers are bound to the view lifecycle owner, which only exists between onCreateView
        // and onDestroyView, so this wiring must happen here and not earlier.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        showProgress.observe(viewLifecycleOwner, new FragmentEventObserver(this));
        SingleLiveEvent showToast = getViewModel().getShowToast();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        showToast.observe(viewLifecycleOwner2, MessageRouter.voucherToast);
        FragmentVoucherBinding bind1 = this.binding;
        if (bind1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        // The back button and the content action button set below both use VoucherClickListener
        // with this fragment. They differ only by the second argument.
        bind1.backButton.setOnClickListener(new VoucherClickListener(this, 0));
        SingleLiveEvent onSuccess = getViewModel().getOnSuccess();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
        onSuccess.observe(viewLifecycleOwner3, new CallbackWrapper(navController, this));
        SingleLiveEvent onFailed = getViewModel().getOnFailed();
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "viewLifecycleOwner");
        onFailed.observe(viewLifecycleOwner4, new NavigationObserver(navController, 22));
        SingleLiveEvent selectedVoucher = getViewModel().selectedVoucher;
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner5, "viewLifecycleOwner");
        selectedVoucher.observe(viewLifecycleOwner5, new NavigationObserver(navController, 23));
        FragmentVoucherBinding bind2 = this.binding;
        if (bind2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        bind2.contentView.actionButton.setOnClickListener(new VoucherClickListener(this, 1));
    }

    /**
     * Every call returns the same lazily created instance; only the first call creates it.
     */
    public final VoucherVm getViewModel() {
        return (VoucherVm) this.viewModel.getValue();
    }

    @Subscribe(sticky = true)
    public final void onVouchersUpdated(VouchersUpdatedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The event's contents are not read. Any VouchersUpdatedEvent simply triggers a fresh
        // fetch through the view model.
        getViewModel().fetchVouchers();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }
}
