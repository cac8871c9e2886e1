/*
 * Resolves the view model for CheckoutCartFragment's lazy field through Koin. invoke asks Koin for
 * a CheckoutCartVm tied to the owner's ViewModelStore and passes along the stored qualifier and
 * parameter supplier. The fragment passes null for both, which selects the unqualified definition
 * and supplies no parameters.
 */
package com.eltemex.app.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.vm.CheckoutCartVm;

/**
 * Supplies the CheckoutCartVm instance for the fragment's lazy view model; invoke is called once,
 * on first access.
 */
public final class CheckoutCartViewModelInitializer extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        // Because the instance lives in the owner's ViewModelStore, a later request from the same
        // owner gets the stored view model back instead of a new one.
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(owner,
                Reflection.getOrCreateKotlinClass(CheckoutCartVm.class), qualifier, parameters);
    }

    public CheckoutCartViewModelInitializer(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier,
                                            Function0 parameters) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    public final ViewModelStoreOwner owner;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 parameters;
}
