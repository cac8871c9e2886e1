/*
 * Shows a recipe dialog that can't be cancelled, over a transparent window, bound to a
 * Koin-provided RecipeDetailVm. onAttach passes the recipe from RecipeDialogArgs to the view model
 * before any view exists, so the inflated layout binds to a model that already holds it. The
 * primary button's listener holds only the fragment; the secondary button and icon share one
 * listener type built from the fragment, the activity's main nav controller and a selector of 0 or
 * 1.
 */
package com.eltemex.app.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.databinding.DialogActionBinding;

import com.eltemex.app.R;
import com.eltemex.app.core.FragmentClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import app.navigation.RecipeDialogArgs;
import app.navigation.RecipeDialogClickListener;

import app.ui.vm.RecipeDetailVm;

public final class RecipeDialogFragment extends DialogFragment {
	public static final int DEFAULT_INDEX = 0;

	/**
	 * Parses RecipeDialogArgs on first access; a missing argument Bundle makes the provider throw.
	 */
	public final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(RecipeDialogArgs.class),
			new RecipeDialogArgumentsProvider(this));
	public DialogActionBinding binding;
	public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
			new RecipeDialogViewModelProvider(this, null, null));

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		RecipeDetailVm vm = getViewModel();
		RecipeDialogArgs args = getArgs();
        // bindRecipe runs on every attach, so a re-attached dialog binds its recipe again.
        vm.bindRecipe(args.recipe);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// onCreateDialog has run by now when shown as a dialog; the null checks cover the embedded
		// case.
		Dialog dialog = getDialog();
		if (dialog != null) {
			Window window = dialog.getWindow();
			if (window != null) {
				window.setBackgroundDrawableResource(android.R.color.transparent);
			}
		}

		binding = DataBindingUtil.inflate(inflater, R.layout.dialog_recipe,
				container, false, null);

		binding.setViewModel(getViewModel());

		return binding.getRoot();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// Turns off back-press and outside-touch dismissal, so the dialog closes only when code
		// dismisses it.
		setCancelable(false);
		return dialog;
	}

	public final RecipeDialogArgs getArgs() {
		return (RecipeDialogArgs) argsLazy.getValue();
	}

	public final RecipeDetailVm getViewModel() {
		return (RecipeDetailVm) viewModelLazy.getValue();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

        // This is the activity's main host, not the dialog's own controller.
        NavController navController =
                Navigation.findNavController(requireActivity(), R.id.nav_host_main);

		binding.primaryButton.setOnClickListener(new FragmentClickListener(
				this));

		// Selector 0 for the secondary button and 1 for the icon decide which action the shared
		// listener type takes.
		binding.secondaryButton.setOnClickListener(new RecipeDialogClickListener(
				this, navController, 0));

		binding.iconView.setOnClickListener(new RecipeDialogClickListener(
				this, navController, 1));
	}
}
