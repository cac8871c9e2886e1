package com.eltemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.github.dhaval2404.imagepicker.ImagePicker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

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
        AppHost.logIn("081200000001", "buyer123");
        String token = token("081200000001", "buyer123");
        JsonObject order = api("POST", "api/v1/order", token,
                "{\"mitra_id\":2,\"type\":2,\"detail\":[{\"produk_id\":101,\"jumlah\":4}],\"metode_pembayaran_id\":1}");
        int orderId = order.getAsJsonObject("data").get("id").getAsInt();

        MainActivity activity = AppHost.launch();
        Navigation.findNavController(activity, R.id.nav_host_main)
                .navigate(R.id.uploadPaymentFragment, new UploadPaymentFragmentArgs(orderId, false).toBundle());
        until(() -> AppHost.texts(activity).contains("First Example Bank"));
        assertEquals("uploadPaymentFragment", AppHost.screen(activity));

        // The photo comes back from the picker stand-in (Dexter's permission activity does not report under Robolectric).
        System.setProperty("eltemex.image", photo().getPath());
        UploadPaymentFragment screen = (UploadPaymentFragment) current(activity);
        ImagePicker.with(screen).start();
        until(() -> screen.getViewModel().note.get().endsWith("proof.png"));
        System.clearProperty("eltemex.image");
        ((EditText) screen.bind.nameInput).setText("Bella Buyer");
        activity.findViewById(R.id.b_proceed).performClick();

        until(() -> "messageDialogFragment".equals(AppHost.screen(activity)));
        String status = api("GET", "api/v1/order/" + orderId, token, null).getAsJsonObject("data").get("status").getAsString();
        assertEquals("Pesanan Sudah Diverifikasi Eltemex", status);
    }

    @Test
    public void buyerSeesTheBankToTopUpAndTheTopUpHistory() throws Exception {
        AppHost.logIn("081200000001", "buyer123");
        String token = token("081200000001", "buyer123");
        JsonObject topUp = api("POST", "api/v1/topup", token,
                "{\"amount\":25000,\"payment_method_id\":1,\"image\":\"aGVsbG8=\",\"account_name\":\"Bella Buyer\"}");
        String code = topUp.getAsJsonObject("data").get("code").getAsString();

        MainActivity activity = AppHost.launch();
        Navigation.findNavController(activity, R.id.nav_host_main).navigate(R.id.topUpsFragment);
        until(() -> AppHost.texts(activity).contains("1002003004"));
        assertEquals("topUpsFragment", AppHost.screen(activity));
        activity.findViewById(R.id.scrollView2).scrollTo(0, 5000); // the history is below the form
        until(() -> AppHost.texts(activity).stream().anyMatch(t -> t.contains(code)));
    }

    @Test
    public void buyerTopsUpTheBalanceWithATransferProof() throws Exception {
        AppHost.logIn("081200000001", "buyer123");
        String token = token("081200000001", "buyer123");
        long before = api("GET", "api/v1/withdraw", token, null).getAsJsonObject("data").get("balance").getAsLong();
        MainActivity activity = AppHost.launch();
        Navigation.findNavController(activity, R.id.nav_host_main).navigate(R.id.topUpsFragment);
        until(() -> AppHost.texts(activity).contains("1002003004"));

        TopUpsFragment screen = (TopUpsFragment) current(activity);
        screen.bind.inputText.setText("30000");
        screen.bind.accountNumberInput.setText("Bella Buyer");
        System.setProperty("eltemex.image", photo().getPath());
        ImagePicker.with(screen).start(); // the picker stand-in returns the photo (see the proof upload test)
        until(() -> screen.getViewModel().accountName.get().endsWith("proof.png"));
        System.clearProperty("eltemex.image");
        activity.findViewById(R.id.b_proceed).performClick();

        until(() -> "messageDialogFragment".equals(AppHost.screen(activity)));
        long after = api("GET", "api/v1/withdraw", token, null).getAsJsonObject("data").get("balance").getAsLong();
        assertEquals(before + 30000, after);
    }

    @Test
    public void partnerChangesTheBankAccountForWithdrawals() throws Exception {
        AppHost.logIn("081200000002", "partner123");
        MainActivity activity = AppHost.launch();
        Navigation.findNavController(activity, R.id.nav_host_main).navigate(R.id.bankAccountFragment);
        until(() -> AppHost.texts(activity).contains("7001002003"));
        assertEquals("bankAccountFragment", AppHost.screen(activity));

        BankAccountFragment screen = (BankAccountFragment) current(activity);
        screen.bind.sortOrderInput.setText("7009998887");
        activity.findViewById(R.id.b_save).performClick();

        until(() -> "messageDialogFragment".equals(AppHost.screen(activity)));
        JsonObject saved = api("GET", "api/v1/bank_account", token("081200000002", "partner123"), null).getAsJsonObject("data");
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

        View row = (View) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "bunch").getParent();
        row.performClick();
        AppHost.idle();
        assertEquals(units[1], Picked.value);
        assertNotEquals("pickValueDialogFragment", AppHost.screen(activity));
    }

    /** The screen that opened the picker: it keeps the value it is handed. */
    static final class Picked extends OnDataSetListener {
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

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Fragment current(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_main);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static File photo() throws Exception {
        File file = new File(System.getProperty("java.io.tmpdir"), "money-" + System.nanoTime() + "-proof.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            AppHost.idle();
            Thread.sleep(20);
        }
        AppHost.idle();
        assertTrue(condition.getAsBoolean());
    }

    private static String token(String phone, String password) throws Exception {
        return api("POST", "oauth/token", null, "{\"grant_type\":\"password\",\"username\":\"" + phone
                + "\",\"password\":\"" + password + "\"}").get("access_token").getAsString();
    }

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
