package com.eltemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Account: log in (J4), register OTP (J5), forgot password OTP and new password (J6). */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Test
    public void partnerLogsInAndReachesThePartnerDashboard() throws Exception {
        AppHost.launch().finish(); // the first start stores the onboarding flag
        MainActivity activity = AppHost.launch();
        activity.findViewById(R.id.tv_login).performClick();
        AppHost.idle();
        assertEquals("loginFragment", AppHost.screen(activity));

        List<EditText> fields = editTexts(activity.getWindow().getDecorView(), new ArrayList<>());
        fields.get(0).setText("081200000002");
        fields.get(1).setText("partner123");
        activity.findViewById(R.id.b_login).performClick();

        until(() -> "dashboardPartnerFragment".equals(AppHost.screen(activity)));
    }

    @Test
    public void newBuyerRegistersConfirmsTheCodeAndCanLogIn() throws Exception {
        String phone = "081299990005";
        AppHost.launch().finish();
        MainActivity activity = AppHost.launch();
        activity.findViewById(R.id.b_register).performClick();
        AppHost.idle();
        List<EditText> fields = editTexts(activity.getWindow().getDecorView(), new ArrayList<>());
        fields.get(0).setText("Nina New");
        fields.get(1).setText(phone);
        fields.get(2).setText("nina123");
        fields.get(3).setText("nina@example.com");
        find(activity.getWindow().getDecorView(), CheckBox.class).setChecked(true);
        activity.findViewById(R.id.b_proceed).performClick();
        until(() -> "verificationFragment".equals(AppHost.screen(activity)));

        editTexts(activity.getWindow().getDecorView(), new ArrayList<>()).get(0).setText(AppHost.server().lastOtp(phone));
        activity.findViewById(R.id.b_proceed).performClick();
        until(() -> "messageDialogFragment".equals(AppHost.screen(activity)));
        clickInDialog(activity.getString(R.string.action_close));

        assertEquals("loginFragment", AppHost.screen(activity));
        AppHost.logIn(phone, "nina123"); // the server let the verified account in
    }

    @Test
    public void forgottenPasswordIsReplacedAfterTheCode() throws Exception {
        String phone = "081299990006";
        api("POST", "api/register", "{\"name\":\"Omar Old\",\"phone_number\":\"" + phone + "\",\"password\":\"old123\"}");
        api("POST", "api/user/verify", "{\"phone_number\":\"" + phone + "\",\"otp\":\"" + AppHost.server().lastOtp(phone) + "\"}");
        AppHost.launch().finish();
        MainActivity activity = AppHost.launch();
        activity.findViewById(R.id.tv_login).performClick();
        AppHost.idle();
        activity.findViewById(R.id.tvForgotPassword).performClick();
        AppHost.idle();
        editTexts(activity.getWindow().getDecorView(), new ArrayList<>()).get(0).setText(phone);
        activity.findViewById(R.id.b_proceed).performClick();
        until(() -> "verificationFragment".equals(AppHost.screen(activity)));

        editTexts(activity.getWindow().getDecorView(), new ArrayList<>()).get(0).setText(AppHost.server().lastOtp(phone));
        activity.findViewById(R.id.b_proceed).performClick();
        until(() -> "messageDialogFragment".equals(AppHost.screen(activity)));
        clickInDialog(activity.getString(R.string.action_close));
        assertEquals("changePasswordFragment", AppHost.screen(activity));

        List<EditText> fields = editTexts(activity.getWindow().getDecorView(), new ArrayList<>());
        fields.get(0).setText("new456");
        fields.get(1).setText("new456");
        activity.findViewById(R.id.b_proceed).performClick();
        until(() -> "loginFragment".equals(AppHost.screen(activity)));
        AppHost.logIn(phone, "new456"); // the server took the new password
    }

    // --- helpers ---

    private static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        withText(dialog.getWindow().getDecorView(), text).performClick();
        AppHost.idle();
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

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static JsonObject api(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(path + ": " + text, c.getResponseCode() < 400);
            return JsonParser.parseString(text).getAsJsonObject();
        }
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            AppHost.idle();
            Thread.sleep(20);
        }
        AppHost.idle();
        assertTrue(condition.getAsBoolean());
    }

    /** The shown text fields, top to bottom, as a user sees them. */
    private static List<EditText> editTexts(View view, List<EditText> found) {
        if (!view.isShown()) return found;
        if (view instanceof EditText) found.add((EditText) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) editTexts(group.getChildAt(i), found);
        }
        return found;
    }
}
