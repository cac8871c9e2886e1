package com.eltemex.app;

import static org.junit.Assert.assertEquals;

import androidx.navigation.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Orders: the list with tabs (J28), the partner's (J30) and the buyer's (J29) order detail, rating (J31), repeat (J32). */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobsTest {
    private static final String BUYER = "081200000001", BUYER_PASSWORD = "buyer123";
    private static final String PARTNER = "081200000002", PARTNER_PASSWORD = "partner123";

    /** A buyer's delivery order of two bananas at the partner's store, as the buyer's app places it; its invoice. */
    private static String placeOrder(boolean paid) throws Exception {
        String buyer = AppHost.token(BUYER, BUYER_PASSWORD);
        com.google.gson.JsonObject order = AppHost.api("POST", "api/v1/order", buyer, "{\"mitra_id\":2,\"type\":1,\"cust_latitude\":-6.21,"
                + "\"cust_longitude\":106.83,\"cust_alamat\":\"1 Harbour Road\",\"metode_pengiriman_id\":301,\"metode_pembayaran_id\":1,\"detail\":[{\"produk_id\":105,\"jumlah\":2}]}")
                .getAsJsonObject("data");
        if (paid) AppHost.api("POST", "api/v1/order/" + order.get("id").getAsInt() + "/upload_proof", buyer,
                "{\"image\":\"AAAA\",\"name\":\"Bella Buyer\"}");
        return order.get("no_invoice").getAsString();
    }

    /** The id of the store's new order with that invoice number. */
    private static int newOrderId(String invoice, String partnerToken) throws Exception {
        int id = 0;
        for (com.google.gson.JsonElement e : AppHost.api("GET", "api/v1/order?status=new", partnerToken, null).getAsJsonArray("data"))
            if (invoice.equals(e.getAsJsonObject().get("no_invoice").getAsString())) id = e.getAsJsonObject().get("id").getAsInt();
        return id;
    }

    private static String status(String invoice, String phone, String password) throws Exception {
        for (com.google.gson.JsonElement e : AppHost.api("GET", "api/v1/order", AppHost.token(phone, password), null).getAsJsonArray("data")) {
            if (invoice.equals(e.getAsJsonObject().get("no_invoice").getAsString())) return e.getAsJsonObject().get("status").getAsString();
        }
        return null;
    }

    /** Taps the list row that shows the text, as a user taps an order. */
    private static void openRow(MainActivity activity, String text) {
        android.view.View row = AppHost.withText(activity.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        row.performClick();
        AppHost.idle();
    }

    @Test
    public void buyerSeesNewOrderInOrdersTabAndOpensIt() throws Exception {
        String invoice = placeOrder(false);
        AppHost.logIn(BUYER, BUYER_PASSWORD);
        MainActivity activity = AppHost.launch();
        AppHost.clickViewWithId(activity, R.id.ordersFragment);
        AppHost.until(() -> AppHost.texts(activity).contains(invoice));

        openRow(activity, invoice);
        // The order's detail, with its delivery address (the list row shows the store instead).
        Navigation.findNavController(activity, R.id.nav_host_main).getBackStackEntry(R.id.orderDetailFragment);
        AppHost.until(() -> AppHost.texts(activity).contains("1 Harbour Road"));
    }

    /** Opens the order from the orders tab at the position (0 new, 1 in progress, 2 done), as the user does. */
    private static MainActivity openOrder(String phone, String password, int tab, String invoice) throws Exception {
        AppHost.logIn(phone, password);
        MainActivity activity = AppHost.launch();
        AppHost.clickViewWithId(activity, R.id.ordersFragment);
        AppHost.find(activity.getWindow().getDecorView(), androidx.viewpager.widget.ViewPager.class).setCurrentItem(tab, false);
        AppHost.until(() -> AppHost.texts(activity).contains(invoice));
        openRow(activity, invoice);
        AppHost.until(() -> AppHost.texts(activity).contains("1 Harbour Road"));
        return activity;
    }

    @Test
    public void partnerAcceptsPaidOrder() throws Exception {
        String invoice = placeOrder(true);
        MainActivity activity = openOrder(PARTNER, PARTNER_PASSWORD, 0, invoice);
        AppHost.click(activity, R.string.action_accept);
        AppHost.clickInDialog(activity.getString(R.string.action_yes));
        AppHost.until(() -> {
            try { return "Pesanan Sedang diproses".equals(status(invoice, PARTNER, PARTNER_PASSWORD)); } catch (Exception e) { throw new AssertionError(e); }
        });
    }

    @Test
    public void buyerConfirmsSentOrderReceived() throws Exception {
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
        String partner = AppHost.token(PARTNER, PARTNER_PASSWORD), buyer = AppHost.token(BUYER, BUYER_PASSWORD);
        int id = newOrderId(invoice, partner);
        AppHost.api("POST", "api/v1/order/" + id + "/accept", partner, null);
        AppHost.api("POST", "api/v1/order/" + id + "/send", partner, null);
        AppHost.api("POST", "api/v1/order/" + id + "/receive", buyer, null);

        MainActivity activity = openOrder(BUYER, BUYER_PASSWORD, 2, invoice);
        AppHost.click(activity, R.string.action_rate);
        assertEquals("rateDialogFragment", AppHost.screen(activity));
        android.view.View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppHost.find(dialog, android.widget.RatingBar.class).setRating(4);
        AppHost.clickInDialog(activity.getString(R.string.action_rate));
        String path = "api/v1/order/" + id;
        AppHost.until(() -> {
            try { return AppHost.api("GET", path, buyer, null).getAsJsonObject("data").get("status_rate").getAsBoolean(); } catch (Exception e) { throw new AssertionError(e); }
        });
    }

    @Test
    public void buyerOpensReceivedOrderToRepeatIt() throws Exception {
        String invoice = placeOrder(true);
        String partner = AppHost.token(PARTNER, PARTNER_PASSWORD), buyer = AppHost.token(BUYER, BUYER_PASSWORD);
        int id = newOrderId(invoice, partner);
        AppHost.api("POST", "api/v1/order/" + id + "/accept", partner, null);
        AppHost.api("POST", "api/v1/order/" + id + "/send", partner, null);
        AppHost.api("POST", "api/v1/order/" + id + "/receive", buyer, null);

        AppHost.logIn(BUYER, BUYER_PASSWORD);
        MainActivity activity = AppHost.launch();
        // The way there is the profile's row (another group's screen).
        Navigation.findNavController(activity, R.id.nav_host_main).navigate(R.id.orderRepeatFragment);
        AppHost.until(() -> AppHost.texts(activity).contains(invoice));
        openRow(activity, invoice);
        Navigation.findNavController(activity, R.id.nav_host_main).getBackStackEntry(R.id.orderDetailFragment);
        AppHost.until(() -> AppHost.texts(activity).contains("1 Harbour Road"));
    }
}
