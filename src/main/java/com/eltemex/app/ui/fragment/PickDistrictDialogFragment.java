/*
 * Shows a bottom sheet for picking a district Area from an array passed in as navigation
 * arguments. During onAttach it puts that array and an OnDataSetListener into DistrictVm, which
 * Koin creates lazily in this fragment's ViewModelStore. onCreateView then binds the
 * dialog_pick_district layout to the same instance. Unlike the other pickers, it registers no
 * observers on the view model and only fills and binds it. The sheet is made non-draggable when
 * its dialog is built.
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

import app.databinding.ScrollBindingBase;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.navigation.PickDistrictDialogFragmentArgs;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import app.ui.vm.DistrictVm;

public final class PickDistrictDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    /**
     * Lazily resolved DistrictVm with no qualifier or parameters; LazyThreadSafetyMode.NONE is unsynchronized,
     * so main thread only.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, null));
    /**
     * Reads PickDistrictDialogFragmentArgs from the fragment's arguments on first getValue(); if
     * no arguments were set, ArgumentsProvider throws at that point.
     */
    public final androidx.navigation.NavArgsLazy navArgs = new androidx.navigation.NavArgsLazy<>(Reflection.getOrCreateKotlinClass(PickDistrictDialogFragmentArgs.class), new ArgumentsProvider(this));
    public ScrollBindingBase binding;

    /**
     * Supplies the arguments Bundle to navArgs and fails with IllegalStateException when it is
     * null.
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
     * Resolves DistrictVm through Koin from the owner's ViewModelStore, passing the null qualifier
     * and parameters it was built with.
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
            return ViewModelStoreOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(DistrictVm.class), qualifier, parameters);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting straight from the Lazy has the same effect as a getter: the first access here
        // creates the view model before any view exists.
        DistrictVm picker = (DistrictVm) viewModel.getValue();
        Area[] list = ((PickDistrictDialogFragmentArgs) navArgs.getValue()).list;
        OnDataSetListener onDataSet = ((PickDistrictDialogFragmentArgs) navArgs.getValue()).onDataSet;
        // One List copy of the array lands on both the view model and its adapter; an empty array
        // leaves both empty and changes nothing else.
        List items = picker.list = ArraysKt.toList(list);
        picker.onDataSetListener = onDataSet;
        picker.adapter.setItems(items);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int reference = ScrollBindingBase.ID_INDEX;
        androidx.databinding.DataBindingComponent bindingComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflated unattached, because the dialog places the returned root itself; the following
        // setViewModel call gives the layout the instance filled in onAttach.
        binding = (ScrollBindingBase) DataBindingUtil.inflate(inflater, R.layout.dialog_pick_district, container, false, null);
        binding.setViewModel((DistrictVm) viewModel.getValue());
        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Drag is turned off first, so the user cannot dismiss the sheet by pulling it down, and
        // then it opens in state 3.
        dialog.getBehavior().setDraggable(false);
        dialog.getBehavior().setState(3);
        return dialog;
    }

}
