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
import com.eltemex.app.data.Area;
import com.eltemex.app.listener.OnDataSetListener;

import app.databinding.ScrollBindingBase;

import di.DefinitionQualifier;

import functions.Function0;

import java.util.List;

import lazy.LazyFactory;
import lazy.LazyMode;
import lazy.LazyValue;

import app.navigation.PickDistrictDialogFragmentArgs;

import resolver.ViewModelResolver;

import runtime.ClassReferences;
import runtime.Lambda;

import app.ui.vm.DistrictVm;

/**
 * Bottom sheet for picking a district from an Area list; the selection is reported through the
 * OnDataSetListener in the arguments.
 */
public final class PickDistrictDialogFragment extends com.google.android.material.bottomsheet.b_2 {

    /**
     * Lazily resolved DistrictVm with no qualifier or parameters; LazyMode.NONE is unsynchronized,
     * so main thread only.
     */
    public final LazyValue viewModel = LazyFactory.create(LazyMode.NONE, new ViewModelInitializer(this, null, null));
    /**
     * Arguments are parsed on first getValue(), after the fragment has them.
     */
    public final androidx.navigation.e_2 navArgs = new androidx.navigation.e_2<>(ClassReferences.of(PickDistrictDialogFragmentArgs.class), new ArgumentsProvider(this));
    public ScrollBindingBase binding;

    public static final class ArgumentsProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public ArgumentsProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            Bundle arguments = fragment.getArguments();
            // Fails fast when the fragment was created without arguments.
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
            return ViewModelResolver.resolve(owner, ClassReferences.of(DistrictVm.class), qualifier, parameters);
        }

    }

    /**
     * Fills the view model before onCreateView binds it, so the list is already there when the
     * layout first draws.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DistrictVm picker = (DistrictVm) viewModel.getValue();
        Area[] list = ((PickDistrictDialogFragmentArgs) navArgs.getValue()).list;
        OnDataSetListener onDataSet = ((PickDistrictDialogFragmentArgs) navArgs.getValue()).onDataSet;
        // items and the adapter share one list instance.
        List items = picker.items = ArrayExtensions.toList(list);
        picker.onDataSet = onDataSet;
        picker.adapter.setItems(items);
    }

    /**
     * Unlike the other pickers, this one watches no success or toast events, so the sheet does not
     * dismiss itself on selection from here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int reference = ScrollBindingBase.ID_INDEX;
        androidx.databinding.e_2 bindingComponent = androidx.databinding.g_2.a;
        // Inflated detached; the dialog attaches the root.
        binding = (ScrollBindingBase) ViewDataBinding.t(inflater, R.layout.dialog_pick_district, container, false, null);
        binding.setViewModel((DistrictVm) viewModel.getValue());
        return binding.k;
    }

    @Override
    public Dialog g(Bundle savedInstanceState) {
        com.google.android.material.bottomsheet.a_2 dialog = (com.google.android.material.bottomsheet.a_2) super.g(savedInstanceState);
        dialog.e().B(false);
        // Opens the sheet in state 3.
        dialog.e().D(3);
        return dialog;
    }

}
