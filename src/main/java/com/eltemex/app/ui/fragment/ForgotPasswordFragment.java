/*
 * Runs the forgot password screen. onCreateView inflates a scrolling layout with an action button
 * and binds a ForgotPasswordVm that Koin resolves lazily. onViewCreated observes the progress,
 * toast, success and failure events and sets listeners on the message view and the action button.
 * The success and failure events, like the message view, go to classes that receive the nav
 * controller; progress and the action button receive the fragment.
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
import com.eltemex.app.core.FragmentClickListener;

import app.databinding.ScrollButtonBinding;

import app.feedback.MessageRouter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.navigation.NavClickListener2;
import app.navigation.NavigationObserver;

import app.firestore.FragmentDismissObserver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.SingleLiveEvent;

import app.ui.vm.ForgotPasswordVm;

/**
 * The fragment to display the forgot password screen.
 */
public final class ForgotPasswordFragment extends CoreFragment {

    /**
     * Assigned in onCreateView and read in onViewCreated to attach the listeners.
     */
    public ScrollButtonBinding binding;

    public final Lazy viewModelLazy =
            LazyKt.lazy(LazyThreadSafetyMode.NONE, new ForgotPasswordViewModelInitializer(this, null, null));

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view model is first fetched on the next line, inside onCreateView, so it exists
        // before onViewCreated subscribes.
        ScrollButtonBinding inflated = ScrollButtonBinding.inflate(inflater, container, false);
        binding = inflated;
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

        // Handle state changes
        SingleLiveEvent showProgress = getViewModel().getShowProgress();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The progress observer receives only this fragment.
        showProgress.observe(viewLifecycleOwner, new FragmentDismissObserver(this));

        SingleLiveEvent showToast = getViewModel().getShowToast();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        showToast.observe(viewLifecycleOwner2, MessageRouter.forgotPasswordToast);

        // Handle navigation
        SingleLiveEvent onSuccess = getViewModel().getOnSuccess();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        // Success and failure share NavigationObserver with the nav controller and differ only by
        // the integer, 4 versus 5; the cart screen uses the same class with 2.
        onSuccess.observe(viewLifecycleOwner3, new NavigationObserver(navController, 4));

        SingleLiveEvent onFailed = getViewModel().getOnFailed();
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        onFailed.observe(viewLifecycleOwner4, new NavigationObserver(navController, 5));

        // Handle click events
        ScrollButtonBinding scrollButtonBinding = binding;
        // The message view uses NavClickListener2 with index 2, while the payment screen's title
        // uses it with 1.
        scrollButtonBinding.messageView.setOnClickListener(new NavClickListener2(navController, 2));

        // Observe click events
        ScrollButtonBinding scrollButtonBinding2 = binding;
        // The action button uses FragmentClickListener from the core package, which receives only
        // this fragment.
        scrollButtonBinding2.actionButton.setOnClickListener(new FragmentClickListener(this));
    }

    public final ForgotPasswordVm getViewModel() {
        return (ForgotPasswordVm) viewModelLazy.getValue();
    }

    public static final int DEFAULT_INDEX = 0;
}
