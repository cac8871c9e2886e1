/*
 * Function0 used by HomePartnerFragment's lazy field to resolve HomePartnerVm through Koin from
 * the owner's ViewModelStore, reusing the stored instance for that owner. The fragment passes null
 * qualifier and parameters, so Koin uses the default definition with no arguments.
 */
package com.eltemex.app.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.vm.HomePartnerVm;

import kotlin.jvm.functions.Function0;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PartnerViewModelLazy extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public PartnerViewModelLazy(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        // Called once by the lazy field in HomePartnerFragment and cached after that.
        return ViewModelStoreOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(HomePartnerVm.class), qualifier, parameters);
    }
}
