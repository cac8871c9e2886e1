package com.eltemex.app.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.l_2;
import androidx.lifecycle.e0_2;

import collections.ArrayExtensions;

import com.eltemex.app.R;
import com.eltemex.app.core.FragmentClickListener;
import com.eltemex.app.data.Bank;
import com.eltemex.app.listener.OnDataSetListener;

import app.databinding.ButtonScrollBinding;

import di.DefinitionQualifier;

import app.feedback.ShowToastObserver;

import functions.Function0;

import java.util.List;

import lazy.LazyFactory;
import lazy.LazyMode;
import lazy.LazyValue;

import navigation.PickPaymentMethodDialogFragmentArgs;

import observer.FragmentDismissObserver;

import resolver.ViewModelResolver;

import resources.ResourceStrings;

import runtime.ClassReferences;
import runtime.Lambda;

import app.ui.vm.PaymentMethodVm;

/**
 * Bottom sheet for picking a payment Bank; an empty list switches to an empty state with a close
 * action.
 */
public final class PickPaymentMethodDialogFragment extends com.google.android.material.bottomsheet.b_2 {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Unsynchronized lazy view model; read it only from the main thread.
     */
    public final LazyValue viewModel = LazyFactory.create(LazyMode.NONE, new ViewModelInitializer(this, null, null));
    /**
     * The argument Bundle is read only on first getValue().
     */
    public final androidx.navigation.e_2 navArgs = new androidx.navigation.e_2<>(ClassReferences.of(PickPaymentMethodDialogFragmentArgs.class), new ArgumentsProvider(this));
    public ButtonScrollBinding binding;

    public static final class ArgumentsProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public ArgumentsProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            Bundle arguments = fragment.getArguments();
            // Throws instead of continuing with no list or callback.
            if (arguments == null) {
                throw new IllegalStateException(l_2.a(android.support.v4.media.c_2.a("Fragment "), fragment, " has null arguments"));
            }
            return arguments;
        }

    }

    public static final class ViewModelInitializer extends Lambda implements Function0 {
        public final e0_2 owner;

        public final DefinitionQualifier qualifier;

        public final Function0 parameters;

        public ViewModelInitializer(e0_2 owner, DefinitionQualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public final Object invoke() {
            return ViewModelResolver.resolve(owner, ClassReferences.of(PaymentMethodVm.class), qualifier, parameters);
        }

    }

    /**
     * Runs before onCreateView so the binding starts out with items, state and label.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        PaymentMethodVm picker = getViewModel();
        Bank[] list = ((PickPaymentMethodDialogFragmentArgs) navArgs.getValue()).list;
        OnDataSetListener onDataSet = ((PickPaymentMethodDialogFragmentArgs) navArgs.getValue()).onDataSet;
        List items = picker.items = ArrayExtensions.toList(list);
        picker.onDataSet = onDataSet;
        picker.adapter.setItems(items);
        // Only the view state and button label change when empty; the adapter still gets the empty
        // list.
        if ((list.length == 0 ? 1 : 0) != 0) {
            // Empty list: set the view state and show the close label.
            picker.viewState.g(1);
            androidx.databinding.l_2 actionText = picker.actionText;
            String closeText = ResourceStrings.get(R.string.action_close);
            // Reference check; notify only when a different string instance is set.
            if (closeText != actionText.h) {
                actionText.h = closeText;
                // Lets bound views pick up the new label.
                actionText.d();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int reference = ButtonScrollBinding.NONE;
        androidx.databinding.e_2 bindingComponent = androidx.databinding.g_2.a;
        // Inflated detached; the dialog adds the root view.
        binding = (ButtonScrollBinding) ViewDataBinding.t(inflater, R.layout.dialog_pick_payment_method, container, false, null);
        binding.setViewModel(getViewModel());
        return binding.k;
    }

    @Override
    public Dialog g(Bundle savedInstanceState) {
        com.google.android.material.bottomsheet.a_2 dialog = (com.google.android.material.bottomsheet.a_2) super.g(savedInstanceState);
        dialog.e().B(false);
        // Sheet opens in state 3.
        dialog.e().D(3);
        return dialog;
    }

    public final PaymentMethodVm getViewModel() {
        return (PaymentMethodVm)viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers use the view lifecycle so they stop with the view; success dismisses the
        // sheet.
        getViewModel().getShowToast().e(getViewLifecycleOwner(), ShowToastObserver.instance);
        getViewModel().getOnSuccess().e(getViewLifecycleOwner(), new FragmentDismissObserver(this));
        binding.button.setOnClickListener(new FragmentClickListener(this));
    }

}
