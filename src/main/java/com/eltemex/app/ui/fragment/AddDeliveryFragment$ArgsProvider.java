/*
 * Gives NavArgsLazy the fragment's argument Bundle to build navigation arguments from. When the
 * fragment has no arguments, it throws IllegalStateException naming the fragment instead of
 * returning null.
 */
package com.eltemex.app.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AddDeliveryFragment$ArgsProvider extends Lambda implements Function0 {
    public final Fragment $this_navArgs;

    @Override
    public Object invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
    }

    public AddDeliveryFragment$ArgsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }
}
