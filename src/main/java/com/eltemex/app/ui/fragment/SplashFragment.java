/*
 * Chooses the app's first screen from the account state held by AccountVm. onCreateView binds the
 * layout, then picks exactly one of the view model's login, profile, update or logout events and
 * fires it. onViewCreated subscribes a NavigationObserver to each of those four events, each with
 * the view's NavController and its own integer argument. The event is fired before the observers
 * are attached, since onViewCreated runs after onCreateView returns.
 */
package com.eltemex.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.eltemex.app.core.CoreFragment;
import com.eltemex.app.data.User;

import app.databinding.FragmentSplashBinding;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.navigation.NavigationObserver;

import app.util.SingleLiveEvent;

import app.ui.vm.AccountVm;

public final class SplashFragment extends CoreFragment {
    /**
     * Koin lookup for AccountVm, resolved on the first getViewModel call and cached.
     */
    public final Lazy viewModelDelegate;
    public FragmentSplashBinding bind;
    public static final int INITIAL_VALUE;

    // No cached views to clear.
    @Override
    public void _$_clearFindViewByIdCache() {
    }

    public final AccountVm getViewModel() {
        Lazy lazyvalue = this.viewModelDelegate;
        AccountVm viewModel = (AccountVm) lazyvalue.getValue();
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentSplashBinding bind = FragmentSplashBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(inflater, container, false)");
        this.bind = bind;
        bind.setViewModel(this.getViewModel());
        AccountVm viewModel = this.getViewModel();
        SingleLiveEvent event;
        // Pick the first destination from login state, phone verification and role.
        if (viewModel.isLoggedIn) {
            // A logged-in state with no user object is handled like an unverified number:
            // verifiedAt stays null, so the logout event is chosen.
            User user = viewModel.user;
            Object verifiedAt;
            if (user != null)
                verifiedAt = user.getPhoneNumberVerifiedAt();
            else
                verifiedAt = null;
            if (verifiedAt != null) {
                // A user whose role is neither "MITRA" nor "PERSONAL_SHOPPER" gets profileEvent.
                // Either of those two roles is first marked online through storeRepo with the
                // user's id and then gets updateEvent.
                if (!Intrinsics.areEqual(viewModel.user.getRole(), "MITRA") &&
                    !Intrinsics.areEqual(viewModel.user.getRole(), "PERSONAL_SHOPPER")) {
                    event = viewModel.profileEvent;
                } else {
                    viewModel.storeRepo.setOnline(viewModel.user.getId(), true);
                    event = viewModel.updateEvent;
                }
            } else {
                // Logged in but with no phone verification time, so the logout event is used.
                event = viewModel.logoutEvent;
            }
            event.call(null);
        } else {
            // A missing ONBOARDING_SHOWED entry counts as false. On a first launch the entry is
            // absent, so loginEvent fires and the flag is stored as true; the next launch reads
            // true and goes to logoutEvent instead.
            Boolean showed = (Boolean) viewModel.userRepo.session.get("ONBOARDING_SHOWED");
            boolean onboardingShowed = showed != null ? showed : false;
            if (!onboardingShowed) {
                viewModel.loginEvent.call(null);
                // The flag is written in the same call, right after the event fires, so it is
                // already true for any later launch.
                viewModel.userRepo.session.put("ONBOARDING_SHOWED", true);
            } else {
                event = viewModel.logoutEvent;
                event.call(null);
            }
        }

        View root;
        // bind was set at the top of this method, so the root is returned; the throw only covers
        // an unset property.
        FragmentSplashBinding binding = this.bind;
        if (binding != null) {
            root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "bind.root");
            return root;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // All four events share this NavController, and each observer is bound to the view
        // lifecycle, so it is removed with the view.
        final NavController navController = Navigation.findNavController(view);
        SingleLiveEvent liveEvent = this.getViewModel().loginEvent;
        LifecycleOwner viewLifeCycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifeCycleOwner, "viewLifecycleOwner");
        liveEvent.observe(viewLifeCycleOwner, new NavigationObserver(navController, 14));

        liveEvent = this.getViewModel().profileEvent;
        viewLifeCycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifeCycleOwner, "viewLifecycleOwner");
        liveEvent.observe(viewLifeCycleOwner, new NavigationObserver(navController, 15));

        liveEvent = this.getViewModel().updateEvent;
        viewLifeCycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifeCycleOwner, "viewLifecycleOwner");
        liveEvent.observe(viewLifeCycleOwner, new NavigationObserver(navController, 16));

        liveEvent = this.getViewModel().logoutEvent;
        viewLifeCycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifeCycleOwner, "viewLifecycleOwner");
        liveEvent.observe(viewLifeCycleOwner, new NavigationObserver(navController, 17));
    }

    static {
        INITIAL_VALUE = 0;
    }

    public SplashFragment() {
        super();
        // NONE skips locking, which suits access from main-thread lifecycle callbacks.
        Lazy lazyvalue = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<Object>() {
            public final Object invoke() {
                SplashFragment itSplashFragment = SplashFragment.this;
                return ViewModelStoreOwnerExtKt.getViewModel(itSplashFragment, Reflection.getOrCreateKotlinClass(AccountVm.class), null, null);
            }
        });
        this.viewModelDelegate = lazyvalue;
    }
}
