/*
 * Opens the withdraw dialog of a WithdrawsFragment through the NavController given at
 * construction. Kind 0 passes false to openWithdrawDialog, and any other kind passes true.
 */
package app.navigation;

import android.view.View;

import androidx.navigation.NavController;

import com.eltemex.app.ui.fragment.WithdrawsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawsClickListener implements View.OnClickListener {
    // selects which of the fragment's click handlers this instance performs
    public final int kind;
    public final WithdrawsFragment fragment;
    public final NavController nav;

    public WithdrawsClickListener(WithdrawsFragment withdrawsFragment, NavController navController, int i) {
        this.kind = i;
        this.fragment = withdrawsFragment;
        this.nav = navController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WithdrawsFragment fragment = this.fragment;
                NavController nav = this.nav;
                int i = WithdrawsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The controller is checked when the click happens, not at construction, so a null
                // nav fails only once the view is clicked.
                Intrinsics.checkNotNullParameter(nav, "$nav");
                fragment.openWithdrawDialog(nav, false);
                return;
            default:
                WithdrawsFragment fragment2 = this.fragment;
                NavController nav2 = this.nav;
                int i2 = WithdrawsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Same check as in kind 0; only the flag passed below differs.
                Intrinsics.checkNotNullParameter(nav2, "$nav");
                fragment2.openWithdrawDialog(nav2, true);
                return;
        }
    }
}
