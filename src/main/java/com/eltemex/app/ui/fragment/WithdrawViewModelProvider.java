/*
 * Creates the WithdrawDialogVm for WithdrawDialogFragment. invoke hands owner, qualifier and
 * parameters to Koin, which keeps the model in the owner's ViewModelStore. A later lookup for the
 * same owner therefore gets the same instance. WithdrawDialogFragment passes itself as owner and
 * null for the other two.
 */
package com.eltemex.app.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.vm.WithdrawDialogVm;

import org.koin.core.qualifier.Qualifier;

/**
 * Resolves the WithdrawDialogVm for the owner the first time the lazy value is read.
 */
public final class WithdrawViewModelProvider extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public WithdrawViewModelProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(WithdrawDialogVm.class), this.qualifier, this.parameters);
    }
}
