package com.eltemex.app.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.vm.DeliveryVm;

import ob.Function0;

import pb.Lambda;
import pb.Reflection;

import xf.Qualifier;

public final class AddDeliveryFragment$ViewModelInitializer extends Lambda implements Function0 {
    public final ViewModelStoreOwner $this_viewModel;
    public final Function0 $parameters;
    public final Qualifier $qualifier;

    @Override
    public Object invoke() {
        // Gets the DeliveryVm scoped to the given ViewModelStoreOwner, so it survives
        // configuration changes of that owner.
        return yd.a_2.k(this.$this_viewModel, Reflection.a(DeliveryVm.class), this.$qualifier, this.$parameters);
    }

    public AddDeliveryFragment$ViewModelInitializer(ViewModelStoreOwner viewModelStoreOwner, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_viewModel = viewModelStoreOwner;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }
}
