/*
 * Shows a bottom sheet for picking a payment method from a Bank array passed in as navigation
 * arguments. onAttach loads that array and an OnDataSetListener into PaymentMethodVm. When the
 * array is empty, it also puts the view model into a state whose title shows the close label.
 * onCreateView binds the dialog_pick_payment_method layout to the same lazily created view model.
 * onViewCreated routes its toasts to MessageRouter and its onSuccess values to a
 * FragmentDismissObserver, and wires the button to a FragmentClickListener.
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
import com.eltemex.app.data.Bank;
import com.eltemex.app.listener.OnDataSetListener;

import app.databinding.ButtonScrollBinding;

import org.koin.core.qualifier.Qualifier;

import app.feedback.MessageRouter;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.navigation.PickPaymentMethodDialogFragmentArgs;

import app.firestore.FragmentDismissObserver;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import app.common.ResourceUtil;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import app.ui.vm.PaymentMethodVm;

public final class PickPaymentMethodDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    public static final int DEFAULT_VALUE = 0;
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, null));
    /**
     * Builds PickPaymentMethodDialogFragmentArgs from the arguments Bundle on first access;
     * missing arguments make that access throw through ArgumentsProvider.
     */
    public final androidx.navigation.NavArgsLazy navArgs = new androidx.navigation.NavArgsLazy<>(Reflection.getOrCreateKotlinClass(PickPaymentMethodDialogFragmentArgs.class), new ArgumentsProvider(this));
    public ButtonScrollBinding binding;

    /**
     * Returns this fragment's arguments and throws IllegalStateException when none were supplied.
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
     * Obtains PaymentMethodVm from Koin for the given owner, so it lives in this fragment's
     * ViewModelStore; qualifier and parameters are null.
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
            return ViewModelStoreOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(PaymentMethodVm.class), qualifier, parameters);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The first getViewModel() call creates the view model here, ahead of the binding done in
        // onCreateView.
        PaymentMethodVm picker = getViewModel();
        Bank[] list = ((PickPaymentMethodDialogFragmentArgs) navArgs.getValue()).list;
        OnDataSetListener onDataSet = ((PickPaymentMethodDialogFragmentArgs) navArgs.getValue()).onDataSet;
        // picker.list and the adapter receive the same List copy of the Bank array.
        List items = picker.list = ArraysKt.toList(list);
        picker.onDataSetListener = onDataSet;
        picker.adapter.setItems(items);
        // The ternary only maps the emptiness test to 0 or 1. With zero banks it yields 1 and the
        // branch runs; with two banks it yields 0 and nothing else changes.
        if ((list.length == 0 ? 1 : 0) != 0) {
            // Empty list: set the view state and show the close label.
            picker.selectedIndex.set(1);
            androidx.databinding.ObservableField actionText = picker.title;
            String closeText = ResourceUtil.getString(R.string.action_close);
            // Skips the set when the field already holds that same String object, which avoids a
            // needless change notification to the bound title.
            if (closeText != actionText.get()) {
                actionText.set(closeText);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int reference = ButtonScrollBinding.NONE;
        androidx.databinding.DataBindingComponent bindingComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToParent is false, since the dialog attaches the returned root itself.
        binding = (ButtonScrollBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_pick_payment_method, container, false, null);
        binding.setViewModel(getViewModel());
        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Turning drag off stops the user from swiping the sheet closed before state 3 is applied.
        dialog.getBehavior().setDraggable(false);
        dialog.getBehavior().setState(3);
        return dialog;
    }

    public final PaymentMethodVm getViewModel() {
        return (PaymentMethodVm)viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner ends both subscriptions when the view is
        // destroyed.
        getViewModel().getShowToast().observe(getViewLifecycleOwner(), MessageRouter.instance);
        getViewModel().getOnSuccess().observe(getViewLifecycleOwner(), new FragmentDismissObserver(this));
        // binding is non-null only after onCreateView, which the lifecycle runs before
        // onViewCreated.
        binding.button.setOnClickListener(new FragmentClickListener(this));
    }

}
