/*
 * Walks the app from its splash screen as a console run. Overrides from -Dstart.settings go into
 * SettingsServer.changes before the server starts. The loop then waits for each started activity
 * and builds it from its intent, tapping the next listed view whenever nothing starts. show prints
 * each screen's texts, its showing dialog and any new toast, and draws the screen to a PNG when
 * native graphics are on. Intents without a component, such as market links, are only printed, and
 * the loop keeps waiting on the same screen.
 */
package com.lansarel.bigscreencastingmir;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import settingsserver.SettingsServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command, not a test (surefire leaves it out): starts the settings server stand-in, launches the
 * splash under Robolectric and follows each screen it starts, printing its visible text and saving a PNG of it in
 * target/screens. -Dstart.settings='{json}' changes served settings; -Dstart.taps=id,... are the views a user taps,
 * in order, whenever the app settles (default: accept the privacy policy).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        String settings = System.getProperty("start.settings", "");
        if (!settings.isEmpty()) {
            // The value must be a JSON object; each top-level key adds to or replaces that served
            // setting.
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(settings).getAsJsonObject().entrySet()) {
                SettingsServer.changes.add(entry.getKey(), entry.getValue());
            }
        }
        System.setProperty("app.base.url", SettingsServer.start(0));
        // A mutable list, because taps are taken from the front as they are used.
        List<String> taps = new ArrayList<>(Arrays.asList(System.getProperty("start.taps", "privacy_accept").split(",")));
        File dir = new File(System.getProperty("build.dir", "target"), "screens");
        dir.mkdirs();
        Activity screen = Robolectric.buildActivity(hjklasd_SplashActivity.class).setup().get();
        int count = 1;
        show(screen, count, dir);
        // Caps the run at 20 screens so that screens which keep starting others cannot loop
        // forever.
        while (count < 20) {
            Intent next = waitForNext();
            // Taps are used only while nothing has started. An id with no view on the current
            // screen is still removed, and the next one is tried.
            while (next == null && !taps.isEmpty()) {
                String id = taps.remove(0).trim();
                View view = screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
                if (view != null) {
                    System.out.println("   tap " + id);
                    view.performClick();
                    next = waitForNext();
                }
            }
            if (next == null) {
                break;
            }
            // An intent with no component, such as a market link, is printed only, so the loop
            // waits again on the same screen without counting it.
            if (next.getComponent() == null) {
                System.out.println("   opens " + next.getAction() + " " + next.getDataString());
                continue;
            }
            // Loads the named class and checks that it is an Activity before building it with the
            // intent's extras.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
            show(screen, ++count, dir);
        }
        System.out.println("settled on " + screen.getClass().getSimpleName() + "; VPN stand-in: "
                + (unified.vpn.sdk.UnifiedSdk.connection == null ? "not started" : unified.vpn.sdk.UnifiedSdk.state));
    }

    /** Runs the main looper (and its delayed posts) until the app starts an activity, or 8 s pass. */
    private static Intent waitForNext() throws InterruptedException {
        for (int i = 0; i < 80; i++) {
            // idleFor moves the looper clock forward 100 ms so delayed posts run. The real sleep
            // gives background threads time. Across 80 rounds this is 8 s of looper time plus
            // about 8 s of real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                // Returns the first started activity and takes it off the queue.
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }

    /**
     * Static, so a toast that is still the latest is printed only once and not again on each later
     * screen.
     */
    private static String lastToast;

    private static void show(Activity screen, int count, File dir) throws Exception {
        System.out.println(count + ". " + screen.getClass().getSimpleName());
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("   toast: " + toast);
            lastToast = toast;
        }
        // Exact 480 by 800 specs give the view tree a fixed size before it is laid out and drawn
        // to the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
            System.out.println("   (no PNG: Robolectric's native graphics are off; see the README)");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(dir, count + "-" + screen.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }

    private static void printTexts(View view) {
        // Any view that is not visible is skipped together with its whole subtree, whether it is
        // invisible or gone.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews, so their labels print as well; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   | " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
