/*
 * Supplies the fragment's argument Bundle to a NavArgsLazy the first time its arguments are read.
 * A fragment created without arguments makes invoke throw IllegalStateException, with a message
 * naming that fragment.
 */
package com.eltemex.app.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WebViewArgsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public WebViewArgsProvider(Fragment fragment2) {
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
