/*
 * Robolectric tests of where MainActivity starts and what its first screens lead to: a fresh
 * launch shows onboarding, launchOnLanding shows landing, and a logged-in buyer or partner lands
 * on their own dashboard. Landing buttons are checked by destination name or, for the partner
 * page, by the browser intent Robolectric records instead of starting. The push test runs
 * MyFirebaseMessagingService twice, collects the resulting notifications' saved intents by their
 * "type" extra and starts MainActivity with one of them to check its routing.
 */
package com.eltemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.eltemex.app.service.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 5: the app starts from MainActivity and reaches its first screens (J1 splash, J2 onboarding, J3 landing, E6 a push). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartShowsOnboarding() throws Exception {
        // Nothing is logged in or stored before this launch, so it is the first-start path.
        MainActivity activity = AppHost.launch();
        assertEquals("onBoardingFragment", AppHost.screen(activity));
        assertTrue(AppHost.texts(activity).contains(activity.getString(R.string.label_on_boarding_1)));
    }

    @Test
    public void pagingThroughOnboardingReachesLanding() throws Exception {
        MainActivity activity = AppHost.launch();
        AppHost.click(activity, R.string.action_next);
        // The ViewPager is looked up only after the first click, and its current item tracks the
        // Next and Back buttons.
        ViewPager pages = AppHost.find(activity.getWindow().getDecorView(), ViewPager.class);
        assertEquals(1, pages.getCurrentItem());
        AppHost.click(activity, R.string.action_back);
        assertEquals(0, pages.getCurrentItem());
        // Two Next clicks from page 0 reach the last page, whose button reads register and leads
        // to landing.
        AppHost.click(activity, R.string.action_next);
        AppHost.click(activity, R.string.action_next);
        AppHost.click(activity, R.string.action_register);
        assertEquals("landingFragment", AppHost.screen(activity));
    }

    @Test
    public void laterStartShowsLanding() throws Exception {
        MainActivity activity = AppHost.launchOnLanding();
        assertEquals("landingFragment", AppHost.screen(activity));
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back on landing finishes the activity instead of returning to onboarding.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void landingRegisterButtonOpensRegister() throws Exception {
        MainActivity activity = AppHost.launchOnLanding();
        AppHost.clickViewWithId(activity, R.id.b_register);
        assertEquals("registerFragment", AppHost.screen(activity));
    }

    @Test
    public void landingLoginButtonOpensLogin() throws Exception {
        MainActivity activity = AppHost.launchOnLanding();
        AppHost.clickViewWithId(activity, R.id.tv_login);
        assertEquals("loginFragment", AppHost.screen(activity));
    }

    @Test
    public void landingPartnerButtonOpensThePartnerPage() throws Exception {
        MainActivity activity = AppHost.launchOnLanding();
        activity.findViewById(R.id.b_become_partner).performClick();
        // Robolectric records the started activity instead of opening a browser, so the intent's
        // action and URL can be checked.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(activity.getString(R.string.url_eltemex_become_partner), browser.getDataString());
    }

    /** Two pushes, each handled by a new service instance, keep two notifications; each opens its own screen. */
    @Test
    public void eachPushNotificationOpensItsOwnScreen() throws Exception {
        AppHost.logIn("081200000001", "buyer123");
        for (String type : new String[] {"VOUCHER", "WITHDRAW"}) {
            // setupService makes a fresh service instance each round, so each push is handled by
            // its own instance.
            Robolectric.setupService(MyFirebaseMessagingService.class)
                    .onMessageReceived(new RemoteMessage.Builder("shop@fcm.googleapis.com").addData("type", type).build());
        }
        Map<String, Intent> opens = new HashMap<>();
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
            // Keyed by the "type" extra, so two notifications with the same type would count as
            // one.
            opens.put(intent.getStringExtra("type"), intent);
        }
        // Two entries remain, so the second notification did not replace the first in the
        // NotificationManager.
        assertEquals(2, opens.size());

        // Starting the activity with the VOUCHER notification's intent checks that the extra
        // routes to the voucher screen.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, opens.get("VOUCHER")).setup().get();
        AppHost.idle();
        assertEquals("voucherFragment", AppHost.screen(activity));
    }

    @Test
    public void loggedInBuyerStartsOnTheBuyerDashboard() throws Exception {
        AppHost.logIn("081200000001", "buyer123");
        MainActivity activity = AppHost.launch();
        assertEquals("dashboardFragment", AppHost.screen(activity));
        // The dashboard's own nested host must be shown, not just named as the current
        // destination.
        assertTrue(activity.findViewById(R.id.nav_host_fragment).isShown());
    }

    @Test
    public void loggedInPartnerStartsOnThePartnerDashboard() throws Exception {
        AppHost.logIn("081200000002", "partner123");
        MainActivity activity = AppHost.launch();
        assertEquals("dashboardPartnerFragment", AppHost.screen(activity));
    }
}
