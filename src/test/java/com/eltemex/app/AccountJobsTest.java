/*
 * End-to-end Robolectric tests of partner login, buyer registration with its one-time code, and
 * resetting a forgotten password. Each test starts the real MainActivity through AppHost, fills
 * the shown text fields in the order they are found, taps buttons and waits on the main graph's
 * current destination. Codes are read back from the server the app talks to. The closing logIn
 * calls check what the server stored, not what the screen shows.
 */
package com.eltemex.app;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Account: log in (J4), register OTP (J5), forgot password OTP and new password (J6). */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Test
    public void partnerLogsInAndReachesThePartnerDashboard() throws Exception {
        // launchOnLanding starts the app twice, so the onboarding flag is stored and the landing
        // screen comes up.
        MainActivity activity = AppHost.launchOnLanding();
        AppHost.clickViewWithId(activity, R.id.tv_login);
        assertEquals("loginFragment", AppHost.screen(activity));

        // Fields are filled by position: the first shown field gets the phone, the second the
        // password.
        typeIntoFields(activity, "081200000002", "partner123");
        activity.findViewById(R.id.b_login).performClick();

        // The sign-in reply arrives on another thread, so this polls rather than checking once.
        AppHost.until(() -> "dashboardPartnerFragment".equals(AppHost.screen(activity)));
    }

    @Test
    public void newBuyerRegistersConfirmsTheCodeAndCanLogIn() throws Exception {
        String phone = "081299990005";
        MainActivity activity = AppHost.launchOnLanding();
        AppHost.clickViewWithId(activity, R.id.b_register);
        // The four texts land in the first four shown fields in the order editTexts finds them;
        // reordering the form would put them in the wrong fields.
        typeIntoFields(activity, "Nina New", phone, "nina123", "nina@example.com");
        AppHost.find(activity.getWindow().getDecorView(), CheckBox.class).setChecked(true);
        proceedAndConfirmTheCode(activity, phone);

        assertEquals("loginFragment", AppHost.screen(activity));
        AppHost.logIn(phone, "nina123"); // the server let the verified account in
    }

    @Test
    public void forgottenPasswordIsReplacedAfterTheCode() throws Exception {
        String phone = "081299990006";
        // Registers and verifies the account directly through the API, so the test starts from a
        // confirmed user. The code is the last one the server recorded for that phone.
        AppHost.api("POST", "api/register", null, "{\"name\":\"Omar Old\",\"phone_number\":\"" + phone + "\",\"password\":\"old123\"}");
        AppHost.api("POST", "api/user/verify", null, "{\"phone_number\":\"" + phone + "\",\"otp\":\"" + AppHost.server().lastOtp(phone) + "\"}");
        MainActivity activity = AppHost.launchOnLanding();
        AppHost.clickViewWithId(activity, R.id.tv_login);
        AppHost.clickViewWithId(activity, R.id.tvForgotPassword);
        typeIntoFields(activity, phone);
        proceedAndConfirmTheCode(activity, phone);
        assertEquals("changePasswordFragment", AppHost.screen(activity));

        // The same new password goes into both shown fields.
        typeIntoFields(activity, "new456", "new456");
        activity.findViewById(R.id.b_proceed).performClick();
        AppHost.until(() -> "loginFragment".equals(AppHost.screen(activity)));
        AppHost.logIn(phone, "new456"); // the server took the new password
    }

    // --- helpers ---

    /** Proceeds to the code screen, enters the code the server sent to the phone, and closes the confirmation. */
    private static void proceedAndConfirmTheCode(MainActivity activity, String phone) throws Exception {
        // Both the code request and the code check go to the server, so each screen change is
        // awaited instead of assumed.
        activity.findViewById(R.id.b_proceed).performClick();
        AppHost.until(() -> "verificationFragment".equals(AppHost.screen(activity)));

        // The code is read only after the code screen is up and goes into the first shown field.
        typeIntoFields(activity, AppHost.server().lastOtp(phone));
        activity.findViewById(R.id.b_proceed).performClick();
        AppHost.until(() -> "messageDialogFragment".equals(AppHost.screen(activity)));
        AppHost.clickInDialog(activity.getString(R.string.action_close));
    }

    /** Types the texts into the shown text fields, in their order top to bottom. */
    private static void typeIntoFields(MainActivity activity, String... texts) {
        List<EditText> fields = editTexts(activity.getWindow().getDecorView(), new ArrayList<>());
        // Throws IndexOutOfBoundsException if fewer fields are shown than texts are given; any
        // extra fields are left untouched.
        for (int i = 0; i < texts.length; i++) fields.get(i).setText(texts[i]);
    }

    /** The shown text fields, top to bottom, as a user sees them. */
    private static List<EditText> editTexts(View view, List<EditText> found) {
        // isShown is false when the view or any ancestor is not visible. In that case the whole
        // subtree is skipped, so fields in hidden parts are never counted.
        if (!view.isShown()) return found;
        if (view instanceof EditText) found.add((EditText) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) editTexts(group.getChildAt(i), found);
        }
        return found;
    }
}
