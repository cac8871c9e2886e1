/*
 * Produces the VoucherVm for VoucherFragment's lazy field. invoke asks Koin for a view model of
 * that class, held in the owner's ViewModelStore, and passes along the qualifier and parameters.
 * VoucherFragment passes itself as owner and leaves both of the others null.
 */
package com.eltemex.app.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.vm.VoucherVm;

import org.koin.core.qualifier.Qualifier;

public final class VoucherViewModelInitializer extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public VoucherViewModelInitializer(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(VoucherVm.class), this.qualifier, this.parameters);
    }
}
