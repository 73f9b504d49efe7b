// Stand-in for the ad SDK (com.pesonal.adsdk), which can't be had: it places no ad, every show call
// runs its callback at once. Its settings are filled from the settings response at start-up.
package com.pesonal.adsdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import java.util.Random;

/**
 * Keeps ad settings as public static fields whose defaults are "off", "0", empty strings and
 * arrays holding one empty id, until other code overwrites them. getInstance creates one shared
 * instance on its first call and ignores its context. pickRandomId chooses the id arrays by type,
 * where N means native, B means banner and anything else means interstitial. It then picks by
 * platform, where any name other than the first three falls to the quaternary arrays, and returns
 * a random entry; an empty array there makes Random.nextInt throw. The load, preload, native and
 * banner methods have empty bodies.
 */
public class AdManager {

    /** Runs when the ad is done (at once here: no ad is shown). */
    public interface AdCallback {
        void onComplete();
    }

    public static SharedPreferences prefs;

    // on/off switches
    public static String screen2Status = "off";
    public static String screen3Status = "off";
    public static String screen4Status = "off";
    public static String screen5Status = "off";
    public static String screen6Status = "off";
    public static String screen7Status = "off";
    public static String vpnStatus = "off";
    public static String exitAdStatus = "off";
    public static String maintenanceStatus = "off";
    public static String vpnOverride = "off";
    public static String vpnLocationCheck = "off";
    public static String devOptionsCheck = "0";
    public static String vpnInterfaceCheck = "0";
    public static String folderBannerStatus = "off";
    public static String recentBannerStatus = "off";
    public static String videoCustomNative = "off";
    public static String audioCustomNative = "off";
    public static String playlistNativeFlag = "off";
    public static String videoListNativeFlag = "off";

    // tags, URLs and lists (comma separated)
    public static String exitScreenType = "";
    public static String interstitialMode = "";
    public static String backAdTag = "";
    public static String forwardAdTag = "";
    public static String blockedAdMode = "";
    public static String splashClickUrl = "";
    public static String startClickUrl = "";
    public static String startInternet = "";
    public static String vpnFallbackTarget = "";
    public static String geoUrl = "";
    public static String blockedCities = "";
    public static String blockedRegions = "";
    public static String vpnTimeWindow = "";
    public static String vpnBlockedPlaces = "";
    public static String vpnBlockedRegions = "";
    public static String vpnAllowedPlaces = "";
    public static String vpnAllowedRegions = "";
    public static String vpnServers = "";
    public static String vpnCarrierId = "";
    public static String vpnBaseUrl = "";

    public static int vpnRetryLimit = 3;
    public static int nativeAdInterval = 5;

    // ad unit ids per platform
    public static String[] primaryBannerIds = {""};
    public static String[] primaryInterstitialIds = {""};
    public static String[] primaryNativeIds = {""};
    public static String[] secondaryBannerIds = {""};
    public static String[] secondaryInterstitialIds = {""};
    public static String[] secondaryNativeIds = {""};
    public static String[] tertiaryBannerIds = {""};
    public static String[] tertiaryInterstitialIds = {""};
    public static String[] tertiaryNativeIds = {""};
    public static String[] quaternaryBannerIds = {""};
    public static String[] quaternaryInterstitialIds = {""};
    public static String[] quaternaryNativeIds = {""};

    public static String activePrimaryNativeId = "";
    public static String activeSecondaryNativeId = "";
    public static String activeTertiaryNativeId = "";
    public static String activeQuaternaryNativeId = "";
    public static String activePrimaryBannerId = "";
    public static String activeSecondaryBannerId = "";
    public static String activeTertiaryBannerId = "";
    public static String activeQuaternaryBannerId = "";
    public static int primaryPlatformMode;
    public static int secondaryPlatformMode;
    public static int tertiaryPlatformMode;
    public static int quaternaryPlatformMode;

    private static AdManager instance;

    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /** A random id of the given platform ("Admob", "Admob2", "Admob3", "Facebookaudiencenetwork") and type (N, B, I). */
    public static String pickRandomId(String platform, String type) {
        String[][] byPlatform;
        if (type.equals("N")) {
            byPlatform = new String[][]{primaryNativeIds, secondaryNativeIds, tertiaryNativeIds, quaternaryNativeIds};
        } else if (type.equals("B")) {
            byPlatform = new String[][]{primaryBannerIds, secondaryBannerIds, tertiaryBannerIds, quaternaryBannerIds};
        } else {
            byPlatform = new String[][]{primaryInterstitialIds, secondaryInterstitialIds, tertiaryInterstitialIds, quaternaryInterstitialIds};
        }
        String[] ids;
        if (platform.equals("Admob")) {
            ids = byPlatform[0];
        } else if (platform.equals("Admob2")) {
            ids = byPlatform[1];
        } else if (platform.equals("Admob3")) {
            ids = byPlatform[2];
        } else {
            ids = byPlatform[3];
        }
        return ids[new Random().nextInt(ids.length)];
    }

    public static void preloadNativeAds() {
    }

    public static void preloadNativeAdsBackup() {
    }

    public static void preloadBannerAds() {
    }

    public static void preloadBannerAdsBackup() {
    }

    public void loadInterstitial(Activity activity, String id1, String id2, String id3, String id4) {
    }

    public void showInterstitial(Activity activity, AdCallback callback, String tag, String extra) {
        callback.onComplete();
    }

    public void showBackAd(Activity activity, AdCallback callback, String extra, String tag) {
        callback.onComplete();
    }

    public void showExitAd(AdCallback callback) {
        callback.onComplete();
    }

    public void showNative(ViewGroup container, String id1, String id2, String id3, String id4) {
    }

    public void showNativeStyled(ViewGroup container, String id1, String id2, String id3, String id4, String style) {
    }

    public void showBanner(ViewGroup container, String id1, String id2, String id3, String id4) {
    }
}
