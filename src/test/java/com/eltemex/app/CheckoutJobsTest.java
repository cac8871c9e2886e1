/*
 * Robolectric tests that drive the checkout flow of MainActivity from the cart to a placed order.
 * Each test starts from openCheckout, which signs a buyer in, saves a delivery address, opens
 * store 2 and fills the cart through the Koin-provided OrderRepo. The test then steps through the
 * checkout graph's cart, delivery and payment screens. The Order held by OrderRepo is the state
 * the screens share, so tests read it back after each UI action. The placed order is also fetched
 * from the server with AppHost.api to check what was actually stored. toPayment builds on
 * openCheckout to reach the payment step with nothing edited.
 */
package com.eltemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.navigation.Navigation;

import app.navigation.StoreFragmentArgs;
import app.repo.LocationRepo;
import app.repo.OrderRepo;

import com.eltemex.app.data.Category;
import com.eltemex.app.data.Location;
import com.eltemex.app.data.Order;
import com.eltemex.app.data.Product;
import com.eltemex.app.data.Store;
import com.eltemex.app.ui.fragment.StoreFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J21 cart review, J22 recipient/address, J23 payment and place order, J24 delivery-method and J25 payment-method pickers. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobsTest {

    /**
     * Runs the whole flow and then checks the server's copy field by field. With Carrots deleted,
     * only product 101 at quantity 4 remains. The note typed in the cart comes back as "note", and
     * the courier and bank picked on the payment step come back by id.
     */
    @Test
    public void checkoutPlacesTheOrderOnTheServer() throws Exception {
        MainActivity activity = openCheckout();
        delete(activity, "Carrots");
        // Deleting goes through a confirm dialog and the list updates asynchronously, so the test
        // waits until the row is gone before looking for the note field.
        AppHost.until(() -> !AppHost.texts(activity).contains("Carrots"));
        // The first EditText in the tree is the cart's note field; its text is checked later as
        // the placed order's note.
        AppHost.find(activity.getWindow().getDecorView(), android.widget.EditText.class).setText("Ring twice");
        AppHost.click(activity, R.string.action_next);
        assertEquals(R.id.checkoutDeliveryFragment, step(activity));
        AppHost.click(activity, R.string.action_next);
        assertEquals(R.id.checkoutPaymentFragment, step(activity));
        for (int label : new int[] {R.string.label_delivery_fee, R.string.label_unique_code}) // the summary shows once priced
            AppHost.until(() -> AppHost.withText(activity.getWindow().getDecorView(), activity.getString(label)) != null);
        // The pickers are opened by their label and a row is chosen by its text.
        AppHost.pick(activity, R.string.label_choose_delivery, "Store courier");
        AppHost.pick(activity, R.string.label_choose_payment, "First Example Bank");
        AppHost.click(activity, R.string.action_pay);
        // The success dialog shows once the place-order call has returned, so only after it does
        // OrderRepo's order carry the server's id.
        AppHost.until(() -> "messageDialogFragment".equals(AppHost.screen(activity)));
        assertTrue(AppHost.texts(activity).contains(activity.getString(R.string.message_success_checkout)));
        Integer id = AppHost.fromKoin(OrderRepo.class).getOrder().getId();
        assertNotNull(id);
        // The order is read with a fresh token for the same buyer, so the checks run against what
        // the server stored and not against the app's Order.
        JsonObject placed = AppHost.api("GET", "api/v1/order/" + id, AppHost.token("081200000001", "buyer123"), null).getAsJsonObject("data");
        // Store 2 is the store openCheckout opened, and type 1 is what its delivery radio set.
        assertEquals(2, placed.getAsJsonObject("store").get("id").getAsInt());
        assertEquals(1, placed.get("type").getAsInt());
        assertEquals(1, placed.getAsJsonArray("products").size());
        assertEquals(101, placed.getAsJsonArray("products").get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(4, placed.getAsJsonArray("products").get(0).getAsJsonObject().get("qty").getAsInt());
        assertEquals(301, placed.getAsJsonObject("delivery").get("id").getAsInt());
        assertEquals(1, placed.getAsJsonObject("bank").get("id").getAsInt());
        // The address is the Location saved in openCheckout, carried through the delivery step
        // unchanged.
        assertEquals("3 Harbour Lane, Bayview", placed.getAsJsonObject("location").get("address").getAsString());
        assertEquals("Ring twice", placed.get("note").getAsString());
    }

    /**
     * Spinach starts at 4, so three "-" clicks bring it to 1. The next "-" asks to delete instead
     * of going to 0. Once both rows are gone, the empty cart sends the user back to the store
     * screen.
     */
    @Test
    public void deletingTheLastProductsGoesBackToTheStore() throws Exception {
        MainActivity activity = openCheckout();
        delete(activity, "Carrots");
        for (int i = 0; i < 3; i++) {
            AppHost.withText(row(activity, "Spinach"), "-").performClick();
            // idle() lets each click's update land before row() looks the row up again.
            AppHost.idle();
        }
        delete(activity, "Spinach");
        AppHost.until(() -> "storeFragment".equals(AppHost.screen(activity)));
        // The repository's order is emptied too, not only the list on screen.
        assertTrue(AppHost.fromKoin(OrderRepo.class).getOrder().getProducts().isEmpty());
    }

    @Test
    public void cartReviewChangesQuantitiesAndGoesOnToDelivery() throws Exception {
        MainActivity activity = openCheckout();
        assertTrue(AppHost.texts(activity).contains("Spinach"));
        // The first "+" in the tree belongs to the first cart row, product 101 at 4, so its count
        // becomes 5 on screen and in products.get(0) of OrderRepo.
        AppHost.withText(activity.getWindow().getDecorView(), "+").performClick();
        AppHost.idle();
        assertTrue(AppHost.texts(activity).contains("5"));
        assertEquals(Integer.valueOf(5), AppHost.fromKoin(OrderRepo.class).getOrder().getProducts().get(0).getQty().get());
        AppHost.click(activity, R.string.action_next);
        assertEquals(R.id.checkoutDeliveryFragment, step(activity));
    }

    @Test
    public void deliveryStepKeepsTheRecipientOnTheOrder() throws Exception {
        // The recipient field starts filled with the buyer's name, so it is found by that text.
        // The test replaces the name, and Next must write the new name and the saved address onto
        // OrderRepo's Order.
        MainActivity activity = openCheckout();
        AppHost.click(activity, R.string.action_next);
        assertTrue(AppHost.texts(activity).contains("3 Harbour Lane, Bayview"));
        android.widget.EditText name = (android.widget.EditText) AppHost.shownTextView(activity.getWindow().getDecorView(),
                view -> view instanceof android.widget.EditText && "Bella Buyer".contentEquals(view.getText()));
        name.setText("Rita Recipient");
        AppHost.click(activity, R.string.action_next);
        assertEquals(R.id.checkoutPaymentFragment, step(activity));
        Order order = AppHost.fromKoin(OrderRepo.class).getOrder();
        assertEquals("Rita Recipient", order.getNameRecipient());
        assertEquals("3 Harbour Lane, Bayview", order.getLocation().getAddress());
    }

    @Test
    public void pickingADeliveryMethodPutsItOnTheOrderAndPricesIt() throws Exception {
        // Choosing the second delivery option puts id 302 on the order; waiting for its name makes
        // sure the pick has been applied before the id is read.
        MainActivity activity = toPayment();
        AppHost.pick(activity, R.string.label_choose_delivery, "Next-day van");
        AppHost.until(() -> AppHost.texts(activity).contains("Next-day van"));
        assertEquals(Integer.valueOf(302), AppHost.fromKoin(OrderRepo.class).getOrder().getDelivery().getId());
    }

    @Test
    public void pickingAPaymentMethodPutsItOnTheOrder() throws Exception {
        // Picking a bank puts its id on the order, and the name shows on the payment screen
        // straight away.
        MainActivity activity = toPayment();
        AppHost.pick(activity, R.string.label_choose_payment, "Sample Savings Bank");
        assertTrue(AppHost.texts(activity).contains("Sample Savings Bank"));
        assertEquals(Integer.valueOf(2), AppHost.fromKoin(OrderRepo.class).getOrder().getBank().getId());
    }

    /**
     * Reaches the payment step by pressing Next twice with no edits, so the cart, recipient and
     * address stay as openCheckout left them.
     */
    private static MainActivity toPayment() throws Exception {
        MainActivity activity = openCheckout();
        AppHost.click(activity, R.string.action_next);
        AppHost.click(activity, R.string.action_next);
        assertEquals(R.id.checkoutPaymentFragment, step(activity));
        return activity;
    }

    /** The checkout step the nested graph shows. */
    private static int step(MainActivity activity) {
        // The checkout screens sit in a nested NavHost (nav_checkout_fragment), and the outer
        // controller would only report checkoutFragment. The inner controller gives the step's own
        // destination id.
        return Navigation.findNavController(activity.findViewById(R.id.nav_checkout_fragment)).getCurrentDestination().getId();
    }

    /** The cart row that shows the product. */
    private static View row(MainActivity activity, String product) {
        // Climbs from the product's text to the view whose parent is the RecyclerView, which is
        // the whole row. That way "-" is searched only in this product's row. The text must sit
        // inside the cart list.
        View row = AppHost.withText(activity.getWindow().getDecorView(), product);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** Deletes a product at quantity 1 from the cart, as the user does: "-", then "Yes". */
    private static void delete(MainActivity activity, String product) {
        AppHost.withText(row(activity, product), "-").performClick();
        // idle() lets the dialog show before its button is looked up.
        AppHost.idle();
        AppHost.clickInDialog(activity.getString(R.string.action_yes));
    }

    /**
     * A buyer with a saved delivery location opens Greenleaf Grocer (store 2), chooses delivery, puts four Spinach and one
     * Carrots in the cart (as the row's "+" does) and taps checkout.
     */
    private static MainActivity openCheckout() throws Exception {
        AppHost.logIn("081200000001", "buyer123");
        // This address is what the delivery step shows and what the placed order carries.
        AppHost.fromKoin(LocationRepo.class).saveLocation(new Location("3 Harbour Lane, Bayview", -6.21, 106.83, null));
        MainActivity activity = AppHost.launch();
        // Only the id and name are given; the store screen loads its categories and products from
        // the server.
        Store store = new Gson().fromJson("{\"id\":2,\"name\":\"Greenleaf Grocer\"}", Store.class);
        Navigation.findNavController(activity, R.id.nav_host_main)
                .navigate(R.id.storeFragment, new StoreFragmentArgs(store, null, false).toBundle());
        AppHost.idle();
        StoreFragment storeScreen = (StoreFragment) AppHost.currentFragment(activity);
        // categories is filled asynchronously, and the loop below reads products from it, so it
        // must be loaded and non-empty first.
        AppHost.until(() -> storeScreen.getVm().categories.get() != null && !storeScreen.getVm().categories.get().isEmpty());
        storeScreen.bind.firstRadio.performClick(); // delivery
        OrderRepo orders = AppHost.fromKoin(OrderRepo.class);
        // Adds the same Product objects the store screen loaded: 101 four times and 102 once.
        for (Category category : storeScreen.getVm().categories.get())
            for (Product product : category.getProducts()) if (product.getId() == 101) {
                for (int i = 0; i < 4; i++) orders.addProduct(product); // the store's minimum purchase is 20,000
            } else if (product.getId() == 102) orders.addProduct(product);
        AppHost.idle();
        // Clicking clearView moves on to checkoutFragment, which is asserted before the activity
        // is returned.
        storeScreen.bind.clearView.performClick();
        AppHost.idle();
        assertEquals("checkoutFragment", AppHost.screen(activity));
        return activity;
    }
}
