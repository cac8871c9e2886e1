/*
 * Shows a bottom sheet for picking an Area from a list passed in as navigation arguments. In
 * onAttach it reads the Area array and an OnDataSetListener from PickAreaDialogFragmentArgs. It
 * copies the array into AreaPickerVm's list and adapter and stores the listener on that view
 * model. onCreateView then binds the dialog_pick_area layout to the same view model, which Koin
 * creates lazily in this fragment's ViewModelStore. Order matters: onAttach runs before
 * onCreateView, so the adapter already holds the items when the layout is bound, and onViewCreated
 * then watches onSuccess for as long as the view lives.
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
import com.eltemex.app.data.Area;
import com.eltemex.app.listener.OnDataSetListener;

import app.databinding.ScrollContentBinding;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.navigation.PickAreaDialogFragmentArgs;

import app.firestore.FragmentDismissObserver;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import app.ui.vm.AreaPickerVm;

public final class PickAreaDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Resolved on first getValue() with no qualifier or parameters; LazyThreadSafetyMode.NONE means no
     * synchronization, so it should only be read from the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, null));
    /**
     * Builds PickAreaDialogFragmentArgs from the Bundle that ArgumentsProvider returns on the
     * first getValue(), so a fragment shown without arguments fails on that first read in
     * onAttach.
     */
    public final androidx.navigation.NavArgsLazy navArgs = new androidx.navigation.NavArgsLazy<>(Reflection.getOrCreateKotlinClass(PickAreaDialogFragmentArgs.class), new ArgumentsProvider(this));
    public ScrollContentBinding binding;

    /**
     * Hands this fragment's arguments Bundle to navArgs and throws IllegalStateException when none
     * was set, rather than passing null to the args parser.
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
     * Asks Koin for AreaPickerVm from the given ViewModelStoreOwner, so lookups from the same
     * owner get the instance kept in its ViewModelStore; here the qualifier and parameters are
     * both null.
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
            return ViewModelStoreOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(AreaPickerVm.class), qualifier, parameters);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This first access creates the view model, so it exists before onCreateView binds it to
        // the layout.
        AreaPickerVm picker = getViewModel();
        Area[] list = ((PickAreaDialogFragmentArgs) navArgs.getValue()).list;
        OnDataSetListener onDataSet = ((PickAreaDialogFragmentArgs) navArgs.getValue()).onDataSet;
        // The chained assignment stores one List copy of the array on the view model and gives
        // that same list to the adapter; an empty array simply yields an empty picker.
        List items = picker.list = ArraysKt.toList(list);
        picker.onDataSet = onDataSet;
        picker.adapter.setItems(items);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int reference = ScrollContentBinding.ROOT_ID;
        androidx.databinding.DataBindingComponent bindingComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToParent is false because the dialog takes the returned root and attaches it
        // itself.
        binding = (ScrollContentBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_pick_area, container, false, null);
        binding.setItem(getViewModel());
        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // With drag turned off the user cannot swipe the sheet away, so leaving the sheet goes
        // through the view model's flow.
        dialog.getBehavior().setDraggable(false);
        dialog.getBehavior().setState(3);
        return dialog;
    }

    public final AreaPickerVm getViewModel() {
        return (AreaPickerVm)viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding the observer to the view lifecycle removes it when the view is destroyed, so a
        // recreated view registers one fresh observer instead of stacking copies.
        getViewModel().getOnSuccess().observe(getViewLifecycleOwner(), new FragmentDismissObserver(this));
    }

}
