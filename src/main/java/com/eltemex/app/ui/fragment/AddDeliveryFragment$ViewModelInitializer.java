/*
 * Creates or fetches the DeliveryVm for the fragment's lazy view-model field. invoke asks Koin for
 * a DeliveryVm held in the given owner's ViewModelStore, using the stored qualifier and
 * parameters, which the fragment passes as null. Because the store holds the instance, later reads
 * through the same owner return the same view model.
 */
package com.eltemex.app.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.vm.DeliveryVm;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class AddDeliveryFragment$ViewModelInitializer extends Lambda implements Function0 {
    public final ViewModelStoreOwner $this_viewModel;
    public final Function0 $parameters;
    public final Qualifier $qualifier;

    @Override
    public Object invoke() {
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(this.$this_viewModel, Reflection.getOrCreateKotlinClass(DeliveryVm.class), this.$qualifier, this.$parameters);
    }

    public AddDeliveryFragment$ViewModelInitializer(ViewModelStoreOwner viewModelStoreOwner, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_viewModel = viewModelStoreOwner;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }
}
