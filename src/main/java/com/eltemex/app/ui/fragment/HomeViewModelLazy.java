package com.eltemex.app.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import vm.HomeVm;

import functions.Function0;
import injection.ViewModelResolver;
import qualifier.Qualifier;
import runtime.Lambda;
import runtime.Reflection;

/**
 * Lazily resolves the HomeVm scoped to the given owner, with an optional qualifier and parameters.
 */
public final class HomeViewModelLazy extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public HomeViewModelLazy(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        // The same owner always gets the same instance, so repeated getVm() calls share state.
        return ViewModelResolver.getViewModel(owner, Reflection.getOrCreateKotlinClass(HomeVm.class), qualifier, parameters);
    }
}
