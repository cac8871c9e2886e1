package com.eltemex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ApiServer;

/** The host's part: the server stand-in, MainActivity started with an optional intent, what the screen shows. */
final class AppHost {
    private static ApiServer server;

    private AppHost() {}

    /** Starts the server stand-in once and points the app at it (JNIUtil.apiEndpoint reads this setting). */
    static synchronized ApiServer server() throws IOException {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("eltemex.apiEndpoint", server.baseUrl());
            System.setProperty("eltemex.placesBaseUrl", server.baseUrl());
        }
        return server;
    }

    /** No words: a plain start. One word with ':' in it: a deep-link URI. Else the type, id and name extras. */
    static Intent intent(String... words) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        if (words.length == 1 && words[0].contains(":")) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(words[0]));
        }
        String[] keys = {"type", "id", "name"};
        for (int i = 0; i < words.length && i < keys.length; i++) intent.putExtra(keys[i], words[i]);
        return intent;
    }

    static MainActivity launch(String... words) throws IOException {
        server();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent(words)).setup();
        idle();
        return controller.get();
    }

    /** Signs in through the app's own repository, so the session holds what a log-in leaves there. */
    static void logIn(String phone, String password) throws Exception {
        AppHost.server();
        app.repo.UserRepo users = org.koin.core.context.KoinContextHandler.INSTANCE.get().get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.UserRepo.class), null, null);
        Object result = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> users.login(phone, password, continuation));
        if (!(result instanceof app.api.ApiResult.Success)) throw new AssertionError(String.valueOf(result));
    }

    /** Runs the main looper through the next frames too (data binding and layout wait for a frame). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The main graph's current destination, by its id name. */
    static String screen(Activity activity) {
        NavDestination destination = Navigation.findNavController(activity, R.id.nav_host_main).getCurrentDestination();
        return destination == null ? "" : activity.getResources().getResourceEntryName(destination.getId());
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
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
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
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
