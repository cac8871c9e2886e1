/*
 * Shows a form for a delivery option, filled from an existing Delivery when the navigation
 * arguments carry one. onAttach copies the arguments' delivery and listener into the DeliveryVm.
 * onCreateView inflates the data-bound layout and attaches the view model. onViewCreated observes
 * the view model's toast, progress, failure and success events and keeps the two price fields in
 * sync with cost and totalCost. The binding exists only from onCreateView onward, so getBind must
 * not be called earlier.
 */
package com.eltemex.app.ui.fragment;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavArgsLazy;

import kotlin.text.StringsKt;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreFragment;
import com.eltemex.app.core.FragmentClickListener;
import com.eltemex.app.data.Delivery;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.databinding.FragmentAddDeliveryBinding;

import app.util.PriceFormatter;

import java.util.Objects;

import app.navigation.AddDeliveryFragmentArgs;
import app.navigation.AddDeliveryObserver;

import app.ui.vm.DeliveryVm;

import kotlin.jvm.internal.Reflection;

import app.feedback.MessageRouter;

public class AddDeliveryFragment extends CoreFragment {
    public static final int DEFAULT_INDEX;
    public FragmentAddDeliveryBinding bind;
    /**
     * Parses the navigation arguments on first read, from the Bundle supplied by
     * AddDeliveryFragment$ArgsProvider, which throws when the fragment has no arguments.
     */
    public final NavArgsLazy argsLazy;
    /**
     * Resolves DeliveryVm through Koin on first read; LazyThreadSafetyMode.NONE applies no
     * locking.
     */
    public final Lazy viewModelLazy;

    static {
        DEFAULT_INDEX = 0;
    }

    public AddDeliveryFragment() {
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AddDeliveryFragment$ViewModelInitializer(this, null, null));
        argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AddDeliveryFragmentArgs.class), new AddDeliveryFragment$ArgsProvider(this));
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // onAttach runs before onCreateView, so the view model already holds the delivery and
        // listener from the arguments when the layout binds to it.
        DeliveryVm viewModel = getViewModel();
        AddDeliveryFragmentArgs args = getArgs();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(args, "args");
        Delivery delivery = args.delivery;
        viewModel.delivery = delivery;
        viewModel.dataSetListener = args.listener;
        // With no delivery, the fields keep the view model's own defaults. An existing delivery
        // fills name, address, type, cost, totalCost and enabled from its getters.
        if (delivery != null) {
            viewModel.name.set(delivery.getName());
            viewModel.address.set(viewModel.delivery.getDescription());
            viewModel.type.set(viewModel.delivery.getKilometer());
            viewModel.cost.set(viewModel.delivery.getPriceFirst());
            viewModel.totalCost.set(viewModel.delivery.getPriceNext());
            viewModel.enabled.set(viewModel.delivery.getSameDay());
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated unattached, using the container only for layout params; the
        // framework attaches the returned root.
        Object inflated = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_add_delivery, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
        FragmentAddDeliveryBinding bind2 = (FragmentAddDeliveryBinding) inflated;
        Intrinsics.checkNotNullParameter(bind2, "<set-?>");
        bind = bind2;
        Toolbar toolbar = getBind().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "bind.toolbar");
        setupToolbar(toolbar);
        // Gives the layout's data binding the view model, so layout expressions can use its
        // fields.
        getBind().setViewModel(getViewModel());
        View root = getBind().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "bind.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Observers use the view lifecycle owner, so they are removed when the view is destroyed
        // even if the fragment and its view model live on.
        getViewModel().getShowToast().observe(getViewLifecycleOwner(), MessageRouter.addDeliveryToast);
        getViewModel().getShowProgress().observe(getViewLifecycleOwner(), new AddDeliveryObserver(this, 0));
        getViewModel().getOnFailed().observe(getViewLifecycleOwner(), MessageRouter.INSTANCE);
        getViewModel().getOnSuccess().observe(getViewLifecycleOwner(), new AddDeliveryObserver(this, 1));
        TextView textView = getBind().etPriceFirst;
        Intrinsics.checkNotNullExpressionValue(textView, "bind.etPriceFirst");
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                AddDeliveryFragment fragment = AddDeliveryFragment.this;
                DeliveryVm viewModel = fragment.getViewModel();
                // For example, "1.234,50" becomes "1234,50", then "1234.50", which parses to
                // 1234.5 and becomes 1234 after the long cast. Empty text gives 0. Text that is
                // still not a number after the replacements makes parseDouble throw
                // NumberFormatException.
                String text = String.valueOf(editable);
                // Drop thousands separators and turn a decimal comma into a dot before parsing
                viewModel.cost.set(text.length() == 0 ? 0L
                        : (long) Double.parseDouble(StringsKt.replace(StringsKt.replace(text, ".", "", false), ",", ".", false)));
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        TextView textView2 = getBind().etPriceNext;
        Intrinsics.checkNotNullExpressionValue(textView2, "bind.etPriceNext");
        textView2.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                AddDeliveryFragment fragment = AddDeliveryFragment.this;
                DeliveryVm viewModel = fragment.getViewModel();
                String text = String.valueOf(editable);
                // Uses the same parsing as the first-price watcher, feeding totalCost from
                // etPriceNext.
                viewModel.totalCost.set(text.length() == 0 ? 0L
                        : (long) Double.parseDouble(StringsKt.replace(StringsKt.replace(text, ".", "", false), ",", ".", false)));
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        getBind().submitButton.setOnClickListener(new FragmentClickListener(this));
        // These setText calls run after the watchers are attached, so the formatted prices pass
        // back through the parsing above and overwrite the cost and totalCost set in onAttach.
        if (getArgs().delivery != null) {
            getBind().etPriceFirst.setText(PriceFormatter.format((getArgs().delivery == null) ? null : getArgs().delivery.getPriceFirst()));
            getBind().etPriceNext.setText(PriceFormatter.format((getArgs().delivery == null) ? null : getArgs().delivery.getPriceNext()));
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    public final DeliveryVm getViewModel() {
        return (DeliveryVm) viewModelLazy.getValue();
    }

    public final AddDeliveryFragmentArgs getArgs() {
        return (AddDeliveryFragmentArgs) argsLazy.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreateView assigns bind;
     * the throw null after it is never reached.
     */
    public final FragmentAddDeliveryBinding getBind() {
        FragmentAddDeliveryBinding fragmentAddDeliveryBinding = this.bind;
        if (fragmentAddDeliveryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        return fragmentAddDeliveryBinding;
    }
}
