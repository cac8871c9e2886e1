/*
 * Function0 used by HomeFragment's lazy field to resolve HomeVm through Koin from the owner's
 * ViewModelStore, so repeated lookups on the same store return one instance. Null qualifier and
 * parameters pick the default definition with no arguments.
 */
package com.eltemex.app.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.vm.HomeVm;

import kotlin.jvm.functions.Function0;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HomeViewModelLazy extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public HomeViewModelLazy(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        // Runs only once per fragment, because the lazy field caches the result after the first
        // getValue.
        return ViewModelStoreOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(HomeVm.class), qualifier, parameters);
    }
}
