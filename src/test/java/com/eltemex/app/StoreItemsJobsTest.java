/*
 * Robolectric tests of a store's own pages: product detail and the add-to-cart sheet, a category's
 * "see all" list, and in-store search, each followed by System Back. The store screen hosts a
 * second navigation graph in nav_store_fragment, so storeScreen reads that inner controller's
 * destination while AppHost.screen reports the outer one. backToTheCategories checks both after
 * Back: the outer screen must still be the store and the inner page its categories.
 */
package com.eltemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.navigation.Navigation;

import app.repo.OrderRepo;

import com.eltemex.app.data.Product;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J16 product detail and add to cart, J14 a store category's "see all" list, J15 product search in a store; Back on them. */
@RunWith(RobolectricTestRunner.class)
public class StoreItemsJobsTest {

    @Test
    public void productDetailAddsTheChosenQuantityToTheCart() throws Exception {
        MainActivity activity = AppHost.openStore();
        View card = AppHost.ancestorWithId(AppHost.waitForView(activity, "Spinach"), R.id.cv_detail);
        // The first tap on the card is undone with Back, which must return to the categories
        // before the second tap is checked.
        card.performClick();
        AppHost.idle();
        backToTheCategories(activity);
        card.performClick();
        AppHost.idle();
        // The second tap on the same card shows a dialog, taken as the latest one.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        View content = sheet.getWindow().getDecorView();
        assertNotNull(AppHost.withText(content, "Spinach"));
        AppHost.withText(content, "+").performClick();
        AppHost.withText(content, "+").performClick();
        AppHost.idle();
        // Two "+" taps bring the shown quantity to 2.
        assertNotNull(AppHost.withText(content, "2"));
        AppHost.withText(content, activity.getString(R.string.label_title_add_to_cart)).performClick();
        AppHost.idle();
        // Adding to the cart closes the sheet.
        assertFalse(sheet.isShowing());
        Product inCart = null;
        // The cart is searched by id 101, the product behind the "Spinach" card.
        for (Product product : AppHost.fromKoin(OrderRepo.class).getOrder().getProducts()) if (product.getId() == 101) inCart = product;
        assertNotNull(inCart);
        // getQty holds a wrapper, so the count is read with get() and compared as an Integer.
        assertEquals(Integer.valueOf(2), inCart.getQty().get());
    }

    @Test
    public void seeAllListsTheCategorysProducts() throws Exception {
        MainActivity activity = AppHost.openStore();
        // The "Vegetables" title shares a parent with the "see all" control, which is that
        // parent's second child.
        ViewGroup row = (ViewGroup) AppHost.waitForView(activity, "Vegetables").getParent();
        row.getChildAt(1).performClick();
        AppHost.idle();
        assertEquals(R.id.storeCategoryFragment, storeScreen(activity));
        AppHost.waitForView(activity, "Tomatoes");
        View screen = activity.findViewById(R.id.nav_store_fragment);
        assertNotNull(AppHost.withText(screen, "Vegetables"));
        assertNotNull(AppHost.withText(screen, "Spinach"));
        assertNotNull(AppHost.withText(screen, "Carrots"));
        // Red Apples belong to another category, so its absence shows the list is limited to
        // vegetables.
        assertEquals(null, AppHost.withText(screen, "Red Apples"));
        backToTheCategories(activity);
    }

    @Test
    public void searchInTheStoreListsTheMatchingProducts() throws Exception {
        MainActivity activity = AppHost.openStore();
        AppHost.waitForView(activity, "Vegetables");
        EditText searchBox = AppHost.find(activity.getWindow().getDecorView(), EditText.class);
        searchBox.setText("Apples");
        Thread.sleep(1200); // the box waits for typing to pause for a second
        AppHost.idle();
        // The search page opens in the inner store graph, not as a new outer screen.
        assertEquals(R.id.storeSearchProductFragment, storeScreen(activity));
        AppHost.waitForView(activity, "Red Apples");
        View screen = activity.findViewById(R.id.nav_store_fragment);
        assertEquals(null, AppHost.withText(screen, "Spinach"));
        assertEquals(null, AppHost.withText(screen, "Bananas"));
        backToTheCategories(activity);
    }

    /** System Back on a store page goes back to the store's categories, not out of the store. */
    private static void backToTheCategories(MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idle();
        // The outer destination is still the store, so Back stayed inside the store's own graph.
        assertEquals("storeFragment", AppHost.screen(activity));
        assertEquals(R.id.storeCategoriesFragment, storeScreen(activity));
    }

    /** The store screen's own pages (nav_store) are a graph of their own. */
    private static int storeScreen(MainActivity activity) {
        // The controller of the inner nav_store_fragment host is used, because the activity's
        // controller would report the outer storeFragment.
        return Navigation.findNavController(activity.findViewById(R.id.nav_store_fragment)).getCurrentDestination().getId();
    }
}
