/*
 * Shows a bottom sheet for picking a Delivery method from an array passed in as navigation
 * arguments. It feeds that array and an OnDataSetListener into DeliveryPickerVm during onAttach,
 * before the dialog_pick_delivery_method layout is bound to the same view model in onCreateView.
 * When the array is empty it also switches the view model to a state in which the action shows the
 * close label. onViewCreated routes the view model's toast messages to MessageRouter and its
 * onSuccess values to a FragmentDismissObserver. It also wires the action button to a
 * FragmentClickListener built on this fragment.
 */
package com.eltemex.app.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.collections.ArraysKt;

import com.eltemex.app.R;
import com.eltemex.app.core.FragmentClickListener;
import com.eltemex.app.data.Delivery;
import com.eltemex.app.listener.OnDataSetListener;

import app.databinding.SummaryBinding;

import org.koin.core.qualifier.Qualifier;

import app.feedback.MessageRouter;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.navigation.PickDeliveryMethodDialogFragmentArgs;

import app.firestore.FragmentDismissObserver;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import app.common.ResourceUtil;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import app.ui.vm.DeliveryPickerVm;

public final class PickDeliveryMethodDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Created on first access; LazyThreadSafetyMode.NONE has no locking, so only access it from the main
     * thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, null));
    /**
     * Parses PickDeliveryMethodDialogFragmentArgs from the arguments Bundle on first access; with
     * no arguments, ArgumentsProvider makes that read throw.
     */
    public final androidx.navigation.NavArgsLazy navArgs = new androidx.navigation.NavArgsLazy<>(Reflection.getOrCreateKotlinClass(PickDeliveryMethodDialogFragmentArgs.class), new ArgumentsProvider(this));
    public SummaryBinding binding;

    /**
     * Returns the fragment's arguments, throwing IllegalStateException with the fragment's
     * description when they are null.
     */
    public static final class ArgumentsProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public ArgumentsProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return arguments;
        }

    }

    /**
     * Asks Koin for DeliveryPickerVm in the owner's ViewModelStore, with a null qualifier and null
     * parameters.
     */
    public static final class ViewModelInitializer extends Lambda implements Function0 {
        public final ViewModelStoreOwner owner;

        public final Qualifier qualifier;

        public final Function0 parameters;

        public ViewModelInitializer(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public final Object invoke() {
            return ViewModelStoreOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(DeliveryPickerVm.class), qualifier, parameters);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DeliveryPickerVm picker = getViewModel();
        Delivery[] list = ((PickDeliveryMethodDialogFragmentArgs) navArgs.getValue()).list;
        OnDataSetListener onDataSet = ((PickDeliveryMethodDialogFragmentArgs) navArgs.getValue()).onDataSet;
        // The same List copy goes to both picker.list and the adapter, so the two always start
        // with identical items.
        List items = picker.list = ArraysKt.toList(list);
        picker.onDataSet = onDataSet;
        picker.adapter.setItems(items);
        // The ternary only turns the length test into 0 or 1. With zero deliveries it yields 1 and
        // the branch runs; with three it yields 0 and the branch is skipped.
        if ((list.length == 0 ? 1 : 0) != 0) {
            // Empty list: set the view state and show the close label.
            picker.selectedIndex.set(1);
            androidx.databinding.ObservableField actionText = picker.hint;
            String closeText = ResourceUtil.getString(R.string.action_close);
            // The set is skipped when the field already holds that very String object, so bound
            // views are not told about a value they already show.
            if (closeText != actionText.get()) {
                actionText.set(closeText);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int reference = SummaryBinding.LAYOUT_ID;
        androidx.databinding.DataBindingComponent bindingComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The dialog attaches the returned root itself, so inflation does not add it to container.
        binding = (SummaryBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_pick_delivery_method, container, false, null);
        binding.setSummaryModel(getViewModel());
        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.getBehavior().setDraggable(false);
        // Opens the sheet in state 3 and makes the call to setDraggable(false) first.
        dialog.getBehavior().setState(3);
        return dialog;
    }

    public final DeliveryPickerVm getViewModel() {
        return (DeliveryPickerVm)viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both observers follow the view lifecycle, so they stop when the view is destroyed and
        // are registered again with each new view.
        getViewModel().getShowToast().observe(getViewLifecycleOwner(), MessageRouter.pickDeliveryMethodToast);
        getViewModel().getOnSuccess().observe(getViewLifecycleOwner(), new FragmentDismissObserver(this));
        // This is set after super.onViewCreated, once binding was assigned in onCreateView; called
        // earlier, binding would still be null.
        binding.actionButton.setOnClickListener(new FragmentClickListener(this));
    }

}
