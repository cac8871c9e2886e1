package com.eltemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import app.databinding.RecipeFormBinding;
import app.navigation.AddRecipeArgs;
import app.repo.OrderRepo;

import com.eltemex.app.data.Order;
import com.eltemex.app.data.Store;
import com.eltemex.app.ui.fragment.AddRecipeFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.karumi.dexter.DexterActivity;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Partner jobs: products (J47), add/edit product (J48), recipe / quick order (J20), mass update (J50), shopping list (J58). */
@RunWith(RobolectricTestRunner.class)
public class PartnerJobsTest {

    /** Signs in as the partner and opens the products card on the partner home. */
    private static MainActivity openProducts() throws Exception {
        AppHost.logIn("081200000002", "partner123");
        MainActivity activity = AppHost.launch();
        activity.findViewById(R.id.cv_product).performClick();
        AppHost.idle();
        return activity;
    }

    /** Runs the main looper until the condition holds (server replies come from other threads). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            AppHost.idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Types into the products search and presses the keyboard's search key. */
    private static void search(MainActivity activity, String text) {
        EditText search = activity.findViewById(R.id.et_search);
        search.setText(text);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Taps the shown row whose text holds this text, as a user taps a list item. */
    private static void tapRow(MainActivity activity, String text) {
        View view = holding(activity.getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        AppHost.idle();
    }

    /** Whether a text on screen holds this text. */
    private static boolean shows(MainActivity activity, String text) {
        return holding(activity.getWindow().getDecorView(), text) != null;
    }

    private static View holding(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = holding(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void productsListsThePartnersProductsAndSearches() throws Exception {
        MainActivity activity = openProducts();
        assertEquals("productsFragment", AppHost.screen(activity));
        waitFor(() -> AppHost.texts(activity).contains("Spinach"));

        search(activity, "Carr");
        waitFor(() -> !AppHost.texts(activity).contains("Spinach"));
        assertTrue(AppHost.texts(activity).contains("Carrots"));
    }

    @Test
    public void editingAProductSavesItAndShowsItInTheList() throws Exception {
        MainActivity activity = openProducts();
        search(activity, "Dragon");
        waitFor(() -> AppHost.texts(activity).contains("Dragon Fruit"));
        tapRow(activity, "Dragon Fruit");
        assertEquals("addProductFragment", AppHost.screen(activity));
        waitFor(() -> AppHost.texts(activity).contains(activity.getString(R.string.label_edit_product)));
        assertTrue(AppHost.texts(activity).contains("Dragon Fruit"));

        ((EditText) withText(activity.getWindow().getDecorView(), "Dragon Fruit")).setText("Red Dragon Fruit");
        ((EditText) activity.findViewById(R.id.et_amount)).setText("32000");
        activity.findViewById(R.id.b_proceed).performClick();
        waitFor(() -> AppHost.screen(activity).equals("productsFragment"));
        waitFor(() -> AppHost.texts(activity).contains("Red Dragon Fruit"));
        assertFalse(AppHost.texts(activity).contains("Dragon Fruit"));
    }

    @Test
    public void shoppingListShowsWhatToBuyForAcceptedOrders() throws Exception {
        // A buyer orders two bananas for pick-up and pays; the partner accepts the order.
        String buyer = token("081200000001", "buyer123");
        int id = api("POST", "api/v1/order", buyer, "{\"mitra_id\":2,\"type\":2,\"time_pickup\":\"10:00\","
                + "\"metode_pembayaran_id\":1,\"detail\":[{\"produk_id\":105,\"jumlah\":2}]}")
                .getAsJsonObject("data").get("id").getAsInt();
        api("POST", "api/v1/order/" + id + "/upload_proof", buyer, "{\"image\":\"AAAA\",\"name\":\"Bella Buyer\"}");
        api("POST", "api/v1/order/" + id + "/accept", token("081200000002", "partner123"), null);

        AppHost.logIn("081200000002", "partner123");
        MainActivity activity = AppHost.launch();
        activity.findViewById(R.id.cv_shopping_list).performClick();
        AppHost.idle();
        assertEquals("shoppingListFragment", AppHost.screen(activity));
        waitFor(() -> AppHost.texts(activity).contains("Bananas"));

        withText(activity.getWindow().getDecorView(), activity.getString(R.string.action_detail)).performClick();
        AppHost.idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString().contains("api/v1/shopping_list/export"));
    }

    @Test
    public void massUpdateUploadsTheChosenSheet() throws Exception {
        MainActivity activity = openProducts();
        activity.findViewById(R.id.b_mass_update).performClick();
        AppHost.idle();
        assertEquals("massUpdateProductFragment", AppHost.screen(activity));

        File sheet = new File(System.getProperty("java.io.tmpdir"), "partner-" + System.nanoTime() + "-products.xls");
        Files.write(sheet.toPath(), "id,name,price\n107,Farm Whole Milk,22000\n".getBytes(StandardCharsets.UTF_8));
        // Dexter keeps one request at a time in a static: a request an earlier test's screen left open
        // (its permission activity never ran here) is ended as the system ends it, by that activity going.
        Robolectric.buildActivity(DexterActivity.class).setup().destroy();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        withText(activity.getWindow().getDecorView(), activity.getString(R.string.message_no_file_uploaded)).performClick();
        runDexter(activity);
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(sheet)));
        waitFor(() -> AppHost.texts(activity).contains("/" + sheet.getName()));

        activity.findViewById(R.id.b_upload).performClick();
        waitFor(() -> "messageDialogFragment".equals(AppHost.screen(activity)));
        assertTrue(AppHost.texts(activity).contains(activity.getString(R.string.message_success_upload_product)));

        // Back on the products, a search shows the product as the sheet renamed it.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.action_close)).performClick();
        AppHost.idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idle();
        search(activity, "Milk");
        waitFor(() -> AppHost.texts(activity).contains("Farm Whole Milk"));
    }

    @Test
    public void creatingARecipeOfTheStoresProductsSavesIt() throws Exception {
        AppHost.logIn("081200000002", "partner123");
        MainActivity activity = AppHost.launch();
        // The cart's store is the partner's own store.
        OrderRepo orders = org.koin.core.context.KoinContextHandler.INSTANCE.get().get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderRepo.class), null, null);
        Order order = orders.getOrder();
        order.setStore(new Gson().fromJson("{\"id\":2,\"name\":\"Greenleaf Grocer\"}", Store.class));
        orders.saveOrder(order);

        Navigation.findNavController(activity, R.id.nav_host_main)
                .navigate(R.id.addRecipeFragment, new AddRecipeArgs(null, null, false).toBundle());
        AppHost.idle();
        assertEquals("addRecipeFragment", AppHost.screen(activity));
        RecipeFormBinding form = (RecipeFormBinding) ((AddRecipeFragment) current(activity)).bind;
        form.nameInput.setText("Banana smoothie");
        form.inputField.setText("Ban");
        waitFor(() -> shows(activity, "Bananas"));
        tapRow(activity, "Bananas");
        form.submitButton.performClick();

        waitFor(() -> "dashboardPartnerFragment".equals(AppHost.screen(activity)));
        String recipes = api("GET", "api/v1/mitra/2/recipe", token("081200000002", "partner123"), null).toString();
        assertTrue(recipes, recipes.contains("Banana smoothie"));
    }

    private static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Dexter asks for permissions from its own activity: start the one the app asked for. */
    private static void runDexter(MainActivity activity) {
        AppHost.idle();
        Intent next = shadowOf(activity.getApplication()).peekNextStartedActivity();
        if (next != null && next.getComponent() != null
                && DexterActivity.class.getName().equals(next.getComponent().getClassName())) {
            Robolectric.buildActivity(DexterActivity.class, shadowOf(activity.getApplication()).getNextStartedActivity()).setup();
        }
        AppHost.idle();
    }

    private static String token(String phone, String password) throws Exception {
        return api("POST", "oauth/token", null, "{\"grant_type\":\"password\",\"username\":\"" + phone
                + "\",\"password\":\"" + password + "\"}").get("access_token").getAsString();
    }

    /** A call to the server stand-in, as another user's app makes it. */
    private static JsonObject api(String method, String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(path + ": " + text, c.getResponseCode() < 400);
            return JsonParser.parseString(text).getAsJsonObject();
        }
    }
}
