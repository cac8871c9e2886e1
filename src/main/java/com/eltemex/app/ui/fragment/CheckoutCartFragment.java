/*
 * Runs the cart step of checkout. onCreateView inflates the button-and-text layout and binds it to
 * a CheckoutCartVm that Koin resolves lazily. onViewCreated attaches observers to three view model
 * events and click listeners to two views. The view model is first fetched inside onCreateView, so
 * it exists before any observer or listener is attached. Every observer is tied to the view
 * lifecycle owner, so it is dropped when the view is destroyed, while the fragment and its view
 * model may outlive that view.
 */
package com.eltemex.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.eltemex.app.core.CoreFragment;

import app.databinding.ButtonTextBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.navigation.CheckoutCartClickListener;
import app.navigation.CheckoutCartObserver;
import app.navigation.NavigationObserver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.SingleLiveEvent;

import app.ui.vm.CheckoutCartVm;

/**
 * Fragment showing the cart step of the checkout.
 */
public final class CheckoutCartFragment extends CoreFragment {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it is null until the view has been
     * created.
     */
    public ButtonTextBinding binding;

    /**
     * NONE mode takes no lock, so the first getValue must happen on a single thread, which is the
     * main thread during onCreateView; every later call returns the cached instance.
     */
    public final Lazy viewModelLazy =
            LazyKt.lazy(LazyThreadSafetyMode.NONE, new CheckoutCartViewModelInitializer(this, null, null));

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ButtonTextBinding inflated =
                ButtonTextBinding.inflate(inflater, container, false);
        binding = inflated;
        // Exposes the view model to the layout's binding expressions, so the layout can read and
        // call it without code here.
        inflated.setViewModel(getViewModel());
        ViewDataBinding viewBinding = binding;
        View root = viewBinding.getRoot();
        return root;
    }

    @Override
    public void _$_clearFindViewByIdCache() {} // dummy

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup navigation
        NavController navController = Navigation.findNavController(view);

        // Setup observers
        SingleLiveEvent removeRequest = getViewModel().removeRequest;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // removeRequest and emptyOrderEvent share one observer class that receives this fragment;
        // only the integer differs, DEFAULT_INDEX (0) versus 1.
        removeRequest.observe(viewLifecycleOwner, new CheckoutCartObserver(this, DEFAULT_INDEX));

        SingleLiveEvent emptyOrderEvent = getViewModel().emptyOrderEvent;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        emptyOrderEvent.observe(viewLifecycleOwner2, new CheckoutCartObserver(this, 1));

        SingleLiveEvent onSuccess = getViewModel().getOnSuccess();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        // Unlike the other two events, the success observer receives the nav controller together
        // with 2, not the fragment. findNavController throws if the view is not inside a
        // navigation host.
        onSuccess.observe(viewLifecycleOwner3, new NavigationObserver(navController, 2));

        // Setup listeners
        binding.button.setOnClickListener(new CheckoutCartClickListener(this, DEFAULT_INDEX));
        // Both views use the same listener class with this fragment: the button gets DEFAULT_INDEX
        // (0) and the text view gets 1.
        binding.textView.setOnClickListener(new CheckoutCartClickListener(this, 1));
    }

    public final CheckoutCartVm getViewModel() {
        return (CheckoutCartVm) viewModelLazy.getValue();
    }

    public static final int DEFAULT_INDEX = 0;
}
