/*
 * Shows a category listing bound to CategoryVm and refreshes it when a CartClearedEvent arrives on
 * the default EventBus. onViewCreated routes product clicks through a NavigationObserver and
 * category clicks through a CallbackWrapper that receives both the NavController and this
 * fragment. The EventBus subscription is held only between onResume and onPause, so
 * onSetQuantityUpdate runs only while the fragment is resumed.
 */
package com.eltemex.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.firestore.local.CallbackWrapper;

import com.eltemex.app.core.CoreFragment;

import app.databinding.ItemBaseBinding;

import app.event.CartClearedEvent;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.navigation.NavigationObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util.SingleLiveEvent;

import app.ui.vm.CategoryVm;

public final class StoreCategoriesFragment extends CoreFragment {
    /**
     * Koin lookup for CategoryVm, resolved on the first getViewModel call and reused afterwards.
     */
    public final Lazy viewModelDelegate;
    public ItemBaseBinding bind;
    public static final int INITIAL_VALUE;

    // No cached views to clear.
    @Override
    public void _$_clearFindViewByIdCache() {
    }

    public final CategoryVm getViewModel() {
        Lazy lazyvalue = this.viewModelDelegate;
        CategoryVm viewModel = (CategoryVm) lazyvalue.getValue();
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        ItemBaseBinding bind = ItemBaseBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(inflater, container, false)");
        this.bind = bind;

        // The view model is handed to the layout through setItem before the root is returned.
        bind.setItem(this.getViewModel());
        View root;

        ItemBaseBinding binding = this.bind;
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
        final NavController navController = Navigation.findNavController(view);
        SingleLiveEvent liveEvent = this.getViewModel().getProductClick();
        LifecycleOwner viewLifeCycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifeCycleOwner, "viewLifecycleOwner");
        // Both subscriptions use the view lifecycle owner, so they are dropped with the view and
        // not duplicated when it is recreated.
        liveEvent.observe(viewLifeCycleOwner, new NavigationObserver(navController, 18));

        liveEvent = this.getViewModel().categoryClick;
        viewLifeCycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifeCycleOwner, "viewLifecycleOwner");
        // Category clicks get the fragment as well as the NavController, unlike product clicks.
        liveEvent.observe(viewLifeCycleOwner, new CallbackWrapper(navController, this));
    }

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public void onPause() {
        // Unregistering here pairs with the register call in onResume; EventBus rejects a second
        // registration of the same subscriber, so the two calls must stay balanced.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public final void onSetQuantityUpdate(CartClearedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.getViewModel().refresh();
    }

    public StoreCategoriesFragment() {
        super();
        // NONE skips locking, which suits access from main-thread lifecycle callbacks.
        Lazy lazyvalue = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<Object>() {
            public final Object invoke() {
                StoreCategoriesFragment itStoreCategoriesFragment = StoreCategoriesFragment.this;
                return ViewModelStoreOwnerExtKt.getViewModel(itStoreCategoriesFragment, Reflection.getOrCreateKotlinClass(CategoryVm.class), null, null);
            }
        });
        this.viewModelDelegate = lazyvalue;
    }
}
