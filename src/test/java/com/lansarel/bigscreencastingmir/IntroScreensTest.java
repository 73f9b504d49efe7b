/*
 * Tests the intro screens' navigation, which is driven by static AdManager status strings: each
 * screen is on or off, and the exit settings choose between quitting, an exit sheet and a final
 * exit screen. setUp turns off every screen except 2, turns off all exit extras, and registers a
 * plain activity as hjklasd_SplashActivity.m_activity. A test can then tell a full app exit, which
 * also finishes that activity, from finishing one screen.
 */
package com.lansarel.bigscreencastingmir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.pesonal.adsdk.AdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IntroScreensTest {
    private Activity splash;

    @Before
    public void settings() {
        // Statics keep their values across tests, so every status is reset here before a test
        // changes some of them.
        AdManager.screen2Status = "on";
        AdManager.screen3Status = AdManager.screen4Status = AdManager.screen5Status = "off";
        AdManager.screen6Status = AdManager.screen7Status = "off";
        AdManager.exitAdStatus = "off";
        AdManager.exitScreenType = "";
        AdManager.vpnStatus = "off";
        splash = Robolectric.buildActivity(Activity.class).setup().get();
        hjklasd_SplashActivity.m_activity = splash;
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Null when the screen started nothing.
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String startFromScreen2() {
        Activity screen = open(hjklasd_MainActivity2.class);
        screen.findViewById(R.id.start).performClick();
        return nextScreen(screen);
    }

    @Test
    public void startOpensTheFirstEnabledLaterScreenElseTheMenu() {
        // Screen 4 is off, so with 3 and 5 on, the first enabled later screen is 3; it is 5 once 3
        // is off, and the menu once both are off.
        AdManager.screen3Status = "on";
        AdManager.screen5Status = "on";
        assertEquals(hjklasd_MainActivity3.class.getName(), startFromScreen2());
        AdManager.screen3Status = "off";
        assertEquals(hjklasd_MainActivity5.class.getName(), startFromScreen2());
        AdManager.screen5Status = "off";
        assertEquals(hjklasd_MenuActivity.class.getName(), startFromScreen2());
    }

    @Test
    public void backReturnsToAnEarlierScreenOrExitsWithoutAd() {
        AdManager.screen6Status = "on";
        Activity last = open(hjklasd_MainActivity7.class);
        // With screen 6 on, back from screen 7 finishes only that screen and leaves the splash
        // activity alive.
        last.onBackPressed();
        assertTrue(last.isFinishing());
        assertFalse(splash.isFinishing());

        Activity first = open(hjklasd_MainActivity2.class);
        // With the exit ad off, back from screen 2 quits the app, so the splash activity finishes
        // too.
        first.onBackPressed();
        assertTrue(first.isFinishing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backWithExitAdShowsTheSheetForType1ElseTheFinalExitScreen() {
        AdManager.exitAdStatus = "on";
        AdManager.exitScreenType = "1";
        Activity screen = open(hjklasd_MainActivity2.class);
        // Type 1 shows a dialog holding the exit ad container and leaves the screen open with
        // nothing started.
        screen.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertNotNull(sheet.findViewById(R.id.native_exit_container));
        assertFalse(screen.isFinishing());
        assertNull(nextScreen(screen));

        AdManager.exitScreenType = "2";
        screen = open(hjklasd_MainActivity2.class);
        // Type 2 opens the final exit screen and finishes this one, but the app stays running.
        screen.onBackPressed();
        assertEquals(hjklasd_FinalExitActivity.class.getName(), nextScreen(screen));
        assertTrue(screen.isFinishing());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void finalExitScreenExitsOrGoesOnToTheMenu() {
        Activity exit = open(hjklasd_FinalExitActivity.class);
        // Stay goes on to the menu without finishing the splash activity; exit finishes both.
        exit.findViewById(R.id.stay).performClick();
        assertEquals(hjklasd_MenuActivity.class.getName(), nextScreen(exit));
        assertFalse(splash.isFinishing());

        exit = open(hjklasd_FinalExitActivity.class);
        exit.findViewById(R.id.exit).performClick();
        assertTrue(exit.isFinishing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void screen4SharesTheStoreLinkAndRatesInTheStore() {
        Activity screen = open(hjklasd_MainActivity4.class);
        // Both links end with details?id= and the package name, and sharing wraps the text in a
        // chooser intent.
        String link = "details?id=" + screen.getPackageName();
        screen.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(screen.getString(R.string.app_name)));
        assertTrue(text.endsWith("http://play.google.com/store/apps/" + link));

        screen.findViewById(R.id.rate).performClick();
        assertEquals("market://" + link, shadowOf(screen).getNextStartedActivity().getDataString());

        // Strict activity checks make a start with no matching handler throw, so the rate click
        // falls back to a toast whose text begins with a space.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        screen.findViewById(R.id.rate).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }
}
