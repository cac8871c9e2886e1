/*
 * Resolves the view model for CheckoutPaymentFragment's lazy field through Koin. invoke requests a
 * CheckoutPaymentVm tied to the owner's ViewModelStore, using the stored qualifier and parameter
 * supplier. The fragment passes both as null, which selects the unqualified definition with no
 * parameters.
 */
package com.eltemex.app.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.vm.CheckoutPaymentVm;

public final class CheckoutPaymentViewModelInitializer extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        // A repeated request from the same owner returns the instance already held in its
        // ViewModelStore.
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(owner,
                Reflection.getOrCreateKotlinClass(CheckoutPaymentVm.class), qualifier, parameters);
    }

    public CheckoutPaymentViewModelInitializer(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier,
                                               Function0 parameters) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    public final ViewModelStoreOwner owner;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 parameters;
}
