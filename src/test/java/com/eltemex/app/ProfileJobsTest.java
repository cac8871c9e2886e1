/*
 * Covers the profile area for buyers and partners under Robolectric. Each test signs in through
 * AppHost, launches MainActivity, and walks the profile, balance, voucher or web pages. It then
 * checks what shows, what Hawk or Firestore holds, or what the HTTP API reports afterwards.
 * newBuyer registers and verifies a fresh account over the API, so edits and voucher redemption
 * leave the seeded accounts alone. openBalanceAsPartner waits until both balances are on screen
 * before a withdraw dialog is opened. online reads a partner's presence document from Firestore,
 * and loadedUrl reads the last URL the in-app WebView loaded.
 */
package com.eltemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.provider.FirebaseInitProvider;
import com.orhanobut.hawk.Hawk;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Profile: log out (J7), profile menu (J40), edit profile (J41), web page (J43), vouchers (J33), balance (J35), withdraw (J36). */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /** Corner Pantry (partner 4) delivers and has no pick-up: the profile shows that and one Log out row. */
    @Test
    public void partnerLogsOutGoingOfflineAndKeepingTheMessagingToken() throws Exception {
        AppHost.logIn("081200000004", "partner456");
        // A messaging token is stored before launch, so the test can show that logging out keeps
        // it while removing AUTH.
        Hawk.put("FCM_TOKEN", "token-1");
        MainActivity activity = AppHost.launch();
        // online returns the stored field as an Object, so it is compared with Boolean true.
        assertEquals(true, online("4")); // the partner's app in front: the store is online (E5)
        AppHost.clickViewWithId(activity, R.id.profileFragment);
        View root = activity.getWindow().getDecorView();
        int active = activity.getColor(R.color.colorPrimaryDark);
        // The delivery label turns colorPrimaryDark once the store's settings load. The pick-up
        // label stays colorAccent for this store, which has no pick-up.
        AppHost.until(() -> ((TextView) AppHost.withText(root, activity.getString(R.string.label_delivery))).getCurrentTextColor() == active);
        assertEquals(activity.getColor(R.color.colorAccent),
                ((TextView) AppHost.withText(root, activity.getString(R.string.label_pickup))).getCurrentTextColor());
        String logOut = activity.getString(R.string.action_logout); // the dialog's title says it too
        ArrayList<View> logOutRows = new ArrayList<>();
        // findViewsWithText matches contained text regardless of case, so hidden views are dropped
        // before counting exactly one visible row.
        root.findViewsWithText(logOutRows, logOut, View.FIND_VIEWS_WITH_TEXT);
        logOutRows.removeIf(view -> !view.isShown());
        assertEquals(1, logOutRows.size());
        AppHost.clickViewWithId(activity, R.id.ll_logout);
        // Only a Button in the latest dialog whose text is exactly the log-out text is pressed,
        // which skips the dialog's title.
        AppHost.firstMatching(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                view -> view instanceof Button && logOut.contentEquals(((Button) view).getText())).performClick();
        AppHost.idle();

        AppHost.until(() -> "landingFragment".equals(AppHost.screen(activity)));
        // After logout the token is unchanged, AUTH is gone and the store's online flag in
        // Firestore is false.
        assertEquals("token-1", Hawk.get("FCM_TOKEN"));
        assertFalse(Hawk.contains("AUTH"));
        assertEquals(false, online("4"));
    }

    private static Object online(String partnerId) {
        // Reads the online field of the partner's document in the online collection, taking the
        // task's result directly.
        return FirebaseFirestore.getInstance().collection("online").document(partnerId).get().getResult().getData().get("online");
    }

    @Test
    public void newBuyerChangesTheirPhotoNameAndPassword() throws Exception {
        String phone = "081299994101";
        // A phone number unique to this test keeps the edits off the seeded buyer.
        newBuyer(phone, "Edna Edit", "edna123");
        MainActivity activity = AppHost.launch();
        AppHost.clickViewWithId(activity, R.id.profileFragment);
        AppHost.clickViewWithId(activity, R.id.ll_edit);
        assertEquals("profileEditFragment", AppHost.screen(activity));

        // The photo comes back from the picker stand-in (Dexter's permission activity does not report under Robolectric).
        View root = activity.getWindow().getDecorView();
        System.setProperty("eltemex.image", AppHost.photo("avatar.png").getPath());
        ImagePicker.with(AppHost.currentFragment(activity)).start();
        AppHost.until(() -> AppHost.showsPhoto(root));
        System.clearProperty("eltemex.image");
        // The first EditText under the root takes the new name. The new password field is located
        // through its TextInputLayout's hint.
        AppHost.find(root, EditText.class).setText("Edna Edited");
        String newPassword = activity.getString(R.string.hint_new_password);
        ((TextInputLayout) AppHost.firstMatching(root, view -> view instanceof TextInputLayout
                && newPassword.contentEquals(((TextInputLayout) view).getHint()))).getEditText().setText("edna456");
        AppHost.click(activity, R.string.action_save);
        AppHost.until(() -> "messageDialogFragment".equals(AppHost.screen(activity)));
        // A token fetched with the new password proves the password changed, and the profile it
        // returns proves the rename.
        assertEquals("Edna Edited", AppHost.api("GET", "api/v1/user/profile", AppHost.token(phone, "edna456"), null)
                .getAsJsonObject("data").get("name").getAsString());

        AppHost.clickInDialog(activity.getString(R.string.action_close));
        // After the message is closed, the dashboard must show the new name.
        AppHost.until(() -> "dashboardFragment".equals(AppHost.screen(activity)) && AppHost.texts(activity).contains("Edna Edited"));
    }

    @Test
    public void partnerEditsTheOwnersNameUnderItsLabel() throws Exception {
        AppHost.logIn("081200000005", "partner789");
        MainActivity activity = AppHost.launch();
        AppHost.clickViewWithId(activity, R.id.profileFragment);
        AppHost.clickViewWithId(activity, R.id.ll_edit);
        List<String> texts = AppHost.texts(activity);
        // Reads the text that follows the label in on-screen order. A missing label gives indexOf
        // -1, so the first text on screen would be read instead.
        assertEquals("Hana Hill", texts.get(texts.indexOf("Owner's name") + 1)); // not the store's name, Hilltop Farm Shop
    }

    @Test
    public void partnerSeesTheBalanceFromTheHomeCard() throws Exception {
        MainActivity activity = openBalanceAsPartner();
        assertEquals("withdrawsFragment", AppHost.screen(activity));
    }

    @Test
    public void partnerWithdrawsCashOnDeliveryMoney() throws Exception {
        String token = AppHost.token("081200000002", "partner123");
        // The check is relative: a COD balance of 50000 must read 40000 after withdrawing 10000.
        long before = AppHost.api("GET", "api/v1/withdraw", token, null).getAsJsonObject("data").get("cod_balance").getAsLong();
        MainActivity activity = openBalanceAsPartner();
        assertNotNull(AppHost.withText(activity.getWindow().getDecorView(), activity.getString(R.string.label_cod_balance)));
        AppHost.click(activity, R.string.action_withdraw_cod);
        assertEquals("withdrawDialogFragment", AppHost.screen(activity));

        AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).setText("10000");
        AppHost.clickInDialog(activity.getString(R.string.action_withdraw));
        AppHost.until(() -> "messageDialogFragment".equals(AppHost.screen(activity)));
        assertEquals(before - 10000, AppHost.api("GET", "api/v1/withdraw", token, null).getAsJsonObject("data").get("cod_balance").getAsLong());
    }

    @Test
    public void partnerWithdrawsFromTheBalanceAndKeepsTheCashOnDeliveryMoney() throws Exception {
        String token = AppHost.token("081200000002", "partner123");
        com.google.gson.JsonObject before = AppHost.api("GET", "api/v1/withdraw", token, null).getAsJsonObject("data");
        MainActivity activity = openBalanceAsPartner();
        AppHost.click(activity, R.string.action_withdraw);

        AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).setText("10000");
        AppHost.clickInDialog(activity.getString(R.string.action_withdraw));
        AppHost.until(() -> "messageDialogFragment".equals(AppHost.screen(activity)));
        com.google.gson.JsonObject after = AppHost.api("GET", "api/v1/withdraw", token, null).getAsJsonObject("data");
        // A withdraw from the balance lowers balance by 10000 and must leave cod_balance as it
        // was.
        assertEquals(before.get("balance").getAsLong() - 10000, after.get("balance").getAsLong());
        assertEquals(before.get("cod_balance").getAsLong(), after.get("cod_balance").getAsLong());
    }

    /** Waits for the balances to load: the withdraw dialogs take their maximum from them. */
    private static MainActivity openBalanceAsPartner() throws Exception {
        // balanceShown gives the balance as the screen prints it. The COD amount is formatted with
        // German grouping to match, so 25000 becomes 25.000.
        String balance = AppHost.balanceShown("081200000002", "partner123");
        long cod = AppHost.api("GET", "api/v1/withdraw", AppHost.token("081200000002", "partner123"), null)
                .getAsJsonObject("data").get("cod_balance").getAsLong();
        String codShown = String.format(java.util.Locale.GERMANY, "%,d", cod);
        AppHost.logIn("081200000002", "partner123");
        MainActivity activity = AppHost.launch();
        AppHost.clickViewWithId(activity, R.id.cv_balance);
        // Both amounts are matched as parts of longer texts, and both must be present before a
        // test opens a withdraw dialog.
        AppHost.until(() -> AppHost.texts(activity).stream().anyMatch(t -> t.contains(balance))
                && AppHost.texts(activity).stream().anyMatch(t -> t.contains(codShown)));
        return activity;
    }

    @Test
    public void aboutRowOfTheProfileMenuOpensTheAboutPage() throws Exception {
        AppHost.logIn("081200000001", "buyer123");
        MainActivity activity = AppHost.launch();
        AppHost.clickViewWithId(activity, R.id.profileFragment);
        AppHost.clickViewWithId(activity, R.id.ll_about);

        assertEquals("webViewFragment", AppHost.screen(activity));
        assertEquals(activity.getString(R.string.url_eltemex), loadedUrl(activity));

        // Offline, the page fails to load: the app's own error page shows instead.
        WebView page = AppHost.find(activity.getWindow().getDecorView(), WebView.class);
        // The shadow's WebViewClient is given a host-lookup error for the page's URL, as a failed
        // load reports it. The client must then load the bundled error page.
        Shadows.shadowOf(page).getWebViewClient().onReceivedError(page, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED",
                activity.getString(R.string.url_eltemex));
        assertEquals("file:///android_asset/error.html", loadedUrl(activity));
        // The asset itself is read to confirm that it carries the failure text.
        try (InputStream errorPage = activity.getAssets().open("error.html")) {
            assertTrue(new String(errorPage.readAllBytes(), StandardCharsets.UTF_8).contains("could not be loaded"));
        }
    }

    @Test
    public void profileRowOpensItsPageInTheAppWebView() throws Exception {
        AppHost.logIn("081200000001", "buyer123");
        MainActivity activity = AppHost.launch();
        AppHost.clickViewWithId(activity, R.id.profileFragment);
        ((View) AppHost.withText(activity.getWindow().getDecorView(), activity.getString(R.string.label_faq)).getParent()).performClick();
        AppHost.idle();

        assertEquals("webViewFragment", AppHost.screen(activity));
        assertEquals(activity.getString(R.string.url_eltemex_faq), loadedUrl(activity));
    }

    @Test
    public void buyerSharesTheirReferralAsADynamicLink() throws Exception {
        AppHost.logIn("081200000001", "buyer123");
        // On a device the system starts FirebaseApp's provider from the manifest before the app.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        // The activity is built directly rather than through AppHost.launch, so the test holds the
        // controller and can pause it.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = app.get();
        AppHost.idle();
        AppHost.clickViewWithId(activity, R.id.profileFragment);
        AppHost.clickViewWithId(activity, R.id.b_share);
        app.pause(); // the share sheet covers the app

        Intent send = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The link is cut from the shared text where the dynamic-link base URL begins. Its link
        // query parameter must be the share URL carrying the buyer's referral code.
        Uri link = Uri.parse(text.substring(text.indexOf(activity.getString(R.string.url_dynamic_link))));
        assertEquals(activity.getString(R.string.value_share_url, activity.getString(R.string.url_eltemex), "BELLA1"),
                link.getQueryParameter("link"));
    }

    @Test
    public void buyerRedeemsAVoucherCodeAndSeesItInTheList() throws Exception {
        newBuyer("081299994102", "Vera Voucher", "vera123");
        MainActivity activity = AppHost.launch();
        AppHost.clickViewWithId(activity, R.id.ll_voucher);
        assertEquals("voucherFragment", AppHost.screen(activity));

        // The code goes into the first EditText on screen. Proceeding shows a message dialog, and
        // after it is closed the voucher list must show the discount.
        AppHost.find(activity.getWindow().getDecorView(), EditText.class).setText("SAVE15K");
        AppHost.clickViewWithId(activity, R.id.b_proceed);
        AppHost.until(() -> "messageDialogFragment".equals(AppHost.screen(activity)));
        AppHost.clickInDialog(activity.getString(R.string.action_close));
        AppHost.until(() -> AppHost.texts(activity).contains("15,000 off"));
    }

    /** A new verified buyer, signed in. */
    private static void newBuyer(String phone, String name, String password) throws Exception {
        // Registers with JSON built by string concatenation, then verifies with the OTP the test
        // server last issued for the phone. logIn then stores the session before the caller
        // launches.
        AppHost.api("POST", "api/register", null, "{\"name\":\"" + name + "\",\"phone_number\":\"" + phone
                + "\",\"password\":\"" + password + "\",\"email\":\"" + password + "@example.com\"}");
        AppHost.api("POST", "api/user/verify", null, "{\"phone_number\":\"" + phone + "\",\"otp\":\"" + AppHost.server().lastOtp(phone) + "\"}");
        AppHost.logIn(phone, password);
    }

    private static String loadedUrl(MainActivity activity) {
        // Returns the last URL loaded, read through the shadow of the first WebView on screen.
        return Shadows.shadowOf(AppHost.find(activity.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }
}
