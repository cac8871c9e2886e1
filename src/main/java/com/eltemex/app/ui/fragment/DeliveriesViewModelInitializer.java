/*
 * Resolves the view model for DeliveriesFragment's lazy field through Koin. invoke asks for a
 * DeliveryListVm tied to the owner's ViewModelStore, passing the stored qualifier and parameter
 * supplier. Both are null as the fragment builds it, which selects the unqualified definition with
 * no parameters.
 */
package com.eltemex.app.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.vm.DeliveryListVm;

public final class DeliveriesViewModelInitializer extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        // A repeated request from the same owner gets back the instance already in its
        // ViewModelStore.
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(owner,
                Reflection.getOrCreateKotlinClass(DeliveryListVm.class), qualifier, parameters);
    }

    public DeliveriesViewModelInitializer(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier,
                                          Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    public final ViewModelStoreOwner owner;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 parameters;
}
