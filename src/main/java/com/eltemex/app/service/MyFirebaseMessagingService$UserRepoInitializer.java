/*
 * Supplies the UserRepo for the messaging service's lazy field. invoke reaches the Koin container
 * through the given component and resolves UserRepo with the stored qualifier and parameter
 * function, both of which the service passes as null. It runs only when the lazy value is first
 * read.
 */
package com.eltemex.app.service;

import android.content.ComponentCallbacks;

import app.repo.UserRepo;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class MyFirebaseMessagingService$UserRepoInitializer extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final Qualifier $qualifier;

    @Override
    public Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(UserRepo.class), this.$qualifier, this.$parameters);
    }

    public MyFirebaseMessagingService$UserRepoInitializer(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }
}
