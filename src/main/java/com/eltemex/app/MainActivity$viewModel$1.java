package com.eltemex.app;

import androidx.lifecycle.e0_2;

import builders.CoroutineBuildersKt;

import functions.Function0;

import internal.ClassReferences;
import internal.Lambda;

import qualifier.Qualifier;

import app.ui.vm.ShopVm;

/**
 * Lazy initializer that resolves ShopVm against the owner; a null qualifier and null parameters
 * mean the default binding is used.
 */
public final class MainActivity$viewModel$1 extends Lambda implements Function0 {
    public final Qualifier $qualifier;
    public final Function0 $parameters;
    public final e0_2 $owner;
    
    public MainActivity$viewModel$1(e0_2 owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        $owner = owner;
        $qualifier = qualifier;
        $parameters = parameters;
    }
    
    @Override
    public Object invoke() {
        // The view model is scoped to the owner, so it survives configuration changes for as long
        // as that owner lives.
        return CoroutineBuildersKt.resolveViewModel(
            $owner, 
            ClassReferences.of(ShopVm.class), 
            $qualifier, 
            $parameters
        );
    }
}
