/*
 * Gives a NavArgsLazy the recipe dialog's argument Bundle so RecipeDialogArgs can be parsed from
 * it.
 */
package com.eltemex.app.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecipeDialogArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // Arguments are read each time invoke runs; a fragment without arguments fails with an
        // IllegalStateException that names the fragment.
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        StringBuilder stringBuilder = new StringBuilder("Fragment ");
        stringBuilder.append(this.fragment);
        stringBuilder.append(" has null arguments");
        throw new IllegalStateException(stringBuilder.toString());
    }

    public RecipeDialogArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
