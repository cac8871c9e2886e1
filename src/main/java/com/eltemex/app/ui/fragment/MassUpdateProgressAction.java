/*
 * Wraps a call to showProgress on the held MassUpdateProductFragment as a Kotlin function with no
 * arguments. Each invoke makes that call once and returns Unit, which every Function0 must return.
 */
package com.eltemex.app.ui.fragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MassUpdateProgressAction extends Lambda implements Function0 {
    public final MassUpdateProductFragment fragment;

    public MassUpdateProgressAction(MassUpdateProductFragment massUpdateProductFragment) {
        super(0);
        this.fragment = massUpdateProductFragment;
    }

    @Override
    public Object invoke() {
        this.fragment.showProgress();
        return Unit.INSTANCE;
    }
}
