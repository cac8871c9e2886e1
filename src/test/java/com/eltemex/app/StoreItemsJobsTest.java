package com.eltemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;

import app.navigation.StoreFragmentArgs;
import app.repo.OrderRepo;

import com.eltemex.app.data.Product;
import com.eltemex.app.data.Store;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J16 product detail and add to cart, J14 a store category's "see all" list, J15 product search in a store. */
@RunWith(RobolectricTestRunner.class)
public class StoreItemsJobsTest {

    @Test
    public void productDetailAddsTheChosenQuantityToTheCart() throws Exception {
        MainActivity activity = openStore();
        ancestorWithId(waitForView(activity, "Spinach"), R.id.cv_detail).performClick();
        AppHost.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        View content = sheet.getWindow().getDecorView();
        assertNotNull(find(content, "Spinach"));
        find(content, "+").performClick();
        find(content, "+").performClick();
        AppHost.idle();
        assertNotNull(find(content, "2"));
        find(content, activity.getString(R.string.label_title_add_to_cart)).performClick();
        AppHost.idle();
        assertFalse(sheet.isShowing());
        Product inCart = null;
        for (Product product : orderRepo().getOrder().getProducts()) if (product.getId() == 101) inCart = product;
        assertNotNull(inCart);
        assertEquals(Integer.valueOf(2), inCart.getQty().get());
    }

    @Test
    public void seeAllListsTheCategorysProducts() throws Exception {
        MainActivity activity = openStore();
        ViewGroup row = (ViewGroup) waitForView(activity, "Vegetables").getParent();
        row.getChildAt(1).performClick();
        AppHost.idle();
        assertEquals(R.id.storeCategoryFragment, storeScreen(activity));
        waitForView(activity, "Tomatoes");
        View screen = activity.findViewById(R.id.nav_store_fragment);
        assertNotNull(find(screen, "Vegetables"));
        assertNotNull(find(screen, "Spinach"));
        assertNotNull(find(screen, "Carrots"));
        assertEquals(null, find(screen, "Red Apples"));
    }

    @Test
    public void searchInTheStoreListsTheMatchingProducts() throws Exception {
        MainActivity activity = openStore();
        waitForView(activity, "Vegetables");
        EditText searchBox = first(activity.getWindow().getDecorView(), EditText.class);
        searchBox.setText("Apples");
        Thread.sleep(1200); // the box waits for typing to pause for a second
        AppHost.idle();
        assertEquals(R.id.storeSearchProductFragment, storeScreen(activity));
        waitForView(activity, "Red Apples");
        View screen = activity.findViewById(R.id.nav_store_fragment);
        assertEquals(null, find(screen, "Spinach"));
        assertEquals(null, find(screen, "Bananas"));
    }

    /** The store screen's own pages (nav_store) are a graph of their own. */
    private static int storeScreen(MainActivity activity) {
        return Navigation.findNavController(activity.findViewById(R.id.nav_store_fragment)).getCurrentDestination().getId();
    }

    /** A buyer opens Greenleaf Grocer (store 2), as the nearest-stores list does. */
    private static MainActivity openStore() throws Exception {
        AppHost.logIn("081200000001", "buyer123");
        // The store screen listens to the store's online flag, which the partner's app keeps in Firestore.
        com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("online").document("2")
                .set(java.util.Collections.singletonMap("online", true));
        MainActivity activity = AppHost.launch();
        Store store = new Gson().fromJson("{\"id\":2,\"name\":\"Greenleaf Grocer\"}", Store.class);
        Navigation.findNavController(activity, R.id.nav_host_main)
                .navigate(R.id.storeFragment, new StoreFragmentArgs(store, null, false).toBundle());
        AppHost.idle();
        assertEquals("storeFragment", AppHost.screen(activity));
        return activity;
    }

    private static OrderRepo orderRepo() {
        return org.koin.core.context.KoinContextHandler.INSTANCE.get().get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderRepo.class), null, null);
    }

    /** The server answers on another thread: idles the main looper until a view shows the text (5 s at most; it may be scrolled out of sight). */
    private static View waitForView(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 50 && find(activity.getWindow().getDecorView(), text) == null; i++) {
            Thread.sleep(100);
            AppHost.idle();
        }
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        return view;
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View ancestorWithId(View view, int id) {
        while (view.getId() != id) view = (View) view.getParent();
        return view;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
