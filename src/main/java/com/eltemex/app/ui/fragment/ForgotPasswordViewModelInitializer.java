/*
 * Resolves the view model for ForgotPasswordFragment's lazy field through Koin. invoke requests a
 * ForgotPasswordVm tied to the owner's ViewModelStore, using the stored qualifier and parameter
 * supplier.
 */
package com.eltemex.app.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.vm.ForgotPasswordVm;

/**
 * Supplies the ForgotPasswordVm instance for the forgot password fragment's lazy view model; called
 * once on first access.
 */
public final class ForgotPasswordViewModelInitializer extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        // With the null qualifier and null parameters the fragment passes, Koin picks the
        // unqualified definition with no parameters. A repeated request from the same owner
        // returns the instance already stored.
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(owner,
                Reflection.getOrCreateKotlinClass(ForgotPasswordVm.class), qualifier, parameters);
    }

    public ForgotPasswordViewModelInitializer(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier,
                                              Function0 parameters) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    public final ViewModelStoreOwner owner;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 parameters;
}
