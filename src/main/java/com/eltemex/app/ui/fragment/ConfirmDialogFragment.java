/*
 * Shows a confirmation dialog that the user cannot cancel. onCreateDialog turns off cancelation.
 * onCreateView clears the window background, inflates the two-button layout and copies the
 * navigation arguments into a lazily resolved MoveDialogVm. onViewCreated then attaches listeners
 * to both buttons. Arguments are parsed through NavArgsLazy from the bundle given by
 * FragmentArgumentsProvider, so opening the fragment without arguments makes the first getArgs
 * call throw.
 */
package com.eltemex.app.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavArgsLazy;

import app.databinding.DialogButtonsBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import app.navigation.ConfirmDialogClickListener;
import app.navigation.ConfirmDialogFragmentArgs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.vm.MoveDialogVm;

/**
 * Confirmation dialog filled from its navigation arguments.
 */
public final class ConfirmDialogFragment extends DialogFragment {

    /**
     * Assigned in onCreateView before onViewCreated reads it for the button listeners.
     */
    public DialogButtonsBinding binding;

    public final Lazy viewModelLazy =
            LazyKt.lazy(LazyThreadSafetyMode.NONE, new ConfirmDialogViewModelInitializer(this, null, null));

    /**
     * Builds ConfirmDialogFragmentArgs from the fragment's argument bundle when getArgs is first
     * called.
     */
    public final NavArgsLazy argsLazy =
            new NavArgsLazy(Reflection.getOrCreateKotlinClass(ConfirmDialogFragmentArgs.class),
                    new FragmentArgumentsProvider(this));

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // With cancelable false, the back key and touches outside the dialog do not dismiss it; it
        // has to be closed from code.
        setCancelable(false);
        return dialog;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The base result is discarded; the view actually returned is the binding root below.
        super.onCreateView(inflater, container, savedInstanceState);

        // Setup transparent background
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and then the background
        // step is skipped.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }

        DialogButtonsBinding inflated = DialogButtonsBinding.inflate(inflater, container, false);
        binding = inflated;
        // Bound before the arguments are copied, so the layout observes the fields as they are
        // set.
        binding.setViewModel(getViewModel());

        // Setup arguments; the button texts are only taken when not empty
        MoveDialogVm viewModel = getViewModel();
        // Both button strings must be non-null, because length() is called on them.
        ConfirmDialogFragmentArgs args = getArgs();
        viewModel.title.set(args.title);
        viewModel.message.set(args.message);
        // The logout argument is stored in the view model's confirmed field.
        viewModel.confirmed.set(args.logout);
        // An empty string keeps whatever the label already holds. For example, a positiveButton of
        // "Delete" replaces moveLabel, while a negativeButton of "" leaves cancelLabel unchanged.
        if (args.positiveButton.length() > 0) {
            viewModel.moveLabel.set(args.positiveButton);
        }
        if (args.negativeButton.length() > 0) {
            viewModel.cancelLabel.set(args.negativeButton);
        }

        ViewDataBinding viewBinding = binding;
        View root = viewBinding.getRoot();
        return root;
    }

    public final ConfirmDialogFragmentArgs getArgs() {
        return (ConfirmDialogFragmentArgs) argsLazy.getValue();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DialogButtonsBinding dialogButtonsBinding = binding;
        // Both buttons share ConfirmDialogClickListener with this fragment: the secondary button
        // gets DEFAULT_INDEX (0), the primary button gets 1.
        dialogButtonsBinding.buttonSecondary.setOnClickListener(
                new ConfirmDialogClickListener(this, DEFAULT_INDEX));

        DialogButtonsBinding dialogButtonsBinding2 = binding;
        dialogButtonsBinding2.buttonPrimary.setOnClickListener(
                new ConfirmDialogClickListener(this, 1));
    }

    /**
     * Private, unlike the public view model getters of the other fragments, so only this class
     * reads the MoveDialogVm.
     */
    private MoveDialogVm getViewModel() {
        return (MoveDialogVm) viewModelLazy.getValue();
    }

    public static final int DEFAULT_INDEX = 0;
}
