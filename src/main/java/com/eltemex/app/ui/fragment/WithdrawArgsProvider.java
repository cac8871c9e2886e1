/*
 * Supplies the fragment's argument Bundle to the NavArgsLazy that builds WithdrawDialogArgs.
 * invoke throws IllegalStateException, with a message naming the fragment, when the fragment was
 * created without arguments.
 */
package com.eltemex.app.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WithdrawArgsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public WithdrawArgsProvider(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    public Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
