/*
 * Supplies a fragment's argument bundle on demand, as used by ConfirmDialogFragment's NavArgsLazy.
 * invoke returns getArguments() when present and otherwise throws, so a missing bundle fails at
 * first use instead of yielding null.
 */
package com.eltemex.app.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // The message includes the fragment's toString, which identifies which fragment was opened
        // without arguments.
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment fragment;
}
