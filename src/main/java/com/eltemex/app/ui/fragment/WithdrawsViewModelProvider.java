package com.eltemex.app.ui.fragment;

import androidx.lifecycle.e0_2;

import functions.Function0;

import internal.Lambda;
import internal.Reflection;

import app.ui.vm.WithdrawsVm;

import xf.a_2;

/**
 * Resolves the WithdrawsVm for the owner the first time the lazy value is read.
 */
public final class WithdrawsViewModelProvider extends Lambda implements Function0 {
    public final e0_2 owner;
    public final a_2 qualifier;
    public final Function0 parameters;

    public WithdrawsViewModelProvider(e0_2 owner, a_2 qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        return yd.a_2.k(this.owner, Reflection.a(WithdrawsVm.class), this.qualifier, this.parameters);
    }
}
