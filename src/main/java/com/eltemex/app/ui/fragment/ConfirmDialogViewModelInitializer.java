/*
 * Resolves the view model for ConfirmDialogFragment's lazy field through Koin. invoke requests a
 * MoveDialogVm tied to the owner's ViewModelStore, with the stored qualifier and parameter
 * supplier. Both are null as constructed by the fragment, which selects the unqualified definition
 * with no parameters.
 */
package com.eltemex.app.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.vm.MoveDialogVm;

public final class ConfirmDialogViewModelInitializer extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        // A repeated request from the same owner returns the stored instance.
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(owner,
                Reflection.getOrCreateKotlinClass(MoveDialogVm.class), qualifier, parameters);
    }

    public ConfirmDialogViewModelInitializer(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier,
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
