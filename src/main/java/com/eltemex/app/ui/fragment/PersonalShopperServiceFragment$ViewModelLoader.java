/*
 * Holds the Koin lookup arguments for PersonalShopperServiceVm: the ViewModelStoreOwner that
 * scopes the instance, an optional qualifier and an optional parameters supplier, all fixed at
 * construction.
 */
package com.eltemex.app.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.vm.PersonalShopperServiceVm;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies the PersonalShopperServiceVm for the fragment the first time its lazy viewModel field is read.
 */
public final class PersonalShopperServiceFragment$ViewModelLoader extends Lambda implements Function0 {
    public final ViewModelStoreOwner $owner;
    public final Function0 $parameters;
    public final org.koin.core.qualifier.Qualifier $qualifier;

    public PersonalShopperServiceFragment$ViewModelLoader(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$owner = owner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public Object invoke() {
        // Koin's getViewModel returns the instance already held in the owner's ViewModelStore if
        // one exists, and otherwise creates it from the definition matching the class and
        // qualifier.
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(this.$owner, Reflection.getOrCreateKotlinClass(PersonalShopperServiceVm.class), this.$qualifier, this.$parameters);
    }
}
