/*
 * Robolectric tests of the partner side: each logs in a partner or shopper account, launches
 * MainActivity, works a screen and checks the result on screen and, where data changes, on the
 * server through AppHost.api with a token from AppHost.token. tap and tapInDialog climb from a
 * text to the nearest ancestor with a click listener, fields gathers the shown edit fields in
 * layout order, and pickTime sets and confirms the latest TimePickerDialog. Server checks use
 * AppHost.until with a try/catch that returns false, so a failed request counts as "not yet" and
 * polling goes on. Tests that change coverage or service hours write the server state back in a
 * finally block, so the shared account is the same for the next run even after a failure.
 */
package com.eltemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import app.databinding.FragmentHomePartnerBinding;

import com.eltemex.app.ui.fragment.CoverageFragment;
import com.eltemex.app.ui.fragment.HomePartnerFragment;
import com.eltemex.app.ui.fragment.PersonalShopperServiceFragment;
import com.eltemex.app.ui.fragment.ServiceFragment;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Partner shop jobs: partner home (J45), delivery methods (J54/J55), coverage (J51/J52/J53), service hours (J56, J57), information (J59). */
@RunWith(RobolectricTestRunner.class)
public class PartnerShopJobsTest {

    /**
     * The same partner account is used to log in through the UI and to get the API token, so
     * screen and server checks see one store.
     */
    private static final String PARTNER = "081200000002", PARTNER_PASSWORD = "partner123";

    /**
     * Logging in before launch makes the app start on the partner side rather than onboarding.
     */
    private static MainActivity partnerHome() throws Exception {
        AppHost.logIn(PARTNER, PARTNER_PASSWORD);
        return AppHost.launch();
    }

    private static String storeStatus() throws Exception {
        // Returns the store's status_buka as a string; the tests compare it with "TUTUP" and
        // "BUKA".
        return AppHost.api("GET", "api/v1/user/profile", AppHost.token(PARTNER, PARTNER_PASSWORD), null)
                .getAsJsonObject("data").getAsJsonObject("mitra_detail").get("status_buka").getAsString();
    }

    /** J45: the partner home shows the balance, the switch closes the store on the server, a card opens its screen. */
    @Test
    public void partnerHomeSwitchBalanceAndCards() throws Exception {
        // The balance is read before launch, and the screen is matched with contains because the
        // shown text may wrap the amount in other characters.
        String balance = AppHost.balanceShown(PARTNER, PARTNER_PASSWORD);
        MainActivity activity = partnerHome();
        AppHost.until(() -> AppHost.texts(activity).stream().anyMatch(t -> t.contains(balance)));
        SwitchCompat open = AppHost.find(activity.getWindow().getDecorView(), SwitchCompat.class);
        // The switch starts checked, so the first click below closes the store.
        assertTrue(open.isChecked());
        open.performClick();
        AppHost.until(() -> { try { return storeStatus().equals("TUTUP"); } catch (Exception e) { return false; } });
        // The second click reopens the store, leaving the server status as it was found for later
        // tests.
        open.performClick();
        AppHost.until(() -> { try { return storeStatus().equals("BUKA"); } catch (Exception e) { return false; } });
        AppHost.clickViewWithId(activity, R.id.cv_area);
        assertEquals("coverageFragment", AppHost.screen(activity));
    }

    /** J45: a buyer's unread message to the store shows as the unread mark on the partner home. */
    @Test
    public void partnerHomeMarksUnreadChats() throws Exception {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("customer", true);
        message.put("message", "Do you have ripe mangoes?");
        message.put("createdAt", 1L);
        message.put("read", false);
        Map<String, Object> thread = new LinkedHashMap<>();
        thread.put("senderId", 1);
        thread.put("senderName", "Bella Buyer");
        thread.put("receiverId", 2);
        thread.put("receiverName", "Greenleaf Grocer");
        thread.put("chats", Collections.singletonList(message));
        // Writes one thread document whose id joins the sender and receiver ids, holding a
        // customer message with read set to false.
        FirebaseFirestore.getInstance().collection("threads").document("1_2").set(thread);

        MainActivity activity = partnerHome();
        // The home fragment sits two navigation hosts deep: the current fragment's
        // nav_host_fragment, then that host's primary navigation fragment.
        Fragment home = AppHost.currentFragment(activity).getChildFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        // The generated binding view mboundView4 becomes shown once the unread thread loads; until
        // keeps polling while the read from Firestore is pending.
        AppHost.until(() -> ((FragmentHomePartnerBinding) ((HomePartnerFragment) home).binding).mboundView4.isShown());
    }

    /** Taps the shown view (or its clickable parent) whose text is exactly this text, as a user taps a card or row. */
    private static void tap(MainActivity activity, String text) {
        View view = AppHost.withText(activity.getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        AppHost.idle();
    }

    /** The edit texts of the screen, in layout order. */
    private static List<EditText> fields(MainActivity activity) {
        List<EditText> found = new ArrayList<>();
        // The predicate always returns false, so firstMatching never stops early and visits every
        // view, and each shown EditText is collected along the way.
        AppHost.firstMatching(activity.getWindow().getDecorView(), v -> {
            if (v instanceof EditText && v.isShown()) found.add((EditText) v);
            return false;
        });
        return found;
    }

    private static String deliveries() throws Exception {
        // The whole response is returned as a string, so callers check it with plain contains.
        return AppHost.api("GET", "api/v1/delivery", AppHost.token(PARTNER, PARTNER_PASSWORD), null).toString();
    }

    /** J54: the deliveries card lists the store's delivery methods; tapping one opens it for editing. */
    @Test
    public void deliveriesListAndEdit() throws Exception {
        MainActivity activity = partnerHome();
        tap(activity, activity.getString(R.string.label_deliveries));
        assertEquals("deliveriesFragment", AppHost.screen(activity));
        AppHost.until(() -> AppHost.texts(activity).contains("Next-day van"));
        tap(activity, "Next-day van");
        assertEquals("addDeliveryFragment", AppHost.screen(activity));
        // The first field of the form holds the method's name, so an edit form shows the tapped
        // method.
        assertEquals("Next-day van", fields(activity).get(0).getText().toString());
    }

    /** J55: the add button opens an empty form; saving adds the method on the server and back on the list. */
    @Test
    public void addDelivery() throws Exception {
        MainActivity activity = partnerHome();
        tap(activity, activity.getString(R.string.label_deliveries));
        AppHost.clickViewWithId(activity, R.id.fab_add);
        assertEquals("addDeliveryFragment", AppHost.screen(activity));
        List<EditText> fields = fields(activity);
        fields.get(0).setText("Evening scooter");
        fields.get(1).setText("After six");
        // The third field is left empty so the first save is refused with the invalid-kilometer
        // toast and the form stays open.
        fields.get(2).setText("");
        fields.get(3).setText("7000");
        fields.get(4).setText("1500");
        AppHost.clickViewWithId(activity, R.id.b_save);
        assertEquals(activity.getString(R.string.error_invalid_kilometer), ShadowToast.getTextOfLatestToast());
        assertEquals("addDeliveryFragment", AppHost.screen(activity));
        // The same field list is reused after the failed save, because the form was never left.
        fields.get(2).setText("4");
        AppHost.clickViewWithId(activity, R.id.b_save);
        AppHost.until(() -> { try { return deliveries().contains("Evening scooter"); } catch (Exception e) { return false; } });
        // The price shows in the JSON as an unquoted 7000, so the fourth field was sent as a
        // number under price_first_km.
        assertTrue(deliveries().contains("\"price_first_km\":7000"));
        AppHost.until(() -> AppHost.screen(activity).equals("deliveriesFragment") && AppHost.texts(activity).contains("Evening scooter"));
    }

    /** Taps the row (or its clickable parent) with this text in the latest dialog, as a user picks an item. */
    private static void tapInDialog(String text) {
        // Searches only the latest dialog's views, so a picker opened on top of the screen is the
        // one tapped.
        View view = AppHost.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        AppHost.idle();
    }

    private static String coverage() throws Exception {
        return AppHost.api("GET", "api/v1/mitra/cakupan", AppHost.token(PARTNER, PARTNER_PASSWORD), null).toString();
    }

    /** J51 (with J52, J53): the coverage card shows the covered districts; province, city and district pickers add one; saving keeps it on the server. */
    @Test
    public void coverageAddsDistrict() throws Exception {
        MainActivity activity = partnerHome();
        try {
            AppHost.clickViewWithId(activity, R.id.cv_area);
            assertEquals("coverageFragment", AppHost.screen(activity));
            AppHost.until(() -> AppHost.texts(activity).contains("Old Harbor"));
            CoverageFragment coverage = (CoverageFragment) AppHost.currentFragment(activity);
            // In this screen zipInput opens the province picker; picking Northshore fills the view
            // model's city list.
            coverage.bind.zipInput.performClick();
            AppHost.idle();
            tapInDialog("Northshore");
            // The city list loads asynchronously, so the next picker opens only once it is filled.
            AppHost.until(() -> !coverage.getViewModel().getLst_city().isEmpty());
            // addressInput opens the city picker here, and cityInput below opens the district
            // picker.
            coverage.bind.addressInput.performClick();
            AppHost.idle();
            tapInDialog("Hillcrest");
            AppHost.until(() -> !coverage.getViewModel().getLst_district().isEmpty());
            coverage.bind.cityInput.performClick();
            AppHost.idle();
            tapInDialog("Pine Terrace");
            // Back closes the district picker, after which the picked district must show on the
            // coverage screen.
            activity.onBackPressed();
            AppHost.idle();
            AppHost.until(() -> AppHost.texts(activity).contains("Pine Terrace"));
            AppHost.clickViewWithId(activity, R.id.b_save);
            AppHost.until(() -> { try { return coverage().contains("Pine Terrace"); } catch (Exception e) { return false; } });
            // The district already covered is still there, so saving adds to the coverage rather
            // than replacing it.
            assertTrue(coverage().contains("Old Harbor"));
        } finally {
            // Runs even on failure and writes back a fixed coverage of three district ids, so
            // every run starts from the same coverage.
            AppHost.api("POST", "api/v1/mitra/cakupan", AppHost.token(PARTNER, PARTNER_PASSWORD),
                    "{\"semua_cakupan\":false,\"district_id\":[110101,110102,110103]}");
        }
    }

    /** Picks this time in the time picker on screen and confirms it, as a user does. */
    private static void pickTime(int hour, int minute) {
        // Precondition: the click just before must have opened a TimePickerDialog, or this cast
        // fails.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        // Pressing the positive button confirms the time, as a user taps OK; updateTime alone
        // would not report it to the screen.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
    }

    private static JsonObject service(String storeId, String token) throws Exception {
        // Returns the data object for one store id; the tests read its delivery and
        // personal_shopper sections.
        return AppHost.api("GET", "api/v1/mitra/" + storeId + "/service", token, null).getAsJsonObject("data");
    }

    /** J56: the store's service hours load; a new delivery opening hour is saved on the server. */
    @Test
    public void serviceHoursSaved() throws Exception {
        MainActivity activity = partnerHome();
        String token = AppHost.token(PARTNER, PARTNER_PASSWORD);
        // The service settings are read before any change so the finally block can write back the
        // delivery section as found.
        JsonObject before = service("2", token);
        try {
            // The service screen is reached by navigating the main graph directly, not by tapping
            // a card.
            Navigation.findNavController(activity, R.id.nav_host_main).navigate(R.id.serviceFragment);
            // Waiting for "20:00" makes sure the saved hours have loaded before a field is
            // changed.
            AppHost.until(() -> AppHost.texts(activity).contains("20:00"));
            ServiceFragment screen = (ServiceFragment) AppHost.currentFragment(activity);
            screen.bind.firstOpenTime.performClick();
            AppHost.idle();
            pickTime(7, 30);
            // The chosen time shows with a two-digit hour, 7:30 as "07:30".
            assertTrue(AppHost.texts(activity).contains("07:30"));
            AppHost.clickViewWithId(activity, R.id.b_save_delivery);
            // Polls the server until delivery.start_hour reads "07:30", which proves the delivery
            // save reached it.
            AppHost.until(() -> { try { return service("2", token).getAsJsonObject("delivery").get("start_hour").getAsString().equals("07:30"); } catch (Exception e) { return false; } });
        } finally {
            JsonObject restore = new JsonObject();
            restore.add("delivery", before.get("delivery"));
            // Only the delivery section is posted back, the one this test changed.
            AppHost.api("POST", "api/v1/mitra/2/service", token, restore.toString());
        }
    }

    /** J57: the personal shopper's working hours load; a new closing hour is saved on the server. */
    @Test
    public void personalShopperHoursSaved() throws Exception {
        // The shopper account has store id 3, which the service calls below use.
        AppHost.logIn("081200000003", "shopper123");
        MainActivity activity = AppHost.launch();
        String token = AppHost.token("081200000003", "shopper123");
        JsonObject before = service("3", token);
        try {
            Navigation.findNavController(activity, R.id.nav_host_main).navigate(R.id.personalShopperServiceFragment);
            AppHost.until(() -> AppHost.texts(activity).contains("17:00"));
            PersonalShopperServiceFragment screen = (PersonalShopperServiceFragment) AppHost.currentFragment(activity);
            // On this screen the field bound as nameInput opens the closing-hour picker.
            screen.bind.nameInput.performClick();
            AppHost.idle();
            pickTime(18, 0);
            assertTrue(AppHost.texts(activity).contains("18:00"));
            screen.bind.submitButton.performClick();
            // Polls until personal_shopper.end_hour reads "18:00" on the server.
            AppHost.until(() -> { try { return service("3", token).getAsJsonObject("personal_shopper").get("end_hour").getAsString().equals("18:00"); } catch (Exception e) { return false; } });
        } finally {
            JsonObject restore = new JsonObject();
            // Restores only the personal_shopper section taken before the change.
            restore.add("personal_shopper", before.get("personal_shopper"));
            AppHost.api("POST", "api/v1/mitra/3/service", token, restore.toString());
        }
    }

    /** J59: the information card lists the app's versions and what each brought. */
    @Test
    public void informationListed() throws Exception {
        MainActivity activity = partnerHome();
        AppHost.clickViewWithId(activity, R.id.cv_info);
        assertEquals("informationFragment", AppHost.screen(activity));
        // Both a version string and an entry's text must appear, so the list shows versions and
        // what each one brought.
        AppHost.until(() -> AppHost.texts(activity).stream().anyMatch(t -> t.contains("4.0.16"))
                && AppHost.texts(activity).stream().anyMatch(t -> t.contains("Personal shopper hours")));
    }
}
