package com.eltemex.app;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README), not a test: starts the app as its host does and shows what is on screen.
 * mvn -q test -Dtest=StartApp [-Dintent="URI" | -Dintent="TYPE ID NAME"] [-Dscreenshot=target/screen.png]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        String words = System.getProperty("intent", "").trim();
        // An unset or blank intent launches with no words. Limit 3 keeps spaces in NAME, so
        // "VOUCHER 7 Big Sale" gives three words.
        MainActivity activity = AppHost.launch(words.isEmpty() ? new String[0] : words.split("\\s+", 3));
        System.out.println("screen: " + AppHost.screen(activity));
        for (String text : AppHost.texts(activity)) System.out.println("text: " + text);
        File png = AppHost.screenshot(activity, new File(System.getProperty("screenshot", "target/screen.png")));
        System.out.println("screenshot: " + png.getPath());
    }
}
