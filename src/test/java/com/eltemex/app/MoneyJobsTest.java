/*
 * Robolectric tests for top-ups, payment proof upload, the partner's bank account and the value
 * picker. Each test signs in through AppHost and prepares server data with AppHost.api where
 * needed. launchAndOpen then opens the screen directly on the main NavController and waits for a
 * text the screen gets from the server. The photo for an upload is chosen by setting the
 * eltemex.image system property before ImagePicker starts and clearing it afterwards. Outcomes are
 * checked by reading the server back with the user's token.
 */
package com.eltemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;

import androidx.navigation.Navigation;

import com.google.gson.JsonObject;
import com.github.dhaval2404.imagepicker.ImagePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.navigation.PickValueDialogFragmentArgs;
import app.navigation.UploadPaymentFragmentArgs;
import com.eltemex.app.data.Value;
import com.eltemex.app.listener.OnDataSetListener;
import com.eltemex.app.ui.fragment.BankAccountFragment;
import com.eltemex.app.ui.fragment.TopUpsFragment;
import com.eltemex.app.ui.fragment.UploadPaymentFragment;

/**
 * Money: top-ups (J37), payment proof (J27), bank account (J42), value picker (J49). The two uploads read the picked
 * photo with BitmapFactory.decodeFile, which under Robolectric needs the test JVM to run with
 * --add-opens java.base/java.io=ALL-UNNAMED.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {

    @Test
    public void buyerUploadsPaymentProofAndTheOrderIsPaid() throws Exception {
        String token = logInAndTakeToken("081200000001", "buyer123");
        JsonObject order = AppHost.api("POST", "api/v1/order", token,
                "{\"mitra_id\":2,\"type\":2,\"detail\":[{\"produk_id\":101,\"jumlah\":4}],\"metode_pembayaran_id\":1}");
        int orderId = order.getAsJsonObject("data").get("id").getAsInt();

        // UploadPaymentFragmentArgs carries the order id; the screen counts as ready once the bank
        // name from the server shows.
        MainActivity activity = launchAndOpen(R.id.uploadPaymentFragment, new UploadPaymentFragmentArgs(orderId, false).toBundle(),
                "First Example Bank");
        assertEquals("uploadPaymentFragment", AppHost.screen(activity));

        // The photo comes back from the picker stand-in (Dexter's permission activity does not report under Robolectric).
        System.setProperty("eltemex.image", AppHost.photo("proof.png").getPath());
        UploadPaymentFragment screen = (UploadPaymentFragment) AppHost.currentFragment(activity);
        ImagePicker.with(screen).start();
        // The view model's note ends with the file name once the picked photo has been read, which
        // marks the pick as done.
        AppHost.until(() -> screen.getViewModel().note.get().endsWith("proof.png"));
        // Clearing the property keeps this photo from being returned by a later picker.
        System.clearProperty("eltemex.image");
        ((EditText) screen.bind.nameInput).setText("Bella Buyer");
        activity.findViewById(R.id.b_proceed).performClick();

        // The message dialog shows after the upload call returns, so the status read below comes
        // after the server's change.
        AppHost.until(() -> "messageDialogFragment".equals(AppHost.screen(activity)));
        String status = AppHost.api("GET", "api/v1/order/" + orderId, token, null).getAsJsonObject("data").get("status").getAsString();
        assertEquals("Pesanan Sudah Diverifikasi Eltemex", status);
    }

    @Test
    public void buyerSeesTheBankToTopUpAndTheTopUpHistory() throws Exception {
        String token = logInAndTakeToken("081200000001", "buyer123");
        JsonObject topUp = AppHost.api("POST", "api/v1/topup", token,
                "{\"amount\":25000,\"payment_method_id\":1,\"image\":\"aGVsbG8=\",\"account_name\":\"Bella Buyer\"}");
        String code = topUp.getAsJsonObject("data").get("code").getAsString();

        MainActivity activity = launchAndOpen(R.id.topUpsFragment, null, "1002003004");
        assertEquals("topUpsFragment", AppHost.screen(activity));
        activity.findViewById(R.id.scrollView2).scrollTo(0, 5000); // the history is below the form
        // A history text may hold more than the code, so each text is checked with contains.
        AppHost.until(() -> AppHost.texts(activity).stream().anyMatch(t -> t.contains(code)));
    }

    @Test
    public void buyerTopsUpTheBalanceWithATransferProof() throws Exception {
        String token = logInAndTakeToken("081200000001", "buyer123");
        long before = AppHost.api("GET", "api/v1/withdraw", token, null).getAsJsonObject("data").get("balance").getAsLong();
        MainActivity activity = launchAndOpen(R.id.topUpsFragment, null, "1002003004");

        TopUpsFragment screen = (TopUpsFragment) AppHost.currentFragment(activity);
        screen.bind.inputText.setText("30000");
        screen.bind.accountNumberInput.setText("Bella Buyer");
        System.setProperty("eltemex.image", AppHost.photo("proof.png").getPath());
        ImagePicker.with(screen).start(); // the picker stand-in returns the photo (see the proof upload test)
        // Here it is the view model's accountName that ends with the file name once the photo has
        // been read.
        AppHost.until(() -> screen.getViewModel().accountName.get().endsWith("proof.png"));
        System.clearProperty("eltemex.image");
        activity.findViewById(R.id.b_proceed).performClick();

        AppHost.until(() -> "messageDialogFragment".equals(AppHost.screen(activity)));
        long after = AppHost.api("GET", "api/v1/withdraw", token, null).getAsJsonObject("data").get("balance").getAsLong();
        assertEquals(before + 30000, after);
    }

    @Test
    public void partnerChangesTheBankAccountForWithdrawals() throws Exception {
        AppHost.logIn("081200000002", "partner123");
        MainActivity activity = launchAndOpen(R.id.bankAccountFragment, null, "7001002003");
        assertEquals("bankAccountFragment", AppHost.screen(activity));

        BankAccountFragment screen = (BankAccountFragment) AppHost.currentFragment(activity);
        screen.bind.accountNumberInput.setText("7009998887");
        activity.findViewById(R.id.b_save).performClick();

        AppHost.until(() -> "messageDialogFragment".equals(AppHost.screen(activity)));
        JsonObject saved = AppHost.api("GET", "api/v1/bank_account", AppHost.token("081200000002", "partner123"), null).getAsJsonObject("data");
        assertEquals("7009998887", saved.get("account_number").getAsString());
        assertEquals("Gina Green", saved.get("account_name").getAsString());
    }

    @Test
    public void pickingAValueHandsItToTheListenerAndCloses() throws Exception {
        AppHost.logIn("081200000002", "partner123");
        MainActivity activity = AppHost.launch();
        Value[] units = {new Value(1, "kg"), new Value(2, "bunch")};
        Navigation.findNavController(activity, R.id.nav_host_main).navigate(R.id.pickValueDialogFragment,
                new PickValueDialogFragmentArgs(units, new Picked()).toBundle());
        AppHost.idle();
        assertEquals("pickValueDialogFragment", AppHost.screen(activity));
        assertTrue(AppHost.texts(activity).containsAll(java.util.List.of("kg", "bunch")));

        // The dialog's views live in its own window, so they are searched from the latest dialog's
        // decor view; the clickable row is the text's parent.
        View row = (View) AppHost.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "bunch").getParent();
        row.performClick();
        AppHost.idle();
        assertEquals(units[1], Picked.value);
        // The dialog has closed once the current screen is no longer pickValueDialogFragment.
        assertNotEquals("pickValueDialogFragment", AppHost.screen(activity));
    }

    /** The screen that opened the picker: it keeps the value it is handed. */
    static final class Picked extends OnDataSetListener {
        /**
         * Static, so the test reads the value whichever Picked instance the dialog calls; it keeps
         * the last value for as long as the class stays loaded.
         */
        static Object value;

        @Override
        public void onDataSet(Object data) {
            value = data;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    // --- helpers ---

    /** Signs the user in on the app and returns the user's access token for calls to the server stand-in. */
    private static String logInAndTakeToken(String phone, String password) throws Exception {
        AppHost.logIn(phone, password);
        return AppHost.token(phone, password);
    }

    /** Starts the app, opens the destination of the main graph and waits until it shows the text (the server's reply). */
    private static MainActivity launchAndOpen(int destination, Bundle arguments, String text) throws Exception {
        MainActivity activity = AppHost.launch();
        Navigation.findNavController(activity, R.id.nav_host_main).navigate(destination, arguments);
        // Waiting for the text means the screen's server call has returned before the test touches
        // it.
        AppHost.until(() -> AppHost.texts(activity).contains(text));
        return activity;
    }
}
