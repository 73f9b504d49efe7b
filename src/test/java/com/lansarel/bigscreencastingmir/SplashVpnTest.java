/*
 * Tests the splash's VPN start path with the VPN switched on through static AdManager fields.
 * UnifiedSdk's static startError and statusError fields make the start or the login check fail.
 * Each test builds a splash, calls private_mode_checker(true), and waits until the failed settings
 * request has settled. It then reads the VIEW intents the app started: startInternet after a
 * connection, and vpnFallbackTarget once it gives up. attemptCount counts retries, and
 * vpnRetryLimit caps them at 2 here. defaults puts the static fields back after each test.
 */
package com.lansarel.bigscreencastingmir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unified.vpn.sdk.AccessHandle;
import unified.vpn.sdk.NetworkRelatedException;
import unified.vpn.sdk.PartnerApiException;
import unified.vpn.sdk.UnifiedSdk;
import unified.vpn.sdk.VpnPermissionDeniedException;
import unified.vpn.sdk.VpnState;

@RunWith(RobolectricTestRunner.class)
public class SplashVpnTest {

    @Before
    public void vpnOn() {
        System.clearProperty("app.base.url"); // no base URL: the settings request fails; the test sets the settings itself
        AdManager.vpnStatus = "on";
        AdManager.vpnServers = "US";
        AdManager.startInternet = "https://next.test/";
        AdManager.vpnFallbackTarget = "https://fallback.test/";
        // With a limit of 2, every retried failure stops at attemptCount 2.
        AdManager.vpnRetryLimit = 2;
        UnifiedSdk.state = VpnState.IDLE;
        UnifiedSdk.loggedIn = false;
        UnifiedSdk.startError = null;
        UnifiedSdk.statusError = null;
        AdManager.vpnCarrierId = "carrier";
        AccessHandle.handles.clear();
    }

    @After
    public void defaults() {
        AdManager.vpnStatus = "off";
        AdManager.vpnServers = "";
        AdManager.startInternet = "";
        AdManager.vpnFallbackTarget = "";
        AdManager.vpnRetryLimit = 3;
        UnifiedSdk.startError = null;
        UnifiedSdk.statusError = null;
        AdManager.vpnCarrierId = "";
        AccessHandle.handles.clear();
    }

    private static hjklasd_SplashActivity vpnSplash() throws InterruptedException {
        // Only create() runs, so the test itself calls the private-mode check instead of the usual
        // resume path.
        hjklasd_SplashActivity splash = Robolectric.buildActivity(hjklasd_SplashActivity.class).create().get();
        // Drops activities started during create, so that openedUrls sees only what the VPN path
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        splash.private_mode_checker(true);
        // wait for the failed settings request's answer, so that it lands in this test and not in the next
        SplashStartupTest.await(() -> splash.retryDialog.isShowing() || splash.isFinishing());
        return splash;
    }

    /** The URLs the splash opened after its next screen. */
    private static List<String> openedUrls() {
        List<String> urls = new ArrayList<>();
        Intent intent;
        // Empties the application's queue of started activities and keeps only the VIEW URLs, so a
        // later call in the same test sees only new ones.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                urls.add(intent.getDataString());
            }
        }
        return urls;
    }

    @Test
    public void connectsToPickedServerThenOpensNextScreen() throws Exception {
        vpnSplash();
        assertEquals(VpnState.CONNECTED, UnifiedSdk.state);
        // The configured server "US" ends up as the lower-case location "us".
        assertEquals("us", UnifiedSdk.connection.location);
        assertEquals(List.of("https://next.test/"), openedUrls());
    }

    @Test
    public void startErrorsRetryOrFallBack() throws Exception {
        UnifiedSdk.startError = new PartnerApiException("TRAFFIC_EXCEED");
        // A traffic-exceeded error is not retried: the count stays 0 and the app opens the
        // fallback URL.
        assertEquals(0, vpnSplash().attemptCount);
        assertEquals(List.of("https://fallback.test/"), openedUrls());

        // a cancelled permission logs in and starts again until the retry limit
        UnifiedSdk.startError = new VpnPermissionDeniedException("Permission cancelled");
        assertEquals(2, vpnSplash().attemptCount);
        assertEquals(List.of("https://fallback.test/"), openedUrls());
        assertEquals(VpnState.IDLE, UnifiedSdk.state);

        // a failing login check also retries until the limit, then falls back
        UnifiedSdk.startError = null;
        UnifiedSdk.statusError = new NetworkRelatedException("offline");
        assertEquals(2, vpnSplash().attemptCount);
        assertEquals(List.of("https://fallback.test/"), openedUrls());
    }

    @Test
    public void loginWithoutCarrierIdIsRefused() throws Exception {
        // With no carrier id the login is refused with a toast, the VPN stays idle and the
        // fallback URL opens.
        AdManager.vpnCarrierId = "";
        vpnSplash();
        assertEquals("User unauthorized", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("https://fallback.test/"), openedUrls());
        assertEquals(VpnState.IDLE, UnifiedSdk.state);
    }

    @Test
    public void exitAndTaskRemovalStopTheVpn() throws Exception {
        hjklasd_SplashActivity splash = vpnSplash();
        // The static exit stops the VPN and finishes the running splash.
        hjklasd_SplashActivity.stopVpnAndExit();
        assertEquals(VpnState.IDLE, UnifiedSdk.state);
        assertTrue(splash.isFinishing());

        vpnSplash();
        ClosingService service = Robolectric.buildService(ClosingService.class).create().get();
        // Removing the task from recents makes the service stop the VPN and then stop itself.
        service.onTaskRemoved(new Intent());
        assertEquals(VpnState.IDLE, UnifiedSdk.state);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
