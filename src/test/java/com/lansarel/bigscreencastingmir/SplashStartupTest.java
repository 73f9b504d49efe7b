/*
 * Runs the splash screen against a local settings server and checks where startup leads: privacy
 * policy, intro, update dialog, maintenance screen, retry view, geolocation ad rules, the VPN time
 * window and the developer-options hold. The server starts on the first test and its URL is reused
 * after that. Before each test the served overrides are emptied and the base URL is set again
 * through the app.base.url system property. The app does its work on background threads, so tests
 * poll with await, which idles the main looper between short sleeps. restoreSettings puts back the
 * static AdManager and UnifiedSdk fields that tests change, because static fields outlive a single
 * test.
 */
package com.lansarel.bigscreencastingmir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.pesonal.adsdk.AdManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import settingsserver.SettingsServer;
import unified.vpn.sdk.UnifiedSdk;
import unified.vpn.sdk.VpnState;

@RunWith(RobolectricTestRunner.class)
public class SplashStartupTest {
    /**
     * URL of the settings server; it is set only while null, so one server serves every test in
     * the JVM.
     */
    private static String base;

    @Before
    public void startServer() throws Exception {
        if (base == null) {
            base = SettingsServer.start(0);
        }
        // Removing through keySet empties the served JsonObject itself, dropping every override an
        // earlier test added.
        SettingsServer.changes.keySet().clear();
        // Set again before every test because one test points the app at a missing path and
        // SplashVpnTest clears the property.
        System.setProperty("app.base.url", base);
    }

    @After
    public void restoreSettings() {
        // Resets the static switches to off and drops any VPN connection so that the next test
        // starts with the VPN idle.
        AdManager.vpnStatus = "off";
        AdManager.vpnOverride = "off";
        AdManager.devOptionsCheck = "0";
        UnifiedSdk.connection = null;
        UnifiedSdk.state = VpnState.IDLE;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 50 ms, about 10 s. Each round idles the main looper so results
        // posted from background threads get handled. A condition that already holds returns at
        // once without sleeping.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test when the condition never became true within the rounds.
        assertTrue(done.getAsBoolean());
    }

    private static Intent nextScreen(hjklasd_SplashActivity splash) throws InterruptedException {
        // Peeking leaves the intent queued; the get that follows takes it off, so the next call
        // waits for the screen after it.
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    private static hjklasd_SplashActivity splash() {
        return Robolectric.buildActivity(hjklasd_SplashActivity.class).setup().get();
    }

    @Test
    public void firstRunShowsPrivacyPolicyThenIntro() throws Exception {
        // served extra data is handed on and the start goes on
        SettingsServer.changes.add("extra_data", com.google.gson.JsonParser.parseString("{\"promo\":\"spring\"}"));
        // On a first run, with no stored privacy acceptance, the splash opens the policy screen
        // with menupolicy "false".
        Intent privacy = nextScreen(splash());
        assertEquals(hjklasd_Privacy_Policy_Activity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("false", privacy.getStringExtra("menupolicy"));

        hjklasd_Privacy_Policy_Activity policy = Robolectric.buildActivity(hjklasd_Privacy_Policy_Activity.class, privacy).setup().get();
        // Accepting stores appprivacy as true in the app_privacy preferences and moves on to the
        // first intro screen.
        policy.findViewById(R.id.privacy_accept).performClick();
        assertEquals(hjklasd_MainActivity2.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(policy.getSharedPreferences("app_privacy", 0).getBoolean("appprivacy", false));

        // accepted: the next start goes straight to the first enabled intro screen
        assertEquals(hjklasd_MainActivity2.class.getName(), nextScreen(splash()).getComponent().getClassName());
        assertEquals("on", AdManager.screen2Status);
    }

    @Test
    public void newerServedVersionShowsUpdateDialog() throws Exception {
        // The server serves a version code of 1000 as a newer one, which should bring up the
        // update dialog.
        SettingsServer.changes.addProperty("app_version_code", 1000);
        hjklasd_SplashActivity splash = splash();
        // Waits for a dialog that has an update view, since the latest dialog can first be a
        // different one.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.update) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView update = dialog.findViewById(R.id.update);
        assertEquals("Update Now", update.getText().toString());
        update.performClick();
        Intent view = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The update button opens the Play Store market link for this package.
        assertEquals("market://details?id=com.lansarel.bigscreencastingmir", view.getDataString());
    }

    @Test
    public void maintenanceOpensMaintenanceScreen() throws Exception {
        // With maintenanceStatus "on", startup goes to the maintenance screen and not to the usual
        // flow.
        SettingsServer.changes.addProperty("maintenanceStatus", "on");
        assertEquals(hjklasd_Maintenance.class.getName(), nextScreen(splash()).getComponent().getClassName());
    }

    @Test
    public void serverErrorShowsRetryViewAndRetryReloads() throws Exception {
        // A path the server does not serve makes the settings request fail, which brings up the
        // retry dialog.
        System.setProperty("app.base.url", base + "missing/");
        ActivityController<hjklasd_SplashActivity> controller = Robolectric.buildActivity(hjklasd_SplashActivity.class).setup();
        hjklasd_SplashActivity splash = controller.get();
        await(() -> splash.retryDialog.isShowing());
        splash.retryDialog.findViewById(R.id.retry_buttton).performClick();
        // Retry hides the dialog, finishes this splash and starts a fresh one.
        assertTrue(!splash.retryDialog.isShowing() && splash.isFinishing());
        Intent reload = shadowOf(splash).getNextStartedActivity();
        assertEquals(hjklasd_SplashActivity.class.getName(), reload.getComponent().getClassName());
        // the old splash's destroy leaves the reloaded one running
        hjklasd_SplashActivity reloaded = Robolectric.buildActivity(hjklasd_SplashActivity.class, reload).setup().get();
        controller.destroy();
        assertTrue(!reloaded.isFinishing());
        // The reloaded splash still uses the missing path, so it reaches its own retry dialog.
        await(() -> reloaded.retryDialog.isShowing());
    }

    private static void setWifi(boolean wifi) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports one connected network, of Wi-Fi type or mobile type, as the active network.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                wifi ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Sets both ad fields to "1" and then runs only the task's result step on the given location.
     * The assert checks that the rules changed or kept the two fields together. A return value of
     * "0" means a block rule applied blockedAdMode.
     */
    private static String adModeAfter(hjklasd_SplashActivity splash, JSONObject location, boolean wifi, String cities, String regions) {
        setWifi(wifi);
        AdManager.interstitialMode = "1";
        AdManager.backAdTag = "1";
        AdManager.blockedCities = cities;
        AdManager.blockedRegions = regions;
        // Called on the test thread, this skips the background geolocation lookup.
        splash.new GeoLocationTask().onPostExecute(location);
        assertEquals(AdManager.interstitialMode, AdManager.backAdTag);
        return AdManager.interstitialMode;
    }

    @Test
    public void blockedCityAndRegionRules() throws Exception {
        hjklasd_SplashActivity splash = splash();
        // Waits for normal startup to finish, so that its own task result does not land during the
        // checks below.
        nextScreen(splash);
        // the server's geolocation table places 127.0.0.1 in Surat, Gujarat (GJ)
        JSONObject location = splash.new GeoLocationTask().doInBackground();
        assertEquals("Surat", location.getString("geoplugin_city"));
        // The mode that a matching block rule applies.
        AdManager.blockedAdMode = "0";
        assertEquals("0", adModeAfter(splash, location, true, "Surat", "RJ"));
        assertEquals("0", adModeAfter(splash, location, false, "Pune,IN", "RJ"));
        assertEquals("0", adModeAfter(splash, location, true, "Pune", "GJ"));
        // a blocked region counts only on Wi-Fi
        assertEquals("1", adModeAfter(splash, location, false, "Pune", "Gujarat"));
    }

    @Test
    public void vpnRunsOnlyOutsideItsTimeWindow() throws Exception {
        hjklasd_SplashActivity splash = splash();
        nextScreen(splash);
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        AdManager.vpnStatus = "on";
        AdManager.vpnOverride = "on";
        // Makes a one-hour window that holds the current hour; the modulo wraps 23 into "23,0".
        // For example, at 14:00 the window is "14,15". Inside the window the VPN is not started
        // and startup goes on to the privacy policy.
        AdManager.vpnTimeWindow = hour + "," + (hour + 1) % 24;
        splash.new GeoLocationTask().onPostExecute(null);
        assertEquals(hjklasd_Privacy_Policy_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, UnifiedSdk.connection);
        // a window past midnight holds its early hours: at 2 a.m. 22..6 is inside it
        TimeZone zone = TimeZone.getDefault();
        // Picks a default zone in which local time is 2 a.m. For example, at UTC hour 5 the offset
        // is 21, above 14, so GMT-3 is used and 5 − 3 = 2. At UTC hour 20 the offset is 6, so
        // GMT+6 gives 26, which is 2.
        int offset = (26 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)) % 24;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset > 14 ? offset - 24 : offset)));
        try {
            AdManager.vpnTimeWindow = "22,6";
            splash.new GeoLocationTask().onPostExecute(null);
        } finally {
            // Restored in finally, so later tests keep the JVM's own zone even when the call
            // throws.
            TimeZone.setDefault(zone);
        }
        assertEquals(hjklasd_Privacy_Policy_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, UnifiedSdk.connection);
        // no hour is inside 24..25: the VPN is set up and connects to a served server
        AdManager.vpnTimeWindow = "24,25";
        splash.new GeoLocationTask().onPostExecute(null);
        assertEquals(VpnState.CONNECTED, UnifiedSdk.state);
        // The VPN connected to a location taken from the served server list.
        assertTrue(AdManager.vpnServers.contains(UnifiedSdk.connection.location));
    }

    @Test
    public void developerOptionsDialogHoldsTheStartUntilTurnedOff() throws Exception {
        hjklasd_SplashActivity splash = splash();
        nextScreen(splash);
        // Drains the started-services queue, so that the checks below see only services started
        // after the dialog.
        while (shadowOf(splash).getNextStartedService() != null) { }
        AdManager.devOptionsCheck = "1";
        Settings.Secure.putInt(splash.getContentResolver(), "development_settings_enabled", 1);
        // Runs the checks again directly, now with the check switched on and developer options
        // enabled.
        splash.runStartupChecks();
        Dialog dialog = hjklasd_SplashActivity.mProgressDialog;
        // While developer options are still on, turn_off opens their settings screen, keeps the
        // dialog up and starts no service.
        dialog.findViewById(R.id.turn_off).performClick();
        assertEquals("android.settings.APPLICATION_DEVELOPMENT_SETTINGS", shadowOf(splash).getNextStartedActivity().getAction());
        assertTrue(dialog.isShowing() && shadowOf(splash).getNextStartedService() == null);
        Settings.Secure.putInt(splash.getContentResolver(), "development_settings_enabled", 0);
        // Once the setting is off, the same button closes the dialog and starts ClosingService.
        dialog.findViewById(R.id.turn_off).performClick();
        assertTrue(!dialog.isShowing());
        assertEquals(ClosingService.class.getName(), shadowOf(splash).getNextStartedService().getComponent().getClassName());
        // the geolocation task runs on, to the next screen
        nextScreen(splash);
    }
}
