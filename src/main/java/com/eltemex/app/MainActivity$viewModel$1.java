/*
 * Supplies the body of the activity's lazy view-model delegate: each invoke asks Koin, through the
 * stored owner, qualifier and parameter factory, for the MainVm held in that owner's
 * ViewModelStore.
 */
package com.eltemex.app;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

import app.ui.vm.MainVm;

/**
 * Lazy initializer that resolves MainVm against the owner; a null qualifier and null parameters
 * mean the default binding is used.
 */
public final class MainActivity$viewModel$1 extends Lambda implements Function0 {
    public final Qualifier $qualifier;
    public final Function0 $parameters;
    public final ViewModelStoreOwner $owner;
    
    public MainActivity$viewModel$1(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        $owner = owner;
        $qualifier = qualifier;
        $parameters = parameters;
    }
    
    @Override
    public Object invoke() {
        // The lookup is keyed by the Kotlin class, so repeated calls for the same owner return the
        // stored MainVm instead of building another.
        return ViewModelStoreOwnerExtKt.getViewModel(
            $owner, 
            Reflection.getOrCreateKotlinClass(MainVm.class), 
            $qualifier, 
            $parameters
        );
    }
}
