/*
 * Runs the withdraw dialog, where an amount is typed into a text field and shown on a seek bar.
 * onAttach copies the navigation arguments, balance and isCod, into the view model before any view
 * exists. onCreateView inflates the layout behind a transparent window, and onViewCreated wires
 * observers and listeners. Each edit of the amount text is parsed into the view model's status
 * value. WithdrawProgressBinder, handed to ListObserver with that value, copies status into the
 * seek bar.
 */
package com.eltemex.app.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavArgsLazy;

import kotlin.text.StringsKt;

import com.eltemex.app.R;
import com.eltemex.app.core.FragmentClickListener;

import app.databinding.BaseProgressBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.feedback.MessageRouter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import app.navigation.WithdrawDialogArgs;
import app.navigation.WithdrawDialogObserver;

import kotlin.jvm.internal.Intrinsics;

import app.util.ListObserver;
import app.util.SingleLiveEvent;

import app.ui.vm.WithdrawDialogVm;

public final class WithdrawDialogFragment extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public BaseProgressBinding binding;
    /**
     * WithdrawViewModelProvider creates the model on the first read, which happens in onAttach.
     * NONE mode does no locking, so reads must stay on the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new WithdrawViewModelProvider(this, null, null));
    /**
     * Built from the arguments Bundle; reading it from a fragment that has no arguments throws
     * through WithdrawArgsProvider.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(WithdrawDialogArgs.class), new WithdrawArgsProvider(this));

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        WithdrawDialogVm viewModel2 = getViewModel();
        // balance is narrowed with an int cast when stored in page, and isCod is stored in
        // loading. Both are set before onCreateView hands the view model to the layout.
        long balance = getArgs().balance;
        boolean isCod = getArgs().isCod;
        viewModel2.page = (int) balance;
        viewModel2.loading = isCod;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The base method's result is discarded; the dialog shows only the view inflated below.
        super.onCreateView(inflater, container, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Making the window background transparent means only what the inflated layout
                // draws is visible. This step is skipped when there is no dialog or no window yet.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        int initMarker = BaseProgressBinding.DEFAULT_VALUE;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        BaseProgressBinding baseProgressBinding = (BaseProgressBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_withdraw, container, false, null);
        Intrinsics.checkNotNullExpressionValue(baseProgressBinding, "inflate(inflater, container, false)");
        this.binding = baseProgressBinding;
        // The layout receives the same view model instance that onAttach already configured with
        // the navigation arguments.
        baseProgressBinding.setViewModel(getViewModel());
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        View view = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "bind.root");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        SingleLiveEvent showProgress = getViewModel().getShowProgress();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observers are bound to the view lifecycle owner, which only exists while the dialog's
        // view does.
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // showProgress here and onSuccess below both use WithdrawDialogObserver with this dialog.
        // They differ only by the second argument.
        showProgress.observe(viewLifecycleOwner, new WithdrawDialogObserver(this, 0));
        SingleLiveEvent showToast = getViewModel().getShowToast();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        // This dialog sends toasts to MessageRouter.INSTANCE, whereas VoucherFragment uses
        // MessageRouter.voucherToast.
        showToast.observe(viewLifecycleOwner2, MessageRouter.INSTANCE);
        SingleLiveEvent onSuccess = getViewModel().getOnSuccess();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
        onSuccess.observe(viewLifecycleOwner3, new WithdrawDialogObserver(this, 1));
        BaseProgressBinding baseProgressBinding = this.binding;
        if (baseProgressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        TextView textView = baseProgressBinding.etAmount;
        Intrinsics.checkNotNullExpressionValue(textView, "bind.etAmount");
        // Only afterTextChanged does any work; the other two callbacks are required by TextWatcher
        // and left empty.
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                WithdrawDialogFragment withdrawDialogFragment = WithdrawDialogFragment.this;
                int i = WithdrawDialogFragment.DEFAULT_VALUE;
                WithdrawDialogVm viewModel = withdrawDialogFragment.getViewModel();
                String formattedAmount = String.valueOf(s);
                Objects.requireNonNull(viewModel);
                // For example, "1.234,5" becomes "1234,5" and then "1234.5". That parses to
                // 1234.5, which is truncated toward zero to 1234 before status is set. Empty text
                // gives 0.
                Intrinsics.checkNotNullParameter(formattedAmount, "formattedAmount");
                // Thousands dots are dropped and a decimal comma becomes a dot before parsing.
                viewModel.status.set((int) (formattedAmount.length() == 0 ? 0L
                        : (long) Double.parseDouble(StringsKt.replace(StringsKt.replace(formattedAmount, ".", "", false), ",", ".", false))));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        BaseProgressBinding baseProgressBinding2 = this.binding;
        if (baseProgressBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        baseProgressBinding2.primaryButton.setOnClickListener(new FragmentClickListener(this));
        // WithdrawProgressBinder is handed to ListObserver together with status, so the seek bar
        // can follow the amounts that the text watcher above writes into status.
        ListObserver.observe(getViewModel().status, new WithdrawProgressBinder());
    }

    public final WithdrawDialogArgs getArgs() {
        // NavArgsLazy builds the args on the first read and returns that same object on later
        // reads while the arguments Bundle stays the same.
        return (WithdrawDialogArgs) this.args.getValue();
    }

    public final WithdrawDialogVm getViewModel() {
        return (WithdrawDialogVm) this.viewModel.getValue();
    }

    /**
     * Each invoke reads status afresh instead of capturing a value, so the seek bar gets the
     * current amount. A null status becomes progress 0.
     */
    public final class WithdrawProgressBinder extends Lambda implements Function0 {
        public WithdrawProgressBinder() {
            super(0);
        }

        @Override
        public Object invoke() {
            WithdrawDialogFragment fragment = WithdrawDialogFragment.this;
            BaseProgressBinding baseProgressBinding = fragment.binding;
            if (baseProgressBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bind");
                throw null;
            }
            SeekBar seekBar = baseProgressBinding.seekBar;
            Integer progress = fragment.getViewModel().status.get();
            // setProgress clamps values to the seek bar's range, so an amount above its max shows
            // as a full bar.
            seekBar.setProgress(progress == null ? 0 : progress.intValue());
            return Unit.INSTANCE;
        }
    }
}
