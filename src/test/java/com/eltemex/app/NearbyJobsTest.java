/*
 * Robolectric tests that drive MainActivity as a buyer through the delivery and personal-shopper
 * store lists, the location search, an article and the cart, using AppHost to log in, launch,
 * click, wait and read what is shown. Most tests first put state into repositories taken from
 * Koin, such as a cached Location or a filled order, and then launch, so the app starts from that
 * state. Server-backed rows are awaited with waitForText, which polls the view tree and idles the
 * main looper. row then climbs from the matching text to its list row so the click reaches the
 * row's own handler. Results are checked by the destination name from AppHost.screen, by the
 * visible texts, or by reading the repositories back.
 */
package com.eltemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.repo.OrderRepo;

import com.eltemex.app.data.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J10 set the delivery location, J11 service type and nearest stores, J12 article detail. */
@RunWith(RobolectricTestRunner.class)
public class NearbyJobsTest {

    @Test
    public void deliveryListsTheNearestStoresAndOpensTheTappedOne() throws Exception {
        AppHost.logIn("081200000001", "buyer123");
        // The location is cached before launch, so the screen opened by the delivery tile already
        // has a delivery location to list stores for.
        AppHost.fromKoin(app.repo.LocationRepo.class).saveLocation(new Location("Market Row Square", -6.2, 106.82, null));
        MainActivity activity = AppHost.launch();
        activity.findViewById(R.id.ll_delivery).performClick();
        // The first awaited name shows the list has arrived, so the second store can be checked
        // right away without another wait.
        waitForText(activity, "Corner Pantry");
        assertTrue(AppHost.texts(activity).contains("Greenleaf Grocer"));
        assertFalse(AppHost.texts(activity).contains("Sam Shops For You")); // a personal shopper, not a delivery store
        // A click on the bare TextView would not reach the row's listener, so row climbs to the
        // RecyclerView's direct child first.
        row(activity, "Corner Pantry").performClick();
        AppHost.idle();
        assertEquals("storeFragment", AppHost.screen(activity));
    }

    @Test
    public void searchedPlaceIsSavedAsTheDeliveryLocation() throws Exception {
        AppHost.logIn("081200000001", "buyer123");
        MainActivity activity = AppHost.launch();
        AppHost.clickViewWithId(activity, R.id.ll_location);
        ((TextView) withHint(activity.getWindow().getDecorView(), activity.getString(R.string.hint_search_location)))
                .setText("market row");
        waitForText(activity, "Market Row Square");
        row(activity, "Market Row Square").performClick();
        AppHost.idle();
        AppHost.clickViewWithId(activity, R.id.b_proceed);
        Location saved = AppHost.fromKoin(app.repo.LocationRepo.class).getCachedLocation();
        // The saved address is the full address of the picked result, not the typed query "market
        // row", so the pick is what gets stored.
        assertEquals("Market Row Square, Market Row, Bayview", saved.getAddress());
        // The 1e-9 tolerance makes these checks all but exact, and the values differ from the
        // -6.2/106.82 used elsewhere, so they can only come from the picked place.
        assertEquals(-6.2045, saved.getLatitude(), 1e-9);
        assertEquals(106.8205, saved.getLongitude(), 1e-9);
        // The whole text list is the failure message, so a failed run shows what the screen held
        // instead.
        assertTrue(AppHost.texts(activity).toString(), AppHost.texts(activity).contains("Market Row Square, Market Row, Bayview"));
    }

    @Test
    public void personalShopperStaysTheServiceWhenTheCartsStoreIsLeft() throws Exception {
        MainActivity activity = AppHost.openStore();
        // The order button sits in the same cv_detail card as the "Spinach" label, so the cart now
        // holds a product from the opened store.
        AppHost.ancestorWithId(AppHost.waitForView(activity, "Spinach"), R.id.cv_detail).findViewById(R.id.b_order).performClick();
        // The location is saved after the product goes into the cart and before leaving the store,
        // so the personal-shopper list has a place to list shoppers for.
        AppHost.fromKoin(app.repo.LocationRepo.class).saveLocation(new Location("Market Row Square", -6.2, 106.82, null));
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idle();
        activity.findViewById(R.id.ll_personal_shopper).performClick();
        waitForText(activity, "Sam Shops For You");
        row(activity, "Sam Shops For You").performClick();
        AppHost.idle();
        // Picking a shopper other than the cart's store asks to move the cart; the "move" action
        // confirms it.
        AppHost.clickInDialog(activity.getString(R.string.action_move));
        OrderRepo orders = AppHost.fromKoin(OrderRepo.class);
        // The order change is written asynchronously, so the test polls until the order's store id
        // is 3, the picked shopper, before checking the type.
        AppHost.until(() -> orders.getOrder().getStore() != null && orders.getOrder().getStore().getId() == 3);
        assertEquals(3, orders.getOrder().getType());
    }

    @Test
    public void articleShowsItsDetailAndItsButtonOpensThePartnerStore() throws Exception {
        AppHost.logIn("081200000001", "buyer123");
        MainActivity activity = AppHost.launch();
        waitForText(activity, "Keeping greens fresh for a week");
        row(activity, "Keeping greens fresh for a week").performClick();
        waitForText(activity, "Shop vegetables");
        assertEquals("articleDetailFragment", AppHost.screen(activity));
        // Only the beginning of the article body is matched with startsWith, because the full body
        // is longer than this phrase.
        assertTrue(AppHost.texts(activity).toString(), AppHost.texts(activity).stream().anyMatch(t -> t.startsWith("Wrap leafy greens")));
        AppHost.clickViewWithId(activity, R.id.b_category); // "Shop vegetables"
        assertEquals("storeFragment", AppHost.screen(activity));
    }

    @Test
    public void nearestStoresCartButtonOpensTheFilledCart() throws Exception {
        AppHost.logIn("081200000001", "buyer123");
        app.repo.OrderRepo orders = AppHost.fromKoin(app.repo.OrderRepo.class);
        com.eltemex.app.data.Order order = orders.getOrder();
        // Gson builds a Store from just an id and a name, which is enough for the order to point
        // at store 2.
        order.setStore(new com.google.gson.Gson().fromJson("{\"id\":2,\"name\":\"Greenleaf Grocer\"}", com.eltemex.app.data.Store.class));
        orders.saveOrder(order);
        // The order is saved with its store before the cart is loaded, and the product is added
        // only after loadCart.
        orders.loadCart();
        com.eltemex.app.data.Product spinach = new com.eltemex.app.data.Product();
        spinach.setId(101);
        // The product carries only id 101; the test needs a cart that is not empty, not a full
        // product.
        orders.addProduct(spinach);
        AppHost.fromKoin(app.repo.LocationRepo.class).saveLocation(new Location("Market Row Square", -6.2, 106.82, null));
        MainActivity activity = AppHost.launch();
        activity.findViewById(R.id.ll_delivery).performClick();
        AppHost.idle();
        // With a product in the cart this button opens checkout rather than an empty-cart state.
        AppHost.clickViewWithId(activity, R.id.iv_chat); // the header's cart button
        assertEquals("checkoutFragment", AppHost.screen(activity));
    }

    /** The server answers on another thread: idles the main looper until a shown view holds the text (5 s at most). */
    private static void waitForText(Activity activity, String text) throws InterruptedException {
        // The loop runs at most 50 rounds of 100 ms, about 5 s in all, and stops as soon as a view
        // with the text appears.
        for (int i = 0; i < 50 && AppHost.withText(activity.getWindow().getDecorView(), text) == null; i++) {
            Thread.sleep(100);
            AppHost.idle();
        }
        // The check is repeated after the loop so a timeout fails with the expected text and
        // everything that was shown.
        assertTrue(text + " in " + AppHost.texts(activity), AppHost.withText(activity.getWindow().getDecorView(), text) != null);
    }

    /** The list row that shows the text. */
    private static View row(Activity activity, String text) {
        // Precondition: the text must sit inside a RecyclerView item, because the climb stops only
        // at a direct child of a RecyclerView.
        View view = AppHost.withText(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The shown edit field with the hint. */
    private static View withHint(View view, String text) {
        return AppHost.shownTextView(view, textView -> {
            CharSequence shown = hint(textView);
            // contentEquals compares characters, so a hint held as a Spanned or other CharSequence
            // still matches the String.
            return shown != null && text.contentEquals(shown);
        });
    }

    /**
     * For a Material TextInputEditText, getHint reports the hint of its enclosing TextInputLayout
     * when there is one; any other TextView gives its own hint.
     */
    private static CharSequence hint(TextView view) {
        return view instanceof com.google.android.material.textfield.TextInputEditText
                ? ((com.google.android.material.textfield.TextInputEditText) view).getHint() : view.getHint();
    }
}
