package com.eltemex.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import app.navigation.StoreFragmentArgs;

import com.eltemex.app.data.Store;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ApiServer;

/** The host's part: the server stand-in, MainActivity started with an optional intent, what the screen shows. */
final class AppHost {
    /**
     * One server for every test in the process that goes through this class.
     */
    private static ApiServer server;

    private AppHost() {}

    /** Starts the server stand-in once and points the app at it (JNIUtil.apiEndpoint reads this setting). */
    static synchronized ApiServer server() throws IOException {
        // Port 0 lets the system pick a free port.
        if (server == null) server = ApiServer.start(0);
        // Set on each call: other test classes clear these settings when they stop their own server.
        System.setProperty("eltemex.apiEndpoint", server.baseUrl());
        // The same server also answers the places calls.
        System.setProperty("eltemex.placesBaseUrl", server.baseUrl());
        return server;
    }

    /** No words: a plain start. One word with ':' in it: a deep-link URI. Else the type, id and name extras. */
    static Intent intent(String... words) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // Checked first: a single word with ':' is always a deep link. intent("store", "2")
        // instead puts type=store and id=2.
        if (words.length == 1 && words[0].contains(":")) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(words[0]));
        }
        String[] keys = {"type", "id", "name"};
        // Words past the third are ignored; missing words leave their keys unset.
        for (int i = 0; i < words.length && i < keys.length; i++) intent.putExtra(keys[i], words[i]);
        return intent;
    }

    /** A later start, on the landing screen: a first start stores the onboarding flag and finishes. */
    static MainActivity launchOnLanding() throws IOException {
        launch().finish();
        return launch();
    }

    static MainActivity launch(String... words) throws IOException {
        server();
        // server() runs first so the endpoint setting is in place when the activity is created;
        // setup() takes it through create, start and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent(words)).setup();
        idle();
        return controller.get();
    }

    /** Signs in through the app's own repository, so the session holds what a log-in leaves there. */
    static void logIn(String phone, String password) throws Exception {
        AppHost.server();
        app.repo.UserRepo users = fromKoin(app.repo.UserRepo.class);
        // The suspend login is run from Java by runBlocking, which passes the continuation.
        Object result = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> users.login(phone, password, continuation));
        // Any result other than ApiResult.Success fails the test with that result's text.
        if (!(result instanceof app.api.ApiResult.Success)) throw new AssertionError(String.valueOf(result));
    }

    /** The app's own instance of the type, as Koin hands it to the app. */
    static <T> T fromKoin(Class<T> type) {
        // The Java class becomes a KClass; no qualifier and no parameters pick the default
        // definition.
        return org.koin.core.context.KoinContextHandler.INSTANCE.get().get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** A call to the server stand-in, as another user's app makes it (token and body may be null); fails on an error reply. */
    static JsonObject api(String method, String path, String token, String body) throws Exception {
        // The path is appended as given, as in "api/register".
        HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            // Output must be enabled before getOutputStream is called.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws for codes of 400 and up, so an error body is read from
        // getErrorStream.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Asserted after reading, so a failure shows the server's reply.
            assertTrue(path + ": " + text, c.getResponseCode() < 400);
            // The reply must be a JSON object.
            return JsonParser.parseString(text).getAsJsonObject();
        }
    }

    /** The user's access token from the server stand-in, for calls made as that user. */
    static String token(String phone, String password) throws Exception {
        // Password grant with the phone number as user name.
        return api("POST", "oauth/token", null, "{\"grant_type\":\"password\",\"username\":\"" + phone
                + "\",\"password\":\"" + password + "\"}").get("access_token").getAsString();
    }

    /** The user's balance as the server has it now, written as the app shows amounts (a dot between thousands). */
    static String balanceShown(String phone, String password) throws Exception {
        long balance = api("GET", "api/v1/withdraw", token(phone, password), null).getAsJsonObject("data").get("balance").getAsLong();
        // Locale.GERMANY groups with dots: 1234567 becomes "1.234.567".
        return String.format(java.util.Locale.GERMANY, "%,d", balance);
    }

    /** Runs the main looper through the next frames too (data binding and layout wait for a frame). */
    static void idle() {
        // Advances the looper's clock by 100 ms and runs everything due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Idles the main looper until the condition holds (about 2 s at most; server replies come from other threads). */
    static void until(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of idling and a 20 ms sleep; a condition still false after the last
        // idle fails the test.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
        assertTrue(condition.getAsBoolean());
    }

    /** The main graph's current destination, by its id name. */
    static String screen(Activity activity) {
        NavDestination destination = Navigation.findNavController(activity, R.id.nav_host_main).getCurrentDestination();
        // An empty string when the graph has no current destination.
        return destination == null ? "" : activity.getResources().getResourceEntryName(destination.getId());
    }

    /** The fragment the main graph shows. */
    static Fragment currentFragment(MainActivity activity) {
        // The nav host's primary navigation fragment is the screen it shows.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The first view under the view (itself included) that matches, depth first. */
    static View firstMatching(View view, Predicate<View> matches) {
        // Parent before children, so the outermost match wins; null when none matches.
        if (matches.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = firstMatching(group.getChildAt(i), matches);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view of the type under the view (itself included), depth first. */
    static <T extends View> T find(View view, Class<T> type) {
        // Casting null gives null, so no match returns null.
        return type.cast(firstMatching(view, type::isInstance));
    }

    /** The first shown text view under the view that matches, depth first. */
    static View shownTextView(View view, Predicate<TextView> matches) {
        return firstMatching(view, candidate -> candidate instanceof TextView && candidate.isShown() && matches.test((TextView) candidate));
    }

    /** The shown text view whose text is exactly this text. */
    static View withText(View view, String text) {
        // Exact comparison: no trimming and no case folding.
        return shownTextView(view, textView -> text.contentEquals(textView.getText()));
    }

    /** Clicks the view with the id, as a user taps it, and lets the app react. */
    static void clickViewWithId(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Clicks the shown view whose text is that string, as a user taps a labelled button. */
    static void click(Activity activity, int text) {
        withText(activity.getWindow().getDecorView(), activity.getString(text)).performClick();
        idle();
    }

    /** Clicks the shown view with this text in the latest dialog, as a user taps its button. */
    static void clickInDialog(String text) {
        // The latest dialog Robolectric has seen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        withText(dialog.getWindow().getDecorView(), text).performClick();
        idle();
    }

    /** Opens a picker by its label (or the tappable part around it), taps the row with the text and the sheet's button. */
    static void pick(Activity activity, int label, String row) throws Exception {
        View opener = withText(activity.getWindow().getDecorView(), activity.getString(label));
        while (!opener.hasOnClickListeners()) opener = (View) opener.getParent();
        // The label itself may have no listener; the click goes to its nearest ancestor that has
        // one.
        opener.performClick();
        idle();
        // The sheet opens, and its rows may load, after the tap, so both are awaited.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), row) != null);
        View rowView = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), row);
        while (!rowView.hasOnClickListeners()) rowView = (View) rowView.getParent(); // the row's tappable part
        rowView.performClick();
        idle();
        clickInDialog(activity.getString(label)); // the sheet's button carries the same words
        idle();
    }

    /** Texts of the text views on screen (not those scrolled or paged out), the activity's and then a dialog's on top. */
    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // getGlobalVisibleRect is false for a view wholly clipped away, which drops views scrolled
        // or paged out along with their children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are left out.
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Draws the activity's window into a PNG file. */
    static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The window must already be laid out: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // getAbsoluteFile gives a bare file name a parent folder to create.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A small green PNG in the temp folder, as the camera or gallery hands back a picked photo. */
    static File photo(String name) throws IOException {
        // The nanoTime prefix keeps files of the same name apart across calls.
        File file = new File(System.getProperty("java.io.tmpdir"), System.nanoTime() + "-" + name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Whether a shown image view under the view shows a photo made by photo(). */
    static boolean showsPhoto(View view) {
        return firstMatching(view, candidate -> candidate instanceof ImageView && candidate.isShown()
                && ((ImageView) candidate).getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) ((ImageView) candidate).getDrawable()).getBitmap().getPixel(0, 0) == Color.GREEN) != null;
    }

    /** A buyer opens Greenleaf Grocer (store 2), as the nearest-stores list does. */
    static MainActivity openStore() throws Exception {
        // Signed in first, so the launched activity finds the session.
        logIn("081200000001", "buyer123");
        MainActivity activity = launch();
        // Only id and name are set; Gson leaves every other field at its default.
        Store store = new Gson().fromJson("{\"id\":2,\"name\":\"Greenleaf Grocer\"}", Store.class);
        Navigation.findNavController(activity, R.id.nav_host_main)
                .navigate(R.id.storeFragment, new StoreFragmentArgs(store, null, false).toBundle());
        idle();
        // Confirms the navigation took place before the test goes on.
        assertTrue(screen(activity).equals("storeFragment"));
        return activity;
    }

    /** The server answers on another thread: idles the main looper until a view shows the text (5 s at most; it may be scrolled out of sight). */
    static View waitForView(Activity activity, String text) throws InterruptedException {
        // At most 50 rounds of a 100 ms sleep and idling.
        for (int i = 0; i < 50 && withText(activity.getWindow().getDecorView(), text) == null; i++) {
            Thread.sleep(100);
            idle();
        }
        View view = withText(activity.getWindow().getDecorView(), text);
        assertTrue(text, view != null);
        return view;
    }

    /** The view itself or its nearest ancestor with that id. */
    static View ancestorWithId(View view, int id) {
        while (view.getId() != id) view = (View) view.getParent();
        return view;
    }
}
