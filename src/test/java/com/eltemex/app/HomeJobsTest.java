/*
 * Robolectric tests for the buyer's home, the store page, store info and the recipe screens,
 * driving MainActivity through AppHost. Most tests start from AppHost.openStore and wait for a
 * product's text before clicking, since lists fill from the server asynchronously. qtyInCart reads
 * quantities straight from the order in the Koin-provided OrderRepo, so each check covers the
 * repository and not just the screen. refresh triggers a pull to refresh by calling the layout's
 * listener through reflection.
 */
package com.eltemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import app.repo.OrderRepo;

import com.eltemex.app.data.Product;
import com.eltemex.app.ui.fragment.StoreFragment;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J13 store detail and cart, J9 buyer home and its service buttons, J17 store info, J18 recipes of a store, J19 recipe dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Test
    public void storeListsCategoriesAndPlusMinusAndClearCartChangeTheCart() throws Exception {
        MainActivity activity = AppHost.openStore();
        // ancestorWithId climbs to the card (cv_detail), so the buttons found belong to this
        // product and not to another card.
        View card = AppHost.ancestorWithId(AppHost.waitForView(activity, "Spinach"), R.id.cv_detail);
        card.findViewById(R.id.b_order).performClick();
        AppHost.idle();
        assertEquals(1, qtyInCart(101));
        card.findViewById(R.id.tv_plus).performClick();
        card.findViewById(R.id.tv_plus).performClick();
        card.findViewById(R.id.tv_minus).performClick();
        AppHost.idle();
        assertEquals(2, qtyInCart(101));
        assertNotNull(AppHost.withText(card, "2"));
        StoreFragment store = (StoreFragment) AppHost.currentFragment(activity);
        // A pull to refresh lists each category once still.
        RecyclerView categories = AppHost.find(activity.findViewById(R.id.nav_store_fragment), RecyclerView.class);
        // The row count before the refresh; the same count after it means the reload replaced the
        // categories rather than adding to them.
        int rows = categories.getAdapter().getItemCount();
        refresh(store.bind.refreshLayout);
        assertEquals(Integer.valueOf(1), store.getVm().listState.get()); // loading again
        // listState reads 1 right after the refresh call and 0 once the list has loaded.
        AppHost.until(() -> store.getVm().listState.get() == 0);
        assertEquals(rows, categories.getAdapter().getItemCount());
        // The toolbar's cart button opens the cart.
        AppHost.firstMatching(store.bind.toolbar, v -> activity.getString(R.string.label_cart).contentEquals(String.valueOf(v.getContentDescription()))).performClick();
        AppHost.idle();
        assertEquals("checkoutFragment", AppHost.screen(activity));
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idle();
        // iconView opens a dialog whose Delete button clears the whole cart, leaving 101 at 0 and
        // the product list empty.
        store.bind.iconView.performClick();
        AppHost.idle();
        AppHost.clickInDialog(activity.getString(R.string.action_delete));
        assertEquals(0, qtyInCart(101));
        assertTrue(AppHost.fromKoin(OrderRepo.class).getOrder().getProducts().isEmpty());
    }

    @Test
    public void homeShowsBalanceArticlesAndTheCurrentCartWhichCanBeCleared() throws Exception {
        // The balance text is taken before launch and compared with the home's texts below.
        String balance = AppHost.balanceShown("081200000001", "buyer123");
        MainActivity activity = AppHost.openStore();
        View card = AppHost.ancestorWithId(AppHost.waitForView(activity, "Spinach"), R.id.cv_detail);
        card.findViewById(R.id.b_order).performClick();
        AppHost.idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idle();
        assertEquals("dashboardFragment", AppHost.screen(activity));
        // Waiting for an article title makes sure the home's server data has loaded before its
        // texts are read.
        AppHost.waitForView(activity, "Keeping greens fresh for a week");
        assertTrue(AppHost.texts(activity).contains(balance));
        assertTrue(AppHost.texts(activity).contains("Greenleaf Grocer"));
        assertTrue(AppHost.texts(activity).contains("6.000"));
        // ll_cart, the home's bar for the current cart, opens checkout; b_trash below clears the
        // cart after a confirm dialog.
        activity.findViewById(R.id.ll_cart).performClick();
        AppHost.idle();
        assertEquals("checkoutFragment", AppHost.screen(activity));
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idle();
        activity.findViewById(R.id.b_trash).performClick();
        AppHost.idle();
        AppHost.clickInDialog(activity.getString(R.string.action_delete));
        assertTrue(AppHost.fromKoin(OrderRepo.class).getOrder().getProducts().isEmpty());
        // With the cart empty, the store's name no longer shows on the home.
        assertFalse(AppHost.texts(activity).contains("Greenleaf Grocer"));
        // Scrolled to its end, the home loads the next articles.
        View scroll = AppHost.withText(activity.getWindow().getDecorView(), "Keeping greens fresh for a week");
        while (!(scroll instanceof NestedScrollView)) scroll = (View) scroll.getParent();
        // Scrolling by the child's full height reaches the bottom, which makes the home load its
        // next articles; the wait for a later title checks that they arrived.
        scroll.scrollTo(0, ((NestedScrollView) scroll).getChildAt(0).getHeight());
        AppHost.waitForView(activity, "Pickup or delivery?");
    }

    @Test
    public void serviceButtonsAskForALocationWhenNoneIsSet() throws Exception {
        AppHost.logIn("081200000001", "buyer123");
        MainActivity activity = AppHost.launch();
        AppHost.clickViewWithId(activity, R.id.ll_pickup);
        assertTrue(AppHost.texts(activity).contains(activity.getString(R.string.message_empty_location)));
        AppHost.clickInDialog(activity.getString(R.string.action_set_location));
        assertNotNull(activity.findViewById(R.id.map)); // the set-location screen
    }

    @Test
    public void storeInfoShowsTheStoresAddressAndDistance() throws Exception {
        MainActivity activity = AppHost.openStore();
        AppHost.waitForView(activity, "Spinach");
        // ll_info on the store page opens storeInfoFragment, which shows the store's address and
        // distance as text.
        activity.findViewById(R.id.ll_info).performClick();
        AppHost.idle();
        assertEquals("storeInfoFragment", AppHost.screen(activity));
        assertTrue(AppHost.texts(activity).contains("12 Market Row, Bayview"));
        assertTrue(AppHost.texts(activity).contains("0 km"));
    }

    @Test
    public void orderingARecipePutsItsIngredientsInTheCart() throws Exception {
        MainActivity activity = openRecipes();
        View name = AppHost.waitForView(activity, "Banana milkshake");
        ((View) name.getParent()).findViewById(R.id.b_order).performClick();
        AppHost.idle();
        AppHost.clickInDialog(activity.getString(R.string.action_yes));
        assertTrue(AppHost.texts(activity).contains(activity.getString(R.string.message_success_add_recipe)));
        assertEquals(1, qtyInCart(105));
        assertEquals(1, qtyInCart(107));
    }

    @Test
    public void recipeDialogListsTheIngredientsOneALine() throws Exception {
        MainActivity activity = openRecipes();
        View name = AppHost.waitForView(activity, "Tomato and spinach omelette");
        ((View) name.getParent()).findViewById(R.id.b_detail).performClick();
        AppHost.idle();
        assertEquals("recipeDialogFragment", AppHost.screen(activity));
        // The dialog joins the ingredients into one text of numbered lines, "n. name, amount",
        // each ending in a newline.
        assertTrue(AppHost.texts(activity).contains("1. Spinach, 1 bunch\n2. Tomatoes, 1 kg\n3. Free-range Eggs (10), 1 pack\n"));
        AppHost.clickInDialog(activity.getString(R.string.action_close));
        // Close dismisses the dialog and leaves the recipes list showing.
        assertEquals("recipesFragment", AppHost.screen(activity));
    }

    /** From Greenleaf Grocer's page, the buyer opens its recipes. */
    private static MainActivity openRecipes() throws Exception {
        MainActivity activity = AppHost.openStore();
        AppHost.waitForView(activity, "Spinach");
        activity.findViewById(R.id.ll_recipe).performClick();
        AppHost.idle();
        assertEquals("recipesFragment", AppHost.screen(activity));
        return activity;
    }

    /** A pull to refresh: the layout shows its spinner and calls its listener (Robolectric's animations skip that call). */
    private static void refresh(SwipeRefreshLayout layout) throws Exception {
        // mListener is the SwipeRefreshLayout field holding the OnRefreshListener; it is read by
        // reflection, and getDeclaredField throws NoSuchFieldException if no field has that name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on first, as a real pull leaves it, before the listener runs.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    private static int qtyInCart(int productId) {
        // Returns the quantity of the first product with that id, or 0 when the cart has none, so
        // a removed product reads as 0.
        for (Product product : AppHost.fromKoin(OrderRepo.class).getOrder().getProducts())
            if (product.getId() == productId) return product.getQty().get();
        return 0;
    }
}
