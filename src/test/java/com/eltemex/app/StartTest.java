package com.eltemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 5: the app starts from MainActivity and reaches its first screens (J1 splash, J2 onboarding, J3 landing). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartShowsOnboarding() throws Exception {
        MainActivity activity = AppHost.launch();
        assertEquals("onBoardingFragment", AppHost.screen(activity));
        assertTrue(AppHost.texts(activity).contains(activity.getString(R.string.label_on_boarding_1)));
    }

    @Test
    public void pagingThroughOnboardingReachesLanding() throws Exception {
        MainActivity activity = AppHost.launch();
        click(activity, R.string.action_next);
        assertEquals(1, find(activity.getWindow().getDecorView(), ViewPager.class).getCurrentItem());
        click(activity, R.string.action_next);
        click(activity, R.string.action_register);
        assertEquals("landingFragment", AppHost.screen(activity));
    }

    @Test
    public void laterStartShowsLanding() throws Exception {
        AppHost.launch().finish();
        MainActivity activity = AppHost.launch();
        assertEquals("landingFragment", AppHost.screen(activity));
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void landingRegisterButtonOpensRegister() throws Exception {
        AppHost.launch().finish(); // the first start stores the onboarding flag
        MainActivity activity = AppHost.launch();
        activity.findViewById(R.id.b_register).performClick();
        AppHost.idle();
        assertEquals("registerFragment", AppHost.screen(activity));
    }

    @Test
    public void landingLoginButtonOpensLogin() throws Exception {
        AppHost.launch().finish();
        MainActivity activity = AppHost.launch();
        activity.findViewById(R.id.tv_login).performClick();
        AppHost.idle();
        assertEquals("loginFragment", AppHost.screen(activity));
    }

    @Test
    public void landingPartnerButtonOpensThePartnerPage() throws Exception {
        AppHost.launch().finish();
        MainActivity activity = AppHost.launch();
        activity.findViewById(R.id.b_become_partner).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(activity.getString(R.string.url_eltemex_become_partner), browser.getDataString());
    }

    @Test
    public void loggedInBuyerStartsOnTheBuyerDashboard() throws Exception {
        AppHost.logIn("081200000001", "buyer123");
        MainActivity activity = AppHost.launch();
        assertEquals("dashboardFragment", AppHost.screen(activity));
        assertTrue(activity.findViewById(R.id.nav_host_fragment).isShown());
    }

    @Test
    public void loggedInPartnerStartsOnThePartnerDashboard() throws Exception {
        AppHost.logIn("081200000002", "partner123");
        MainActivity activity = AppHost.launch();
        assertEquals("dashboardPartnerFragment", AppHost.screen(activity));
    }

    /** Clicks the shown view whose text is that string, as a user taps a labelled button. */
    private static void click(MainActivity activity, int text) {
        View view = withText(activity.getWindow().getDecorView(), activity.getString(text));
        view.performClick();
        AppHost.idle();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
