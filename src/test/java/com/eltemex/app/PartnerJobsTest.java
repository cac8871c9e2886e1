/*
 * Exercises the partner's product screens, the shopping list, recipes and the store's quick order
 * under Robolectric. Each test signs in through AppHost, launches MainActivity, taps through the
 * screens, and checks the result on screen, in the cart repository or over the HTTP API. waitFor,
 * search, tapRow, shows and holding are the shared tools: they poll the looper, fire the
 * keyboard's search action, and find or tap views by partial text. The mass update tests let
 * runDexter start Dexter's permission activity and answer the document pickers with file URIs.
 * Between download and upload, the sheet is read and rewritten with Apache POI.
 */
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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.navigation.Navigation;

import app.databinding.RecipeFormBinding;
import app.navigation.AddRecipeArgs;
import app.repo.OrderRepo;
import app.util.DialogHelper;

import com.eltemex.app.data.Order;
import com.eltemex.app.data.Product;
import com.eltemex.app.data.Store;
import com.eltemex.app.ui.fragment.AddRecipeFragment;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.gson.Gson;
import com.karumi.dexter.DexterActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Partner jobs: products (J47), add/edit product (J48), recipe / quick order (J20), mass update (J50), shopping list (J58). */
@RunWith(RobolectricTestRunner.class)
public class PartnerJobsTest {

    /** Signs in as the partner and opens the products card on the partner home. */
    private static MainActivity openProducts() throws Exception {
        // Signs in the partner account that owns store 2, then opens the products screen through
        // the home card's id.
        AppHost.logIn("081200000002", "partner123");
        MainActivity activity = AppHost.launch();
        AppHost.clickViewWithId(activity, R.id.cv_product);
        return activity;
    }

    /** Runs the main looper until the condition holds (server replies come from other threads). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 100 rounds of a 50 ms sleep plus a looper idle, about 5 seconds, and stops as
        // soon as the condition holds. The final assertTrue checks once more and fails the test if
        // the condition never held.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            AppHost.idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Types into the products search and presses the keyboard's search key. */
    private static void search(MainActivity activity, String text) {
        // setText alone does not search. The list reloads only when the editor action fires with
        // IME_ACTION_SEARCH, as the keyboard key sends it.
        EditText search = activity.findViewById(R.id.et_search);
        search.setText(text);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Taps the shown row whose text holds this text, as a user taps a list item. */
    private static void tapRow(MainActivity activity, String text) {
        // Climbs from the matching text view to the nearest ancestor with a click listener,
        // because row handlers sit on the item layout rather than on its text. A text that is not
        // on screen fails the test at the click.
        View view = holding(activity.getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        AppHost.idle();
    }

    /** Whether a text on screen holds this text. */
    private static boolean shows(MainActivity activity, String text) {
        return holding(activity.getWindow().getDecorView(), text) != null;
    }

    /** The shown text view whose text holds this text. */
    private static View holding(View view, String text) {
        // This is a substring match, unlike AppHost.texts(...).contains, which compares whole
        // texts, so shows can find a price inside a longer label.
        return AppHost.shownTextView(view, textView -> textView.getText().toString().contains(text));
    }

    @Test
    public void productsListsThePartnersProductsAndSearches() throws Exception {
        MainActivity activity = openProducts();
        assertEquals("productsFragment", AppHost.screen(activity));
        waitFor(() -> AppHost.texts(activity).contains("Spinach"));

        search(activity, "Carr");
        // The negative wait proves that the filtered reply arrived: Spinach must drop out while
        // Carrots stays.
        waitFor(() -> !AppHost.texts(activity).contains("Spinach"));
        assertTrue(AppHost.texts(activity).contains("Carrots"));
    }

    @Test
    public void editingAProductSavesItAndShowsItInTheList() throws Exception {
        MainActivity activity = openProducts();
        // The search waits for the first load, as a search sent while it runs can be overtaken by it.
        waitFor(() -> AppHost.texts(activity).contains("Spinach"));
        search(activity, "Dragon");
        waitFor(() -> AppHost.texts(activity).contains("Dragon Fruit"));
        tapRow(activity, "Dragon Fruit");
        assertEquals("addProductFragment", AppHost.screen(activity));
        waitFor(() -> AppHost.texts(activity).contains(activity.getString(R.string.label_edit_product)));
        assertTrue(AppHost.texts(activity).contains("Dragon Fruit"));
        // The photo comes back from the picker stand-in (Dexter's permission activity does not report under Robolectric).
        System.setProperty("eltemex.image", AppHost.photo("product.png").getPath());
        ImagePicker.with(AppHost.currentFragment(activity)).start();
        waitFor(() -> AppHost.showsPhoto(activity.getWindow().getDecorView()));
        System.clearProperty("eltemex.image");

        ((EditText) AppHost.withText(activity.getWindow().getDecorView(), "Dragon Fruit")).setText("Red Dragon Fruit");
        ((EditText) activity.findViewById(R.id.et_amount)).setText("32000");
        activity.findViewById(R.id.b_proceed).performClick();
        waitFor(() -> AppHost.screen(activity).equals("productsFragment"));
        waitFor(() -> AppHost.texts(activity).contains("Red Dragon Fruit"));
        // texts().contains compares whole strings, so the new name does not match here. The old
        // name must be gone from every text.
        assertFalse(AppHost.texts(activity).contains("Dragon Fruit"));
    }

    @Test
    public void shoppingListShowsWhatToBuyForAcceptedOrders() throws Exception {
        // A buyer orders two bananas for pick-up and pays; the partner accepts the order.
        String buyer = AppHost.token("081200000001", "buyer123");
        // The order's id is kept for the payment proof and the accept call. Accepting puts the
        // order into the state the shopping list is tested for.
        int id = AppHost.api("POST", "api/v1/order", buyer, "{\"mitra_id\":2,\"type\":2,\"time_pickup\":\"10:00\","
                + "\"metode_pembayaran_id\":1,\"detail\":[{\"produk_id\":105,\"jumlah\":2}]}")
                .getAsJsonObject("data").get("id").getAsInt();
        AppHost.api("POST", "api/v1/order/" + id + "/upload_proof", buyer, "{\"image\":\"AAAA\",\"name\":\"Bella Buyer\"}");
        AppHost.api("POST", "api/v1/order/" + id + "/accept", AppHost.token("081200000002", "partner123"), null);

        AppHost.logIn("081200000002", "partner123");
        MainActivity activity = AppHost.launch();
        AppHost.clickViewWithId(activity, R.id.cv_shopping_list);
        assertEquals("shoppingListFragment", AppHost.screen(activity));
        waitFor(() -> AppHost.texts(activity).contains("Bananas"));

        // The detail action hands the export endpoint to another app with ACTION_VIEW, so the test
        // inspects the next started intent.
        AppHost.click(activity, R.string.action_detail);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString().contains("api/v1/shopping_list/export"));
    }

    @Test
    public void massUpdateDownloadsTheSheetAndUploadsItChanged() throws Exception {
        MainActivity activity = openProducts();
        AppHost.clickViewWithId(activity, R.id.b_mass_update);
        assertEquals("massUpdateProductFragment", AppHost.screen(activity));

        // Download template, into the document the partner chooses.
        File sheet = new File(System.getProperty("java.io.tmpdir"), "partner-" + System.nanoTime() + "-products.xlsx");
        // Dexter keeps one request at a time in a static: a request an earlier test's screen left open
        // (its permission activity never ran here) is ended as the system ends it, by that activity going.
        Robolectric.buildActivity(DexterActivity.class).setup().destroy();
        // Both storage permissions are granted up front, so Dexter's check passes once runDexter
        // starts its activity.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.b_download).performClick();
        runDexter(activity);
        // The download asks where to write with ACTION_CREATE_DOCUMENT. Answering RESULT_OK with
        // the temp file's URI makes the app write the sheet into that file.
        ShadowActivity.IntentForResult creator = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, creator.intent.getAction());
        shadowOf(activity).receiveResult(creator.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(sheet)));
        // Waiting for DialogHelper.loadingDialog to become null lets the download finish before
        // POI opens the file.
        waitFor(() -> DialogHelper.loadingDialog == null);

        // The partner renames the milk and raises the carrots' price in the sheet.
        Workbook book;
        try (InputStream in = new FileInputStream(sheet)) {
            book = WorkbookFactory.create(in);
        }
        Map<String, Row> rows = new HashMap<>();
        // Rows are keyed by their first cell as DataFormatter shows it, so a numeric id reads as
        // 107 rather than 107.0.
        for (Row row : book.getSheetAt(0)) rows.put(new DataFormatter().formatCellValue(row.getCell(0)), row);
        assertEquals("Whole Milk", rows.get("107").getCell(1).getStringCellValue());
        // Column 1 holds the name and column 3 the price. Row 102 is the carrots, whose price the
        // later search checks.
        rows.get("107").getCell(1).setCellValue("Farm Whole Milk");
        rows.get("102").getCell(3).setCellValue(15500);
        try (OutputStream out = new FileOutputStream(sheet)) {
            book.write(out);
        }

        // Tapping the no-file label starts the file chooser through Dexter again, so runDexter
        // runs before the chooser intent is read.
        AppHost.withText(activity.getWindow().getDecorView(), activity.getString(R.string.message_no_file_uploaded)).performClick();
        runDexter(activity);
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(sheet)));
        // The chosen file's name appears after a slash once the pick is accepted, and only then is
        // the upload pressed.
        waitFor(() -> AppHost.texts(activity).contains("/" + sheet.getName()));

        activity.findViewById(R.id.b_upload).performClick();
        waitFor(() -> "messageDialogFragment".equals(AppHost.screen(activity)));
        assertTrue(AppHost.texts(activity).contains(activity.getString(R.string.message_success_upload_product)));

        // Back on the products, searches show the milk renamed and the carrots at 15.500 less their 2.000 discount.
        AppHost.clickInDialog(activity.getString(R.string.action_close));
        // The message is closed and back is pressed to return to the products list, where the
        // searches then run.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idle();
        search(activity, "Milk");
        waitFor(() -> AppHost.texts(activity).contains("Farm Whole Milk"));
        search(activity, "Carr");
        // The 15.500 price less the 2.000 discount gives 13.500, with dots grouping thousands. It
        // is matched as a substring because the price sits inside a longer text.
        waitFor(() -> shows(activity, "13.500"));
    }

    /** A picked file whose name has no extension is turned down as no sheet. */
    @Test
    public void massUpdateTurnsDownAFileWithoutAnExtension() throws Exception {
        MainActivity activity = openProducts();
        AppHost.clickViewWithId(activity, R.id.b_mass_update);
        // An empty suffix makes createTempFile produce a name with no extension, which the screen
        // must refuse.
        File file = File.createTempFile("products", "");
        // As in the download test, a Dexter request left open by an earlier test is ended first.
        Robolectric.buildActivity(DexterActivity.class).setup().destroy();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        AppHost.withText(activity.getWindow().getDecorView(), activity.getString(R.string.message_no_file_uploaded)).performClick();
        runDexter(activity);
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The refusal shows as a toast. The label still reading "no file uploaded" shows that
        // nothing was kept.
        waitFor(() -> activity.getString(R.string.error_invalid_upload_file).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppHost.texts(activity).contains(activity.getString(R.string.message_no_file_uploaded)));
    }

    @Test
    public void creatingARecipeOfTheStoresProductsSavesIt() throws Exception {
        AppHost.logIn("081200000002", "partner123");
        MainActivity activity = AppHost.launch();
        // The cart's store is the partner's own store.
        OrderRepo orders = AppHost.fromKoin(OrderRepo.class);
        // The cart's order is loaded, its store is replaced by store 2 parsed from JSON, and it is
        // saved back, so the recipe form lists that store's products.
        Order order = orders.getOrder();
        order.setStore(new Gson().fromJson("{\"id\":2,\"name\":\"Greenleaf Grocer\"}", Store.class));
        orders.saveOrder(order);

        Navigation.findNavController(activity, R.id.nav_host_main)
                .navigate(R.id.addRecipeFragment, new AddRecipeArgs(null, null, false).toBundle());
        AppHost.idle();
        assertEquals("addRecipeFragment", AppHost.screen(activity));
        RecipeFormBinding form = (RecipeFormBinding) ((AddRecipeFragment) AppHost.currentFragment(activity)).bind;
        form.nameInput.setText("Banana smoothie");
        // Typing a prefix into the search field lists the matching products, and tapping Bananas
        // adds it to the recipe before the form is submitted.
        form.inputField.setText("Ban");
        waitFor(() -> shows(activity, "Bananas"));
        tapRow(activity, "Bananas");
        form.submitButton.performClick();

        waitFor(() -> "dashboardPartnerFragment".equals(AppHost.screen(activity)));
        // The recipe is checked on store 2's recipe list over the API, and the whole JSON serves
        // as the failure message.
        String recipes = AppHost.api("GET", "api/v1/mitra/2/recipe", AppHost.token("081200000002", "partner123"), null).toString();
        assertTrue(recipes, recipes.contains("Banana smoothie"));
    }

    @Test
    public void quickOrderFromTheStoreAddsToTheCartsCount() throws Exception {
        MainActivity activity = AppHost.openStore();
        // The card is the cv_detail ancestor of Spinach's text, so its order and plus buttons act
        // on that product.
        View card = AppHost.ancestorWithId(AppHost.waitForView(activity, "Spinach"), R.id.cv_detail);
        card.findViewById(R.id.b_order).performClick();
        card.findViewById(R.id.tv_plus).performClick();
        AppHost.clickViewWithId(activity, R.id.ll_order);
        assertEquals("addRecipeFragment", AppHost.screen(activity));
        ((RecipeFormBinding) ((AddRecipeFragment) AppHost.currentFragment(activity)).bind).inputField.setText("Spin");
        waitFor(() -> shows(activity, "Spinach"));
        tapRow(activity, "Spinach");
        // The cart entry with id 101 is read after the order button, the plus and the tap in the
        // form, and its quantity must be 3.
        Product spinach = AppHost.fromKoin(OrderRepo.class).getOrder().getProducts().stream().filter(p -> p.getId() == 101).findFirst().get();
        assertEquals(Integer.valueOf(3), spinach.getQty().get());
    }

    /** Dexter asks for permissions from its own activity: start the one the app asked for. */
    private static void runDexter(MainActivity activity) {
        AppHost.idle();
        // peek leaves the intent queued when it is not Dexter's, so the caller's
        // getNextStartedActivityForResult still sees the picker intent. Only a DexterActivity
        // intent is taken, and that activity is built and set up so its permission check runs.
        Intent next = shadowOf(activity.getApplication()).peekNextStartedActivity();
        if (next != null && next.getComponent() != null
                && DexterActivity.class.getName().equals(next.getComponent().getClassName())) {
            Robolectric.buildActivity(DexterActivity.class, shadowOf(activity.getApplication()).getNextStartedActivity()).setup();
        }
        AppHost.idle();
    }
}
