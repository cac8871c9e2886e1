/*
 * Presents a form screen bound to ServiceVm, with three pairs of open and close time fields edited
 * through a 24-hour TimePickerDialog. onCreateView inflates the layout, hands its toolbar to the
 * base class and sets the view model. onViewCreated subscribes to the view model's progress, toast
 * and loaded events, and gives each time field and both buttons a ServiceClickListener carrying a
 * distinct index. showTimePicker seeds the dialog from the view model's stored text for an index
 * and reports the choice through TimeSetListener with that same index. A shimmer animation in the
 * layout runs only between onResume and onPause.
 */
package com.eltemex.app.ui.fragment;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;

import com.eltemex.app.core.CoreFragment;

import app.databinding.FormScreenBinding;

import app.feedback.MessageRouter;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.navigation.ServiceClickListener;
import app.navigation.ServiceObserver;
import app.navigation.TimeSetListener;

import app.util.SingleLiveEvent;

import app.ui.vm.ServiceVm;

public final class ServiceFragment extends CoreFragment {
    /**
     * Koin lookup for ServiceVm, run on the first getViewModel call and cached afterwards.
     */
    public final Lazy viewModelDelegate;
    /**
     * Assigned in onCreateView; onViewCreated, onResume and onPause all dereference it and throw
     * if it was never set.
     */
    public FormScreenBinding bind;
    public static final int INITIAL_VALUE;

    // No cached views to clear.
    @Override
    public void _$_clearFindViewByIdCache() {
    }

    public final ServiceVm getViewModel() {
        Lazy lazyvalue = this.viewModelDelegate;
        ServiceVm viewModel = (ServiceVm) lazyvalue.getValue();
        return viewModel;
    }

    /**
     * index selects which stored time seeds the dialog and is passed unchanged, together with this
     * fragment, to TimeSetListener, so the listener knows which slot the chosen time belongs to.
     */
    public final void showTimePicker(int index) {
        Context context = this.requireContext();
        TimeSetListener listener = new TimeSetListener(this, index);
        // The stored value has the form "HH:mm"; a missing value starts the picker at 0.
        String hourTime = this.getViewModel().getHourText(index);
        String hourText;
        int hour;
        // Only the part before the first colon is parsed: "08:30" splits into ["08", "30"], and
        // Integer.parseInt("08") gives 8.
        if (hourTime != null && (hourText = (String) StringsKt.split(hourTime, new String[]{":"}, false, 0).get(0)) != null) {
            hour = Integer.parseInt(hourText);
        } else {
            hour = 0;
        }
        String minuteTime = this.getViewModel().getHourText(index);
        String minuteText;
        int minute;
        // Element 1 of the same split holds the minutes, so "08:30" yields 30; the text is fetched
        // a second time from the view model rather than reusing the first split.
        if (minuteTime != null && (minuteText = (String) StringsKt.split(minuteTime, new String[]{":"}, false, 0).get(1)) != null) {
            minute = Integer.parseInt(minuteText);
        } else {
            minute = 0;
        }
        // The final true selects 24-hour mode, so an hour such as 14 is shown as-is rather than as
        // an afternoon hour on a 12-hour dial.
        TimePickerDialog timepickerdialog = new TimePickerDialog(context, listener, hour, minute, true);
        timepickerdialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FormScreenBinding bind = FormScreenBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(inflater, container, false)");
        this.bind = bind;
        View root;

        if (bind != null) {
            final Toolbar toolbar = bind.toolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, "bind.toolbar");
            // setupToolbar comes from CoreFragment and receives the toolbar before the view model
            // is attached to the binding.
            this.setupToolbar(toolbar);
            bind = this.bind;
            if (bind != null) {
                // The view model is set before the root is returned, so layout expressions have it
                // when the view is attached.
                bind.setViewModel(this.getViewModel());
                FormScreenBinding binding = this.bind;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                    throw null;
                } else {
                    root = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "bind.root");
                    return root;
                }
            }
        }

        Intrinsics.throwUninitializedPropertyAccessException("bind");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        SingleLiveEvent event = this.getViewModel().getShowProgress();
        LifecycleOwner viewLifeCycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifeCycleOwner, "viewLifecycleOwner");
        // Progress and loaded both use ServiceObserver with this fragment, told apart by 0 and 1;
        // all three subscriptions use the view lifecycle, so they end with the view.
        event.observe(viewLifeCycleOwner, new ServiceObserver(this, 0));

        event = this.getViewModel().getShowToast();
        viewLifeCycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifeCycleOwner, "viewLifecycleOwner");
        // Toast messages go to the shared MessageRouter.INSTANCE rather than to a per-fragment
        // observer.
        event.observe(viewLifeCycleOwner, MessageRouter.INSTANCE);
        event = this.getViewModel().loaded;
        viewLifeCycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifeCycleOwner, "viewLifecycleOwner");
        event.observe(viewLifeCycleOwner, new ServiceObserver(this, 1));

        FormScreenBinding binding = this.bind;
        if (binding != null) {
            // Indices 1 to 6 go to the time fields in open/close order per row: first row 1 and 2,
            // second row 3 and 4, third row 5 and 6. The primary button gets 7 and the secondary
            // button gets 0.
            binding.firstOpenTime.setOnClickListener(new ServiceClickListener(this, 1));
            binding = this.bind;
            if (binding != null) {
                binding.firstCloseTime.setOnClickListener(new ServiceClickListener(this, 2));
                binding = this.bind;
                if (binding != null) {
                    binding.secondOpenTime.setOnClickListener(new ServiceClickListener(this, 3));
                    binding = this.bind;
                    if (binding != null) {
                        binding.secondCloseTime.setOnClickListener(new ServiceClickListener(this, 4));
                        binding = this.bind;
                        if (binding != null) {
                            binding.thirdOpenTime.setOnClickListener(new ServiceClickListener(this, 5));
                            binding = this.bind;
                            if (binding != null) {
                                binding.thirdCloseTime.setOnClickListener(new ServiceClickListener(this, 6));
                                binding = this.bind;
                                if (binding != null) {
                                    binding.primaryButton.setOnClickListener(new ServiceClickListener(this, 7));
                                    binding = this.bind;
                                    if (binding != null) {
                                        binding.secondaryButton.setOnClickListener(new ServiceClickListener(this, 0));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only reached if bind was null at one of the checks, which means onViewCreated ran before
        // onCreateView assigned it.
        Intrinsics.throwUninitializedPropertyAccessException("bind");
        throw null;
    }

    @Override
    public void onPause() {
        FormScreenBinding binding = this.bind;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        } else {
            // Stopped before super.onPause, so the animation is not left running once the fragment
            // is no longer resumed.
            binding.shimmerLayout.stopShimmer();
            super.onPause();
        }
    }

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        FormScreenBinding binding = this.bind;
        if (binding != null) {
            // Started after super.onResume, mirroring onPause; bind is set by now because
            // onCreateView precedes onResume.
            binding.shimmerLayout.startShimmer();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
    }

    public ServiceFragment() {
        super();
        // NONE skips synchronization, which suits access from main-thread lifecycle callbacks.
        Lazy lazyvalue = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<Object>() {
            public final Object invoke() {
                ServiceFragment itServiceFragment = ServiceFragment.this;
                return ViewModelStoreOwnerExtKt.getViewModel(itServiceFragment, Reflection.getOrCreateKotlinClass(ServiceVm.class), null, null);
            }
        });
        this.viewModelDelegate = lazyvalue;
    }
}
