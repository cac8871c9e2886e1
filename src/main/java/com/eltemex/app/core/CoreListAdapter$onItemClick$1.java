/*
 * Default click handler for CoreListAdapter: a shared singleton that takes a view and a position,
 * null-checks the view and does nothing else.
 */
package com.eltemex.app.core;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class CoreListAdapter$onItemClick$1 extends Lambda implements Function2 {
    public static final CoreListAdapter$onItemClick$1 INSTANCE = new CoreListAdapter$onItemClick$1();

    public CoreListAdapter$onItemClick$1() {
        super(2);
    }

    @Override // functions.Function2
    public Object invoke(Object view, Object num) {
        // The generic entry point unboxes the position from any Number and always returns Unit.
        invoke((View) view, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(View $noName_0, int i) {
        Intrinsics.checkNotNullParameter($noName_0, "$noName_0");
    }
}
