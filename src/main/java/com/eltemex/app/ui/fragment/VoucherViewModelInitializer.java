package com.eltemex.app.ui.fragment;

import androidx.lifecycle.e0_2;

import functions.Function0;

import internal.Lambda;
import internal.Reflection;

import app.ui.vm.VoucherVm;

import xf.a_2;

/**
 * Lazily resolves the VoucherVm scoped to the given owner; qualifier and parameters may be null.
 */
public final class VoucherViewModelInitializer extends Lambda implements Function0 {
    public final e0_2 owner;
    public final a_2 qualifier;
    public final Function0 parameters;

    public VoucherViewModelInitializer(e0_2 owner, a_2 qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        // Runs once, on the first getValue() of the lazy that holds this initializer.
        return yd.a_2.k(this.owner, Reflection.a(VoucherVm.class), this.qualifier, this.parameters);
    }
}
