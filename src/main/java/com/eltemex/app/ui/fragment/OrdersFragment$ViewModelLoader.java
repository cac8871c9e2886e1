package com.eltemex.app.ui.fragment;

import androidx.lifecycle.e0_2;

import app.ui.vm.SellerCheckVm;

import ob.Function0;
import pb.Lambda;
import pb.w_2;

/**
 * Supplies the SellerCheckVm for the fragment the first time its lazy viewModel field is read.
 */
public final class OrdersFragment$ViewModelLoader extends Lambda implements Function0 {
    public final e0_2 $owner;
    public final Function0 $parameters;
    public final xf.a_2 $qualifier;

    public OrdersFragment$ViewModelLoader(e0_2 owner, xf.a_2 qualifier, Function0 parameters) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.$owner = owner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public Object invoke() {
        // The fragment passes null for both qualifier and parameters.
        return yd.a_2.k(this.$owner, w_2.a(SellerCheckVm.class), this.$qualifier, this.$parameters);
    }
}
