/*
 * Shows a rating dialog that can't be cancelled, over a transparent window. Its layout binds to
 * the same RateDialogVm that onAttach fills, and the submit button gets a listener holding the
 * fragment.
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

import app.databinding.RatingScreenBinding;

import com.eltemex.app.R;
import com.eltemex.app.core.FragmentClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import app.navigation.RateDialogArgs;

import app.ui.vm.RateDialogVm;

/**
 * Rating dialog. It hands the order id from the navigation args to the RateDialogVm before any view
 * exists.
 */
public final class RateDialogFragment extends DialogFragment {
	public static final int DEFAULT_INDEX = 0;
	/**
	 * Parses RateDialogArgs from the fragment's arguments on first access; if there are none, the
	 * provider throws.
	 */
	public final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(RateDialogArgs.class),
			new RateDialogArgumentsProvider(this));
	public RatingScreenBinding binding;
	public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
			new RateDialogViewModelProvider(this, null, null));

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Reading the view model here creates it before any view exists; a later attach sets the
		// order id again.
		RateDialogVm vm = getViewModel();
		RateDialogArgs args = (RateDialogArgs) argsLazy.getValue();
		vm.orderId.set(args.orderId);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// With showsDialog true, onCreateDialog runs before onCreateView, so the dialog is usually
		// present here; the null checks cover the embedded case.
		Dialog dialog = getDialog();
		if (dialog != null) {
			Window window = dialog.getWindow();
			if (window != null) {
				// A transparent window background lets the layout's own background show in place
				// of the default dialog frame.
				window.setBackgroundDrawableResource(android.R.color.transparent);
			}
		}

		binding = DataBindingUtil.inflate(inflater, R.layout.dialog_rate,
				container, false, null);

		binding.setViewModel(getViewModel());

		return binding.getRoot();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// Not cancelable: back press and outside touches do nothing, so the dialog closes only
		// when code dismisses it.
		setCancelable(false);
		return dialog;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The listener gets only the fragment, so it acts through the fragment and its view model.
		binding.submitButton.setOnClickListener(new FragmentClickListener(
				this));
	}

	public final RateDialogVm getViewModel() {
		return (RateDialogVm) viewModelLazy.getValue();
	}
}
