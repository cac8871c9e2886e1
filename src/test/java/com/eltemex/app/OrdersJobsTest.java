/*
 * Drives the order screens end to end under Robolectric against a server reached through AppHost.
 * Each test first sets up an order over the HTTP API with buyer or partner tokens, then signs in,
 * launches MainActivity, works the UI, and finally checks the outcome through the API. placeOrder,
 * receivedOrder and newOrderId move an order through its states by direct API calls, so a test can
 * start the UI at the state it needs, and status reads that state back by invoice. row, button,
 * openRow and openOrder find and tap list rows and buttons as a user would, and noErrorDialog
 * confirms that the detail screen survives its late replies.
 */
package com.eltemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.navigation.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Orders: the list with tabs (J28), the partner's (J30) and the buyer's (J29) order detail, rating (J31), repeat (J32). */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobsTest {
    /**
     * Two seeded accounts: the buyer places and receives the orders, and the partner sees them
     * because every order here goes to mitra_id 2.
     */
    private static final String BUYER = "081200000001", BUYER_PASSWORD = "buyer123";
    private static final String PARTNER = "081200000002", PARTNER_PASSWORD = "partner123";

    /** A buyer's delivery order of two bananas at the partner's store, as the buyer's app places it; its invoice. */
    private static String placeOrder(boolean paid) throws Exception {
        // The order is placed with a fresh buyer token. When paid is true, a payment proof is
        // uploaded right after placing it. The invoice number is returned rather than the id
        // because the list screens show invoices.
        String buyer = AppHost.token(BUYER, BUYER_PASSWORD);
        com.google.gson.JsonObject order = AppHost.api("POST", "api/v1/order", buyer, "{\"mitra_id\":2,\"type\":1,\"cust_latitude\":-6.21,"
                + "\"cust_longitude\":106.83,\"cust_alamat\":\"1 Harbour Road\",\"metode_pengiriman_id\":301,\"metode_pembayaran_id\":1,\"detail\":[{\"produk_id\":105,\"jumlah\":2}]}")
                .getAsJsonObject("data");
        if (paid) AppHost.api("POST", "api/v1/order/" + order.get("id").getAsInt() + "/upload_proof", buyer,
                "{\"image\":\"AAAA\",\"name\":\"Bella Buyer\"}");
        return order.get("no_invoice").getAsString();
    }

    /** The partner accepts and sends the order, the buyer receives it: its id. */
    private static int receivedOrder(String invoice, String buyer) throws Exception {
        // The calls run in the order the states need: accept before send, and send before receive.
        // The id comes from the partner's list of new orders, so this must run while the order is
        // still new.
        String partner = AppHost.token(PARTNER, PARTNER_PASSWORD);
        int id = newOrderId(invoice, partner);
        AppHost.api("POST", "api/v1/order/" + id + "/accept", partner, null);
        AppHost.api("POST", "api/v1/order/" + id + "/send", partner, null);
        AppHost.api("POST", "api/v1/order/" + id + "/receive", buyer, null);
        return id;
    }

    /** The id of the store's new order with that invoice number. */
    private static int newOrderId(String invoice, String partnerToken) throws Exception {
        // Starts at 0 and keeps the id of the last matching entry. An invoice missing from the new
        // orders therefore yields 0, and any later call is made on order 0.
        int id = 0;
        for (com.google.gson.JsonElement e : AppHost.api("GET", "api/v1/order?status=new", partnerToken, null).getAsJsonArray("data"))
            if (invoice.equals(e.getAsJsonObject().get("no_invoice").getAsString())) id = e.getAsJsonObject().get("id").getAsInt();
        return id;
    }

    /**
     * Searches the account's whole order list for the invoice and returns its status text, or null
     * when the invoice is absent. A new token is fetched on each call, and the polling loops
     * repeat the call many times.
     */
    private static String status(String invoice, String phone, String password) throws Exception {
        for (com.google.gson.JsonElement e : AppHost.api("GET", "api/v1/order", AppHost.token(phone, password), null).getAsJsonArray("data")) {
            if (invoice.equals(e.getAsJsonObject().get("no_invoice").getAsString())) return e.getAsJsonObject().get("status").getAsString();
        }
        return null;
    }

    /** The list row that shows the text. */
    private static android.view.View row(MainActivity activity, String text) {
        // Starts at the view showing the text and climbs parents until the next parent is the
        // RecyclerView. The result is the row item itself, which is both the view that is tapped
        // and the one that holds the status pill.
        android.view.View row = AppHost.withText(activity.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        return row;
    }

    /** The shown button with the text (a title may carry the same words). */
    private static android.view.View button(android.view.View root, String text) {
        // Only shown Button views whose text is exactly this text are matched, which skips a
        // dialog title or label carrying the same words.
        return AppHost.firstMatching(root, view -> view instanceof android.widget.Button && view.isShown() && text.contentEquals(((android.widget.Button) view).getText()));
    }

    /** Taps the list row that shows the text, as a user taps an order. */
    private static void openRow(MainActivity activity, String text) {
        row(activity, text).performClick();
        AppHost.idle();
    }

    /** The detail stays on screen: no error dialog comes up once its prices are in. */
    private static void noErrorDialog(MainActivity activity) throws Exception {
        // The 300 ms pause lets replies from other threads arrive before the looper is idled. If
        // an error dialog had replaced the detail, the screen name would differ, and the failure
        // message then lists the texts on screen.
        Thread.sleep(300);
        AppHost.idle();
        assertEquals(AppHost.texts(activity).toString(), "orderDetailFragment", AppHost.screen(activity));
    }

    @Test
    public void buyerSeesNewOrderInOrdersTabAndOpensIt() throws Exception {
        String invoice = placeOrder(false);
        AppHost.logIn(BUYER, BUYER_PASSWORD);
        MainActivity activity = AppHost.launch();
        AppHost.clickViewWithId(activity, R.id.ordersFragment);
        AppHost.until(() -> AppHost.texts(activity).contains(invoice));
        // The status pill keeps its text readable: no fill in the text's own colour.
        android.widget.TextView pill = (android.widget.TextView) AppHost.withText(row(activity, invoice), status(invoice, BUYER, BUYER_PASSWORD));
        // The pill is found inside the invoice's own row by its current status text, so the same
        // status elsewhere on screen is not picked up. A background with no colour set gives a
        // null fill, which passes.
        android.content.res.ColorStateList fill = ((android.graphics.drawable.GradientDrawable) pill.getBackground()).getColor();
        assertTrue(fill == null || fill.getDefaultColor() != pill.getCurrentTextColor());

        openRow(activity, invoice);
        // The order's detail, with its delivery address (the list row shows the store instead).
        Navigation.findNavController(activity, R.id.nav_host_main).getBackStackEntry(R.id.orderDetailFragment);
        AppHost.until(() -> AppHost.texts(activity).contains("1 Harbour Road"));
        noErrorDialog(activity);
        // Placed and not paid: the buyer can pay or cancel it.
        assertTrue(AppHost.texts(activity).contains(activity.getString(R.string.action_pay)));
        // The first click opens the cancel confirmation. The second presses the dialog's button
        // with the same text, found among the latest dialog's shown Button views.
        AppHost.click(activity, R.string.action_canceled);
        button(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.action_canceled)).performClick();
        AppHost.idle();
        // The status is polled because the cancel request finishes on another thread. A failure
        // inside the lambda is rethrown as AssertionError because the lambda cannot throw checked
        // exceptions.
        AppHost.until(() -> {
            try { return "Pesanan Dibatalkan".equals(status(invoice, BUYER, BUYER_PASSWORD)); } catch (Exception e) { throw new AssertionError(e); }
        });
    }

    @Test
    public void buyerOpensTheOrderOfANotification() throws Exception {
        // The id comes from the partner's new-order list. launch receives the type, the id as text
        // and the store name, as the extras of a tapped notification.
        int id = newOrderId(placeOrder(false), AppHost.token(PARTNER, PARTNER_PASSWORD));
        AppHost.logIn(BUYER, BUYER_PASSWORD);
        MainActivity activity = AppHost.launch("ORDER", String.valueOf(id), "Greenleaf Grocer");
        AppHost.until(() -> AppHost.texts(activity).contains("1 Harbour Road"));
        noErrorDialog(activity);
    }

    /** Opens the order from the orders tab at the position (0 new, 1 in progress, 2 done), as the user does. */
    private static MainActivity openOrder(String phone, String password, int tab, String invoice) throws Exception {
        AppHost.logIn(phone, password);
        MainActivity activity = AppHost.launch();
        AppHost.clickViewWithId(activity, R.id.ordersFragment);
        // setCurrentItem without smooth scrolling switches the pager at once. The method returns
        // only after the delivery address shows, so the detail has loaded before any button is
        // pressed.
        AppHost.find(activity.getWindow().getDecorView(), androidx.viewpager.widget.ViewPager.class).setCurrentItem(tab, false);
        AppHost.until(() -> AppHost.texts(activity).contains(invoice));
        openRow(activity, invoice);
        AppHost.until(() -> AppHost.texts(activity).contains("1 Harbour Road"));
        return activity;
    }

    @Test
    public void partnerAcceptsPaidOrderAndSendsIt() throws Exception {
        String invoice = placeOrder(true);
        // A paid order sits on the partner's first tab, index 0, until it is accepted.
        MainActivity activity = openOrder(PARTNER, PARTNER_PASSWORD, 0, invoice);
        noErrorDialog(activity);
        AppHost.click(activity, R.string.action_accept);
        AppHost.clickInDialog(activity.getString(R.string.action_yes));
        // Each step is confirmed by polling the server's status for the invoice, so the request
        // behind the tap is proven to have landed before the next button is expected.
        AppHost.until(() -> {
            try { return "Pesanan Sedang diproses".equals(status(invoice, PARTNER, PARTNER_PASSWORD)); } catch (Exception e) { throw new AssertionError(e); }
        });
        // A delivery order in process is sent (a pick-up one would be marked ready).
        AppHost.until(() -> AppHost.texts(activity).contains(activity.getString(R.string.action_send_order)));
        AppHost.click(activity, R.string.action_send_order);
        AppHost.until(() -> {
            try { return "Pesanan Anda Sedang Dikirim".equals(status(invoice, PARTNER, PARTNER_PASSWORD)); } catch (Exception e) { throw new AssertionError(e); }
        });
    }

    @Test
    public void buyerConfirmsSentOrderReceived() throws Exception {
        // Accept and send are done over the API with the partner token. This leaves the order on
        // the buyer's in-progress tab, index 1.
        String invoice = placeOrder(true);
        String partner = AppHost.token(PARTNER, PARTNER_PASSWORD);
        int id = newOrderId(invoice, partner);
        AppHost.api("POST", "api/v1/order/" + id + "/accept", partner, null);
        AppHost.api("POST", "api/v1/order/" + id + "/send", partner, null);

        MainActivity activity = openOrder(BUYER, BUYER_PASSWORD, 1, invoice);
        AppHost.click(activity, R.string.action_order_received);
        AppHost.clickInDialog(activity.getString(R.string.action_yes));
        AppHost.until(() -> {
            try { return "Pesanan Sudah Diterima".equals(status(invoice, BUYER, BUYER_PASSWORD)); } catch (Exception e) { throw new AssertionError(e); }
        });
    }

    @Test
    public void buyerRatesReceivedOrder() throws Exception {
        String invoice = placeOrder(true);
        String buyer = AppHost.token(BUYER, BUYER_PASSWORD);
        // receivedOrder leaves the order received, so it is on the done tab, index 2, where the
        // rate action is offered.
        int id = receivedOrder(invoice, buyer);

        MainActivity activity = openOrder(BUYER, BUYER_PASSWORD, 2, invoice);
        AppHost.click(activity, R.string.action_rate);
        assertEquals("rateDialogFragment", AppHost.screen(activity));
        android.view.View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The rating is set to 4 directly on the RatingBar in the latest dialog, and then the
        // dialog's confirm button is pressed.
        AppHost.find(dialog, android.widget.RatingBar.class).setRating(4);
        AppHost.clickInDialog(activity.getString(R.string.action_rate));
        String path = "api/v1/order/" + id;
        // Success is read from status_rate in the order's own detail endpoint. It is polled
        // because the rating is sent asynchronously.
        AppHost.until(() -> {
            try { return AppHost.api("GET", path, buyer, null).getAsJsonObject("data").get("status_rate").getAsBoolean(); } catch (Exception e) { throw new AssertionError(e); }
        });
    }

    @Test
    public void buyerRepeatsAReceivedOrder() throws Exception {
        String invoice = placeOrder(true);
        String buyer = AppHost.token(BUYER, BUYER_PASSWORD);
        int id = receivedOrder(invoice, buyer);

        AppHost.logIn(BUYER, BUYER_PASSWORD);
        // A saved location is put in the repository before launch, with the same address and
        // coordinates the original order used.
        AppHost.fromKoin(app.repo.LocationRepo.class).saveLocation(new com.eltemex.app.data.Location("1 Harbour Road", -6.21, 106.83, null));
        MainActivity activity = AppHost.launch();
        // The way there is the profile's row (another group's screen).
        Navigation.findNavController(activity, R.id.nav_host_main).navigate(R.id.orderRepeatFragment);
        AppHost.until(() -> AppHost.texts(activity).contains(invoice));
        openRow(activity, invoice);
        // As in the first test, this throws unless the row tap opened the order's detail.
        Navigation.findNavController(activity, R.id.nav_host_main).getBackStackEntry(R.id.orderDetailFragment);
        AppHost.until(() -> AppHost.texts(activity).contains("1 Harbour Road"));
        noErrorDialog(activity);
        AppHost.pick(activity, R.string.label_choose_delivery, "Store courier");
        AppHost.pick(activity, R.string.label_choose_payment, "First Example Bank");
        // Exactly one item is expected in the first RecyclerView on screen, matching the single
        // product line of the repeated order.
        assertEquals(1, AppHost.find(activity.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class).getAdapter().getItemCount());
        button(activity.getWindow().getDecorView(), activity.getString(R.string.action_checkout)).performClick(); // not the toolbar's title
        AppHost.until(() -> { // a new order, newer than the one repeated
            try {
                // Any new order whose id is above the repeated order's id counts as the result of
                // the checkout.
                for (com.google.gson.JsonElement e : AppHost.api("GET", "api/v1/order?status=new", buyer, null).getAsJsonArray("data"))
                    if (e.getAsJsonObject().get("id").getAsInt() > id) return true;
                return false;
            } catch (Exception e) { throw new AssertionError(e); }
        });
    }

    @Test
    public void buyerPicksATimeWithinTheStoresPickupHours() throws Exception {
        // A pick-up order (type 2) carries a time_pickup and no customer coordinates, address or
        // delivery method.
        String invoice = AppHost.api("POST", "api/v1/order", AppHost.token(BUYER, BUYER_PASSWORD), "{\"mitra_id\":2,\"type\":2,\"time_pickup\":\"10:00\","
                + "\"metode_pembayaran_id\":1,\"detail\":[{\"produk_id\":105,\"jumlah\":2}]}").getAsJsonObject("data").get("no_invoice").getAsString();
        AppHost.logIn(BUYER, BUYER_PASSWORD);
        MainActivity activity = AppHost.launch();
        AppHost.clickViewWithId(activity, R.id.ordersFragment);
        AppHost.until(() -> AppHost.texts(activity).contains(invoice));
        openRow(activity, invoice);
        com.eltemex.app.ui.fragment.OrderDetailFragment screen = (com.eltemex.app.ui.fragment.OrderDetailFragment) AppHost.currentFragment(activity);
        AppHost.until(() -> screen.getViewModel().selectedStatus != null); // the store's pickup hours are in
        screen.bind.inputField.performClick();
        android.app.TimePickerDialog picker = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // updateTime(9, 30) followed by the positive button hands the time to the screen's
        // listener. The field must then show the time zero-padded as 09:30.
        picker.updateTime(9, 30);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        assertEquals("09:30", screen.bind.inputField.getText().toString());
    }

    @Test
    public void mapTapWhileTheGeocoderIsOfflineIsIgnored() throws Exception {
        String invoice = placeOrder(false);
        MainActivity activity = openOrder(BUYER, BUYER_PASSWORD, 0, invoice);
        com.eltemex.app.ui.fragment.OrderDetailFragment screen = (com.eltemex.app.ui.fragment.OrderDetailFragment) AppHost.currentFragment(activity);
        // clearProperty returns the previous value, and the finally block puts it back so later
        // tests keep it. While it is cleared, the lookup the map tap triggers cannot reach the
        // places service.
        String places = System.clearProperty("eltemex.placesBaseUrl");
        try { // the listener the screen gives its map
            new app.navigation.OrderDetailCallback(screen, 0).onMapClick(new com.google.android.gms.maps.model.LatLng(-6.2, 106.8));
        } finally {
            System.setProperty("eltemex.placesBaseUrl", places);
        }
        // The test passes when the detail is still on screen after the failed lookup, with no
        // error dialog over it.
        noErrorDialog(activity);
    }
}
