package com.eltemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltemex.app.data.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J10 set the delivery location, J11 nearest stores, J12 article detail. */
@RunWith(RobolectricTestRunner.class)
public class NearbyJobsTest {

    @Test
    public void deliveryListsTheNearestStoresAndOpensTheTappedOne() throws Exception {
        AppHost.logIn("081200000001", "buyer123");
        locationRepo().saveLocation(new Location("Market Row Square", -6.2, 106.82, null));
        // The store screen listens to the store's online flag, which the partner's app keeps in Firestore.
        com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("online").document("4")
                .set(java.util.Collections.singletonMap("online", true));
        MainActivity activity = AppHost.launch();
        activity.findViewById(R.id.ll_delivery).performClick();
        waitForText(activity, "Corner Pantry");
        assertTrue(AppHost.texts(activity).contains("Greenleaf Grocer"));
        assertFalse(AppHost.texts(activity).contains("Sam Shops For You")); // a personal shopper, not a delivery store
        row(activity, "Corner Pantry").performClick();
        AppHost.idle();
        assertEquals("storeFragment", AppHost.screen(activity));
    }

    @Test
    public void searchedPlaceIsSavedAsTheDeliveryLocation() throws Exception {
        AppHost.logIn("081200000001", "buyer123");
        MainActivity activity = AppHost.launch();
        activity.findViewById(R.id.ll_location).performClick();
        AppHost.idle();
        ((TextView) find(activity.getWindow().getDecorView(), activity.getString(R.string.hint_search_location), true))
                .setText("market row");
        waitForText(activity, "Market Row Square");
        row(activity, "Market Row Square").performClick();
        AppHost.idle();
        activity.findViewById(R.id.b_proceed).performClick();
        AppHost.idle();
        assertEquals("Market Row Square, Market Row, Bayview", locationRepo().getCachedLocation().getAddress());
        assertTrue(AppHost.texts(activity).toString(), AppHost.texts(activity).contains("Market Row Square, Market Row, Bayview"));
    }

    @Test
    public void articleShowsItsDetailAndItsButtonOpensThePartnerStore() throws Exception {
        AppHost.logIn("081200000001", "buyer123");
        com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("online").document("2")
                .set(java.util.Collections.singletonMap("online", true));
        MainActivity activity = AppHost.launch();
        waitForText(activity, "Keeping greens fresh for a week");
        row(activity, "Keeping greens fresh for a week").performClick();
        waitForText(activity, "Shop vegetables");
        assertEquals("articleDetailFragment", AppHost.screen(activity));
        assertTrue(AppHost.texts(activity).toString(), AppHost.texts(activity).stream().anyMatch(t -> t.startsWith("Wrap leafy greens")));
        activity.findViewById(R.id.b_category).performClick(); // "Shop vegetables"
        AppHost.idle();
        assertEquals("storeFragment", AppHost.screen(activity));
    }

    private static app.repo.LocationRepo locationRepo() {
        return org.koin.core.context.KoinContextHandler.INSTANCE.get().get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.LocationRepo.class), null, null);
    }

    /** The server answers on another thread: idles the main looper until a shown view holds the text (5 s at most). */
    private static void waitForText(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 50 && find(activity.getWindow().getDecorView(), text) == null; i++) {
            Thread.sleep(100);
            AppHost.idle();
        }
        assertTrue(text + " in " + AppHost.texts(activity), find(activity.getWindow().getDecorView(), text) != null);
    }

    /** The list row that shows the text. */
    private static View row(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    private static View find(View view, String text) {
        return find(view, text, false);
    }

    /** The shown text view with the text, or (byHint) the edit field with the hint. */
    private static View find(View view, String text, boolean byHint) {
        if (view instanceof TextView && view.isShown()) {
            CharSequence shown = byHint ? hint((TextView) view) : ((TextView) view).getText();
            if (shown != null && text.contentEquals(shown)) return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, byHint);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static CharSequence hint(TextView view) {
        return view instanceof com.google.android.material.textfield.TextInputEditText
                ? ((com.google.android.material.textfield.TextInputEditText) view).getHint() : view.getHint();
    }
}
