/*
 * Robolectric tests of the chat screens, the message dialog, voucher detail and the voucher
 * picker. Each test signs the seeded buyer in through the app's repository and starts
 * MainActivity. It reaches a screen by navigating on the main graph or through a launch intent
 * with type, id and name extras, then checks the visible texts and the graph's destination. Chat
 * tests first write a thread document to Firestore so the rooms have data. Static fields let the
 * anonymous listeners report back to the test.
 */
package com.eltemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.eltemex.app.data.Voucher;
import com.eltemex.app.listener.OnDataSetListener;
import com.eltemex.app.listener.OnDismissListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.navigation.MessageDialogFragmentArgs;
import app.navigation.PickVoucherDialogFragmentArgs;

/** Chat jobs: message dialog (J60), chat room (J39), chat threads (J38), voucher detail (J34), pick voucher (J26). */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    /**
     * Set by the dialog's listener and reset before use, because a static keeps its value across
     * the tests in this class.
     */
    static boolean dismissed;

    /** The dialog shows its message and button; the button closes it and runs the caller's listener. */
    @Test
    public void messageDialogShowsTheMessageAndItsButtonRunsTheListener() throws Exception {
        AppHost.logIn("081200000001", "buyer123");
        MainActivity activity = AppHost.launch();
        dismissed = false;
        OnDismissListener listener = new OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissed = true;
            }
        };
        // Of these arguments, only the message, the button text and the listener are checked
        // below.
        Navigation.findNavController(activity, R.id.nav_host_main).navigate(R.id.messageDialogFragment,
                new MessageDialogFragmentArgs(R.drawable.img_check, null, "Saved at last", "Go on", listener, 2, null).toBundle());
        AppHost.idle();
        assertEquals("messageDialogFragment", AppHost.screen(activity));
        assertTrue(AppHost.texts(activity).contains("Saved at last"));

        AppHost.clickInDialog("Go on");
        assertTrue(dismissed);
        // Tapping the button also takes the dialog off the graph, back to the dashboard the launch
        // opened on.
        assertEquals("dashboardFragment", AppHost.screen(activity));
    }

    /** A store's unread message shows and is marked read; a typed message is added to the thread and shown. */
    @Test
    public void chatRoomShowsTheThreadMarksItReadAndSends() throws Exception {
        AppHost.logIn("081200000001", "buyer123");
        // The thread is written before launch so the room finds it when it opens.
        DocumentReference document = threadWithAStoreMessage(2, "Gina Green", "Fresh spinach today");

        // The words become the type, id and name extras, here a chat with store user 2.
        MainActivity activity = AppHost.launch("CHAT", "2", "Gina Green");
        assertEquals("chatRoomFragment", AppHost.screen(activity));
        assertTrue(AppHost.texts(activity).contains("Fresh spinach today"));
        // Opening the room sets the store's message to read in Firestore.
        assertEquals(true, firstChats(document).get(0).get("read"));

        EditText input = AppHost.find(activity.getWindow().getDecorView(), EditText.class);
        input.setText("Two bunches, please");
        AppHost.clickViewWithId(activity, R.id.tv_send);
        // The chats list now holds the store's message and the sent one, in that order; sending
        // also clears the input.
        List<Map<String, Object>> saved = firstChats(document);
        assertEquals(2, saved.size());
        assertEquals("Two bunches, please", saved.get(1).get("message"));
        assertTrue(AppHost.texts(activity).contains("Two bunches, please"));
        assertEquals("", input.getText().toString());
    }

    /** The home chat icon lists the buyer's threads with the last message; a row opens that chat room. */
    @Test
    public void chatThreadsListTheThreadsAndARowOpensItsRoom() throws Exception {
        AppHost.logIn("081200000001", "buyer123");
        threadWithAStoreMessage(4, "Carl Corner", "Your corner order is packed");

        MainActivity activity = AppHost.launch();
        AppHost.clickViewWithId(activity, R.id.iv_chat);
        assertEquals("chatThreadFragment", AppHost.screen(activity));
        List<String> texts = AppHost.texts(activity);
        assertTrue(texts.contains("Carl Corner"));
        assertTrue(texts.contains("Your corner order is packed"));

        // Tapping the row that shows the store user's name opens that thread's room.
        tapListRowsShowing(activity.getWindow().getDecorView(), "Carl Corner");
        assertEquals("chatRoomFragment", AppHost.screen(activity));
        assertTrue(AppHost.texts(activity).contains("Your corner order is packed"));
    }

    /** A voucher from the list opens with its title, expiry and description. */
    @Test
    public void voucherDetailShowsTheVoucher() throws Exception {
        AppHost.logIn("081200000001", "buyer123");
        MainActivity activity = AppHost.launch();
        // The title, the description and the date are what the screen must show.
        Voucher voucher = new Voucher(1, "10% off your order", "Up to 20,000",
                "10% off the items, at most 20,000, on a purchase of 50,000 or more.", "2099-12-31", "");
        Bundle detail = new Bundle();
        // The key detail matches the argument the fragment reads as args.detail.
        detail.putParcelable("detail", voucher);
        Navigation.findNavController(activity, R.id.nav_host_main).navigate(R.id.voucherDetailFragment, detail);
        AppHost.idle();
        assertEquals("voucherDetailFragment", AppHost.screen(activity));
        List<String> texts = AppHost.texts(activity);
        assertTrue(texts.contains("10% off your order"));
        // The date appears wrapped in the value_expired format, so the test formats it the same
        // way.
        assertTrue(texts.contains(activity.getString(R.string.value_expired, "2099-12-31")));
        assertTrue(texts.contains("10% off the items, at most 20,000, on a purchase of 50,000 or more."));
    }

    /**
     * Receives what the sheet hands back; the assertion compares it with the tapped voucher
     * through Voucher.equals.
     */
    static Object picked;

    /** The sheet lists the vouchers; a tapped one is handed to the caller by the choose button, which closes the sheet. */
    @Test
    public void pickVoucherHandsTheTappedVoucherToTheCaller() throws Exception {
        AppHost.logIn("081200000001", "buyer123");
        MainActivity activity = AppHost.launch();
        Voucher first = new Voucher(1, "10% off your order", "Up to 20,000", "", "2099-12-31", "");
        Voucher second = new Voucher(2, "15,000 off", "On 75,000 or more", "", "2099-12-31", "");
        picked = null;
        OnDataSetListener listener = new OnDataSetListener() {
            @Override
            public void onDataSet(Object obj) {
                picked = obj;
            }
        };
        // The sheet gets both vouchers and the listener through its navigation arguments.
        Navigation.findNavController(activity, R.id.nav_host_main).navigate(R.id.pickVoucherDialogFragment,
                new PickVoucherDialogFragmentArgs(new Voucher[] {first, second}, listener).toBundle());
        AppHost.idle();
        assertEquals("pickVoucherDialogFragment", AppHost.screen(activity));
        assertTrue(AppHost.texts(activity).contains("10% off your order"));

        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Tapping the row selects it; the choose button then passes that voucher to the listener
        // and closes the sheet.
        tapListRowsShowing(sheet, "15,000 off");
        AppHost.withText(sheet, activity.getString(R.string.label_choose_use_voucher)).performClick();
        AppHost.idle();
        assertEquals(second, picked);
        assertEquals("dashboardFragment", AppHost.screen(activity));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> firstChats(DocumentReference document) {
        // Reads the task's result at once, so the read must already have completed, or getResult
        // throws.
        return (List<Map<String, Object>>) document.get().getResult().getData().get("chats");
    }

    /** Keeps a buyer (1) thread with the store user in Firestore, holding one unread message from the store. */
    /** A chat notification for another store, tapped while a room is open, opens that store's room. */
    @Test
    public void chatNotificationForAnotherStoreOpensItsRoom() throws Exception {
        AppHost.logIn("081200000001", "buyer123");
        threadWithAStoreMessage(2, "Gina Green", "Fresh spinach today");
        threadWithAStoreMessage(4, "Edna Egg", "Eggs are in");
        MainActivity activity = AppHost.launch("CHAT", "2", "Gina Green");

        // A new intent delivered to the running activity, as when a chat notification is tapped
        // while the app is open. The room must switch to store user 4's thread and stop showing
        // the first thread's messages.
        activity.onNewIntent(AppHost.intent("CHAT", "4", "Edna Egg"));
        AppHost.idle();
        assertEquals("chatRoomFragment", AppHost.screen(activity));
        assertTrue(AppHost.texts(activity).toString(), AppHost.texts(activity).contains("Eggs are in"));
        assertFalse(AppHost.texts(activity).contains("Fresh spinach today"));
    }

    /**
     * Writes document threads/1_<store user id>, for example 1_4, with buyer 1 as sender and one
     * unread message from the store (customer false). set replaces any earlier document, so the
     * thread starts each test with just this message.
     */
    private static DocumentReference threadWithAStoreMessage(int storeUserId, String storeUserName, String message) {
        Map<String, Object> storeMessage = new LinkedHashMap<>();
        storeMessage.put("customer", false);
        storeMessage.put("message", message);
        storeMessage.put("createdAt", 1L);
        storeMessage.put("read", false);
        List<Object> chats = new ArrayList<>();
        chats.add(storeMessage);
        Map<String, Object> thread = new LinkedHashMap<>();
        thread.put("senderId", 1);
        thread.put("senderName", "Bella Buyer");
        thread.put("receiverId", storeUserId);
        thread.put("receiverName", storeUserName);
        thread.put("chats", chats);
        DocumentReference document = FirebaseFirestore.getInstance().collection("threads").document("1_" + storeUserId);
        document.set(thread);
        return document;
    }

    /** Taps the rows of the first list under the view that show this text, as a user taps a list item. */
    private static void tapListRowsShowing(View view, String text) {
        // Only rows laid out on screen are children of the list, so a row scrolled out of view is
        // never tapped; every shown row with the text is tapped, not just the first.
        RecyclerView list = AppHost.find(view, RecyclerView.class);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.withText(list.getChildAt(i), text) != null) list.getChildAt(i).performClick();
        }
        AppHost.idle();
    }
}
