/*
 * A single click handler whose kind is set by the constructor used and selects one of six actions.
 * target and argument hold the two captured objects, and their types depend on kind. Kind 0
 * removes an area from the coverage view model. Kinds 1, 2, 3 and 5 each open an add or pick
 * screen on the given controller and hand it a new listener bound to the fragment, so the result
 * comes back to that fragment. Kind 4 opens one of two service screens depending on the user's
 * role.
 */
package app.navigation;

import androidx.navigation.NavController;

import com.eltemex.app.R;
import com.eltemex.app.data.Area;
import com.eltemex.app.data.User;
import com.eltemex.app.ui.fragment.CoverageFragment;
import com.eltemex.app.ui.fragment.DeliveriesFragment;
import com.eltemex.app.ui.fragment.ProductsFragment;
import com.eltemex.app.ui.fragment.ProfileEditFragment;
import com.eltemex.app.ui.fragment.ProfileFragment;
import com.eltemex.app.ui.fragment.RecipesFragment;

public final class NavClickListener implements android.view.View.OnClickListener {

    /**
     * Fixed per constructor: 0 coverage, 1 deliveries, 2 products, 3 profile edit, 4 profile, 5
     * recipes. onClick treats any value outside 0 to 4 as recipes.
     */
    public final int kind;
    /**
     * For kind 4 this is the NavController and argument is the ProfileFragment; for every other
     * kind the fragment comes first.
     */
    public final Object target;
    public final Object argument;

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0:
            {
                CoverageFragment fragment = (CoverageFragment) target;
                Area area = (Area) argument;
                int i = CoverageFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(area, "$area");
                fragment.getViewModel().removeArea(area);
                return;
            }

            case 1:
            {
                DeliveriesFragment fragment = (DeliveriesFragment) target;
                NavController nav = (NavController) argument;
                int i = DeliveriesFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nav, "$nav");

                // The listener goes into the navigation action so the add-delivery screen can
                // report its result back to this fragment.
                DeliveryDataListener onDataSetListener = new DeliveryDataListener(fragment);
                DeliveriesFragmentDirections.Companion.getClass();
                nav.navigate(new DeliveriesFragmentDirections.ActionDeliveriesFragmentToAddDeliveryFragment(onDataSetListener, null));
                return;
            }

            case 2:
            {
                ProductsFragment fragment = (ProductsFragment) target;
                NavController nav = (NavController) argument;
                int i = ProductsFragment.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nav, "$nav");

                ProductsDataSetListener onDataSetListener = new ProductsDataSetListener(fragment);
                // Stores null under the session key product before navigating, which overwrites
                // any product saved there earlier.
                fragment.getViewModel().getRepo().getSession().save("product", null);
                ProductsFragmentDirections.Companion.getClass();

                // ActionProductsToAddProduct puts the listener into the arguments bundle under the
                // key listener.
                nav.navigate(new ProductsFragmentDirections.ActionProductsToAddProduct(onDataSetListener));
                return;
            }

            case 3:
            {
                ProfileEditFragment fragment = (ProfileEditFragment) target;
                NavController nav = (NavController) argument;
                int i = ProfileEditFragment.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nav, "$nav");

                ProfileEditSetLocationListener onDataSetListener = new ProfileEditSetLocationListener(fragment);
                ProfileEditDirections.Companion.getClass();
                nav.navigate(new ProfileEditDirections.ActionProfileEditToSetLocation(onDataSetListener, null));
                return;
            }

            case 4:
            {
                NavController mainNav = (NavController) target;
                ProfileFragment fragment = (ProfileFragment) argument;
                int i = ProfileFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainNav, "$mainNav");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");

                // user may be null. In that case the role is null, the comparison fails and the
                // plain service screen opens.
                User user = fragment.getViewModel().user;
                // Example: a user whose role equals PERSONAL_SHOPPER gets
                // personalShopperServiceFragment; any other role, or no user, gets
                // serviceFragment.
                mainNav.navigate(
                kotlin.jvm.internal.Intrinsics.areEqual(user == null ? null : user.getRole(), "PERSONAL_SHOPPER") ? R.id.personalShopperServiceFragment : R.id.serviceFragment, null, null);
                return;
            }

            default:
            {
                RecipesFragment fragment = (RecipesFragment) target;
                NavController nav = (NavController) argument;
                int i = RecipesFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nav, "$nav");

                RecipeSelectionListener onDataSetListener = new RecipeSelectionListener(fragment);
                RecipeNavDirections.companion.getClass();
                nav.navigate(new RecipeNavDirections.ActionRecipeToAddRecipe(onDataSetListener, null, false));
                return;
            }
        }
    }

    /**
     * Each constructor fixes kind and the order of target and argument. onClick casts them back on
     * that basis, so a pair that does not match its kind would fail with a ClassCastException.
     */
    public  NavClickListener(NavController mainNav, ProfileFragment fragment) {
        this.kind = 4;
        this.target = mainNav;
        this.argument = fragment;
    }

    public  NavClickListener(CoverageFragment fragment, Area area) {
        this.kind = 0;
        this.target = fragment;
        this.argument = area;
    }

    public  NavClickListener(DeliveriesFragment fragment, NavController nav) {
        this.kind = 1;
        this.target = fragment;
        this.argument = nav;
    }

    public  NavClickListener(ProductsFragment fragment, NavController nav) {
        this.kind = 2;
        this.target = fragment;
        this.argument = nav;
    }

    public  NavClickListener(ProfileEditFragment fragment, NavController nav) {
        this.kind = 3;
        this.target = fragment;
        this.argument = nav;
    }

    public  NavClickListener(RecipesFragment fragment, NavController nav) {
        // No case label matches 5, so kind 5 reaches onClick through its default branch.
        this.kind = 5;
        this.target = fragment;
        this.argument = nav;
    }
}
