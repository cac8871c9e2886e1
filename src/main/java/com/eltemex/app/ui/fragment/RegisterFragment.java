/*
 * Shows the registration form. The view model is resolved through Koin on first access and shared
 * with the inflated layout, and the navigation arguments are read lazily from the fragment's
 * Bundle. onAttach seeds the view model's referral code from those arguments. onCreateView binds
 * the layout to the view model, and onViewCreated wires the view model's progress, toast, failure
 * and success events plus three button listeners. The call order matters: the arguments must be
 * present by onAttach, and bind must be set in onCreateView before onViewCreated reads it.
 */
package com.eltemex.app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.eltemex.app.core.CoreFragment;

import app.databinding.ThreeTextBinding;

import app.feedback.MessageRouter;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.navigation.NavClickListener2;
import app.navigation.NavigationObserver;
import app.navigation.RegisterClickListener;
import app.navigation.RegisterFragmentArgs;

import app.firestore.FragmentDismissObserver;

import app.util.SingleLiveEvent;

import app.ui.vm.RegisterVm;

/**
 * Registration screen. Its view model comes from ViewModelStoreOwnerExtKt on first use, and its navigation
 * arguments are read as RegisterFragmentArgs.
 */
public final class RegisterFragment extends CoreFragment {

    /**
     * Holds the Koin lookup for RegisterVm; nothing is created until getViewModel first runs, and
     * after that the same instance is returned.
     */
    public final Lazy viewModelDelegate;
    /**
     * Set in onCreateView and read by onViewCreated; it stays null until the view is first
     * inflated.
     */
    public ThreeTextBinding bind;
    /**
     * Parses RegisterFragmentArgs from getArguments on the first getValue; a fragment created
     * without an arguments Bundle fails there with IllegalStateException.
     */
    public final NavArgsLazy navArgsDelegate;
    public static final int INITIAL_VALUE;

    // No cached views to clear.
    @Override
    public void _$_clearFindViewByIdCache() {
    }

    /**
     * Forces the lazy delegate, so the first call from any lifecycle method performs the Koin
     * lookup and every later call reuses it.
     */
    public final RegisterVm getViewModel() {
        Lazy lazyvalue = viewModelDelegate;
        RegisterVm viewModel = (RegisterVm) lazyvalue.getValue();
        return viewModel;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Resolving the view model here, before any view exists, lets the referral code be stored
        // before onCreateView hands the model to the layout.
        RegisterVm viewModel = this.getViewModel();

        // Only overwrite the stored code when a referral argument was passed.
        String referral = ((RegisterFragmentArgs) this.navArgsDelegate.getValue()).referral;
        if (referral != null) {
            viewModel.referralCode.set(referral);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflates without attaching to the container because the fragment machinery adds the
        // returned root itself.
        ThreeTextBinding bind = ThreeTextBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(inflater, container, false)");
        this.bind = bind;

        // The view model is set on the binding before the root is returned, so the layout's
        // expressions have a model when the view is attached.
        bind.setViewModel(this.getViewModel());
        View root;

        // bind was assigned just above, so this path returns the inflated root; the throw only
        // covers an unset property.
        ThreeTextBinding binding = this.bind;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        } else {
            root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "bind.root");
            return root;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // One NavController, found from the view, is shared by the two navigation observers and
        // the navigate button listener.
        final NavController navController = Navigation.findNavController(view);
        SingleLiveEvent liveEvent = this.getViewModel().getShowProgress();
        // Observers are tied to the view lifecycle rather than the fragment, so they are dropped
        // when the view is destroyed and a recreated view does not get duplicate subscriptions.
        LifecycleOwner viewLifeCycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifeCycleOwner, "viewLifecycleOwner");
        liveEvent.observe(viewLifeCycleOwner, new FragmentDismissObserver(this));
        liveEvent = this.getViewModel().getShowToast();
        viewLifeCycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifeCycleOwner, "viewLifecycleOwner");
        liveEvent.observe(viewLifeCycleOwner, MessageRouter.registerToast);
        liveEvent = this.getViewModel().getOnFailed();
        viewLifeCycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifeCycleOwner, "viewLifecycleOwner");
        // Failure and success both use NavigationObserver with the same NavController, each with
        // its own integer argument.
        liveEvent.observe(viewLifeCycleOwner, new NavigationObserver(navController, 12));
        liveEvent = this.getViewModel().getOnSuccess();
        viewLifeCycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifeCycleOwner, "viewLifecycleOwner");
        liveEvent.observe(viewLifeCycleOwner, new NavigationObserver(navController, 13));
        ThreeTextBinding binding = this.bind;
        if (binding != null) {
            binding.navigateButton.setOnClickListener(new NavClickListener2(navController, 18));
            binding = this.bind;
            if (binding != null) {
                // The primary and secondary buttons share RegisterClickListener and are told apart
                // by the second argument, 0 or 1.
                binding.primaryButton.setOnClickListener(new RegisterClickListener(this, 0));
                binding = this.bind;
                if (binding != null) {
                    binding.secondaryButton.setOnClickListener(new RegisterClickListener(this, 1));
                    return;
                }
            }
        }

        // Reached only if bind was null at one of the checks above, meaning onViewCreated ran
        // without a prior onCreateView.
        Intrinsics.throwUninitializedPropertyAccessException("bind");
        throw null;
    }

    static {
        INITIAL_VALUE = 0;
    }

    public RegisterFragment() {
        super();
        // NONE skips locking, which suits access from lifecycle callbacks on the main thread.
        Lazy lazyvalue = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new Function0<Object>() {
                public final Object invoke() {
                    RegisterFragment itRegisterFragment = RegisterFragment.this;
                    KClass vmClass = Reflection.getOrCreateKotlinClass(RegisterVm.class);
                    return ViewModelStoreOwnerExtKt.getViewModel(itRegisterFragment, vmClass, null, null);
                }
            }
        );
        this.viewModelDelegate = lazyvalue;
        this.navArgsDelegate = new NavArgsLazy<RegisterFragmentArgs>(
            Reflection.getOrCreateKotlinClass(RegisterFragmentArgs.class),
            new Function0<Bundle>() {
                public final Bundle invoke() {
                    Bundle arguments = RegisterFragment.this.getArguments();
                    if (arguments != null) {
                        return arguments;
                    } else {
                        throw new IllegalStateException(
                            "Fragment " + RegisterFragment.this + " has null arguments"
                        );
                    }
                }
            }
        );
    }
}
