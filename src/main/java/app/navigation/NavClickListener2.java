/*
 * Handles clicks for several screens through one listener type: the kind chosen at construction
 * picks a single navigation call on the NavController it holds. Three kinds move up with
 * navigateUp, and the rest navigate by destination or action id with no arguments or options. The
 * controller is whichever one the creating screen passes. The method reads no other state, so the
 * same instance can serve repeated clicks.
 */
package app.navigation;

import android.view.View;

import androidx.navigation.NavController;

import com.eltemex.app.R;
import com.eltemex.app.ui.fragment.CheckoutDeliveryFragment;
import com.eltemex.app.ui.fragment.CheckoutPaymentFragment;
import com.eltemex.app.ui.fragment.ForgotPasswordFragment;
import com.eltemex.app.ui.fragment.HomePartnerFragment;
import com.eltemex.app.ui.fragment.LandingFragment;
import com.eltemex.app.ui.fragment.LoginFragment;
import com.eltemex.app.ui.fragment.ProductsFragment;
import com.eltemex.app.ui.fragment.ProfileFragment;
import com.eltemex.app.ui.fragment.RegisterFragment;
import com.eltemex.app.ui.fragment.StoreFragment;
import com.eltemex.app.ui.fragment.WithdrawsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NavClickListener2 implements View.OnClickListener {
    // selects the screen and destination this click belongs to
    public final int kind;
    /**
     * Single controller used by every branch; whether it is a screen's own controller or a main
     * one is up to the caller, and the branches differ only in the name their null check reports.
     */
    public final NavController nav;

    /**
     * Every kind takes the default branch, so the controller is stored for any value; no range
     * check is made, and unknown kinds reach the last branch of onClick.
     */
    public NavClickListener2(NavController navController, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.nav = navController;
                return;
        }
    }

    @Override
    public final void onClick(View view) {
        // Each case makes one call and returns, so one click triggers one navigation; the clicked
        // view is not used.
        switch (this.kind) {
            case 0: {
                NavController navController = this.nav;
                int defaultCode = CheckoutDeliveryFragment.DEFAULT_CODE;
                // Throws if no controller was given; the label differs between branches but only
                // changes the name reported in the error.
                Intrinsics.checkNotNullParameter(navController, "$nav");
                // Navigates up from the current destination; the boolean result saying whether it
                // succeeded is ignored.
                navController.navigateUp();
                return;
            }
            // Kinds 0, 1 and 2 behave the same way and differ only in the fragment constant they
            // read, so changing one of these back actions does not affect the others.
            case 1: {
                NavController navController = this.nav;
                int defaultIndex = CheckoutPaymentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(navController, "$nav");
                navController.navigateUp();
                return;
            }
            case 2: {
                NavController navController = this.nav;
                int defaultIndex = ForgotPasswordFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(navController, "$nav");
                navController.navigateUp();
                return;
            }
            case 3: {
                NavController navController = this.nav;
                // Kinds 3 to 9 read a HomePartnerFragment constant and each opens one destination;
                // ids named action_dashboardPartnerFragment_to_... are action ids, which resolve
                // only when the current destination or its graph defines that action.
                int defaultIndex = HomePartnerFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(navController, "$mainNav");
                // Null arguments and options open the destination with its declared defaults; an
                // id that cannot be resolved from the current destination makes NavController
                // throw IllegalArgumentException.
                navController.navigate(R.id.chatThreadFragment, null, null);
                return;
            }
            case 4: {
                NavController navController = this.nav;
                int defaultIndex = HomePartnerFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(navController, "$mainNav");
                navController.navigate(R.id.informationFragment, null, null);
                return;
            }
            case 5: {
                NavController navController = this.nav;
                int defaultIndex = HomePartnerFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(navController, "$mainNav");
                navController.navigate(R.id.action_dashboardPartnerFragment_to_productsFragment, null, null);
                return;
            }
            case 6: {
                NavController navController = this.nav;
                int defaultIndex = HomePartnerFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(navController, "$mainNav");
                navController.navigate(R.id.withdrawsFragment, null, null);
                return;
            }
            case 7: {
                NavController navController = this.nav;
                int defaultIndex = HomePartnerFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(navController, "$mainNav");
                navController.navigate(R.id.action_dashboardPartnerFragment_to_coverageFragment, null, null);
                return;
            }
            case 8: {
                NavController navController = this.nav;
                int defaultIndex = HomePartnerFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(navController, "$mainNav");
                navController.navigate(R.id.shoppingListFragment, null, null);
                return;
            }
            case 9: {
                NavController navController = this.nav;
                int defaultIndex = HomePartnerFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(navController, "$mainNav");
                navController.navigate(R.id.action_dashboardPartnerFragment_to_deliveriesFragment, null, null);
                return;
            }
            case 10: {
                NavController navController = this.nav;
                // Kinds 10 and 11 navigate through landing-screen action ids, so the current
                // destination or its graph must define those actions.
                int defaultIndex = LandingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(navController, "$nav");
                navController.navigate(R.id.action_landingFragment_to_registerFragment, null, null);
                return;
            }
            case 11: {
                NavController navController = this.nav;
                int defaultIndex = LandingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(navController, "$nav");
                navController.navigate(R.id.action_landingFragment_to_loginFragment, null, null);
                return;
            }
            case 12: {
                NavController navController = this.nav;
                // Kinds 12 and 13 take the login screen to forgot-password and to register, both
                // by action id.
                int defaultIndex = LoginFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(navController, "$nav");
                navController.navigate(R.id.action_loginFragment_to_forgotPasswordFragment, null, null);
                return;
            }
            case 13: {
                NavController navController = this.nav;
                int defaultIndex = LoginFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(navController, "$nav");
                navController.navigate(R.id.action_loginFragment_to_registerFragment, null, null);
                return;
            }
            case 14: {
                NavController navController = this.nav;
                // Kind 14 goes by plain destination id, so unlike the action-id kinds it does not
                // depend on which destination is current, as long as the current graph contains
                // the target.
                int initialValue = ProductsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(navController, "$nav");
                navController.navigate(R.id.massUpdateProductFragment, null, null);
                return;
            }
            case 15: {
                NavController navController = this.nav;
                // Kinds 15 to 17 read a ProfileFragment constant and open the profile-edit,
                // order-repeat and bank-account destinations.
                int defaultIndex = ProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(navController, "$mainNav");
                navController.navigate(R.id.profileEditFragment, null, null);
                return;
            }
            case 16: {
                NavController navController = this.nav;
                int defaultIndex = ProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(navController, "$mainNav");
                navController.navigate(R.id.orderRepeatFragment, null, null);
                return;
            }
            case 17: {
                NavController navController = this.nav;
                int defaultIndex = ProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(navController, "$mainNav");
                navController.navigate(R.id.bankAccountFragment, null, null);
                return;
            }
            case 18: {
                NavController navController = this.nav;
                // Kind 18 is the register screen's action to login; together with kind 13 it lets
                // the two screens open each other.
                int initialValue = RegisterFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(navController, "$nav");
                navController.navigate(R.id.action_registerFragment_to_loginFragment, null, null);
                return;
            }
            case 19: {
                NavController navController = this.nav;
                // Kinds 19 to 21 read a StoreFragment constant; 19 and 20 use destination ids and
                // 21 uses an action id from the store screen.
                int defaultIndex = StoreFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(navController, "$mainNav");
                navController.navigate(R.id.checkoutFragment, null, null);
                return;
            }
            case 20: {
                NavController navController = this.nav;
                int defaultIndex = StoreFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(navController, "$mainNav");
                navController.navigate(R.id.recipesFragment, null, null);
                return;
            }
            case 21: {
                NavController navController = this.nav;
                int defaultIndex = StoreFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(navController, "$mainNav");
                navController.navigate(R.id.action_storeFragment_to_storeInfoFragment, null, null);
                return;
            }
            default: {
                NavController navController = this.nav;
                // Every kind above 21, and any negative kind, lands here and opens the top-ups
                // destination; for example kind 22 and kind -1 both reach it.
                int defaultValue = WithdrawsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(navController, "$nav");
                navController.navigate(R.id.topUpsFragment, null, null);
                return;
            }
        }
    }
}
