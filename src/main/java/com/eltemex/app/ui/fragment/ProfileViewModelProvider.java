/*
 * Function0 that the profile fragment's lazy delegate calls once to get a ProfileVm from Koin,
 * held in the owner's ViewModelStore so the instance outlives configuration changes.
 */
package com.eltemex.app.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import app.ui.vm.ProfileVm;

/**
 * Supplies the ProfileVm instance for ProfileFragment's lazy view model, scoped to the given
 * store owner.
 */
public final class ProfileViewModelProvider extends Lambda implements Function0 {
    public final Function0 parameters;
    public final ViewModelStoreOwner owner;
    public final Qualifier qualifier;

    @Override
    public final Object invoke() {
        // Qualifier and parameters pass straight through; the profile fragment gives null for
        // both, so Koin uses the default ProfileVm definition without parameters.
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(ProfileVm.class), this.qualifier, this.parameters);
    }

    public ProfileViewModelProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
