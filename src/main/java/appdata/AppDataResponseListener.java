/*
 * Turns the settings answer into stored state and one next step for the splash. onResponse parses
 * the text and calls store, which writes to the caller's editor, to AdManager.prefs and to many
 * AdManager static fields; any parse or lookup failure shows the retry dialog instead. Only after
 * a complete store does it pick one route: update, redirect, or success, with extra data passed on
 * first when there is any.
 */
package appdata;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.TextView;

import com.android.volley.Response;
import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.AdManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Stores the served settings, then tells the splash what to do next. */
public class AppDataResponseListener implements Response.Listener<String> {
    // answer keys (the same in stubs/data/settings/get_app.json)
    public static final String VERSION_CODE = "app_version_code";
    public static final String UPDATE_URL = "app_update_url";
    public static final String REDIRECT = "app_redirect";
    public static final String REDIRECT_URL = "app_redirect_url";
    public static final String EXTRA_DATA = "extra_data";
    public static final String NEED_INTERNET = "need_internet";
    public static final String APP_OPEN_AD = "app_AppOpenAdStatus";
    /**
     * Copied as strings into AdManager.prefs under the same names; each must be present in the
     * answer or store throws before that editor is applied.
     */
    public static final String[] PREF_KEYS = {"splash_ad_type", "app_adPlatformSequence", "native_size",
            "preloadnative", "native_wrap", "native_color", "native_color2"};

    public final ADS_SplashActivity activity;
    public final SharedPreferences.Editor editor;
    public final int versionCode;
    public final AppDataListener listener;

    public AppDataResponseListener(ADS_SplashActivity activity, SharedPreferences.Editor editor, TextView retry,
                                   Context context, AppDataListener listener, int versionCode) {
        this.activity = activity;
        this.editor = editor;
        this.listener = listener;
        this.versionCode = versionCode;
    }

    @Override
    public void onResponse(String response) {
        JSONObject json;
        try {
            // Parsing and storing share one try, so a malformed answer or any missing required key
            // ends in the retry dialog with readyToGoOn cleared and no listener call.
            json = new JSONObject(response);
            store(json);
        } catch (JSONException e) {
            Log.e("my_log", "bad settings answer: " + e);
            activity.readyToGoOn = false;
            activity.retryDialog.show();
            return;
        }
        JSONObject extra = json.optJSONObject(EXTRA_DATA);
        // optInt gives 0 when the key is missing or not numeric, so an absent code never forces an
        // update. With versionCode 12 and a served 13, onUpdate gets app_update_url, or "" when
        // that key is missing. An update takes precedence over a redirect.
        if (versionCode < json.optInt(VERSION_CODE, 0)) {
            listener.onUpdate(json.optString(UPDATE_URL));
        } else if (json.optString(REDIRECT).equals("on")) {
            listener.onRedirect(json.optString(REDIRECT_URL));
        } else {
            // optJSONObject gives null when extra_data is absent or not an object, and an empty
            // object is skipped, so onGetExtraData only sees at least one entry.
            if (extra != null && extra.length() > 0) {
                listener.onGetExtraData(extra);
            }
            listener.onSuccess();
        }
    }

    private void store(JSONObject json) throws JSONException {
        // Applied at once, before any required key is read, so this flag is saved even when a
        // later lookup fails; a missing key stores false.
        editor.putBoolean(NEED_INTERNET, json.optBoolean(NEED_INTERNET)).apply();
        SharedPreferences.Editor prefs = AdManager.prefs.edit();
        // This editor is applied only after all PREF_KEYS strings are read, so one missing key
        // drops this flag and those strings together.
        prefs.putBoolean(APP_OPEN_AD, json.optBoolean(APP_OPEN_AD));
        for (String key : PREF_KEYS) {
            // Android's getString turns a number into its text, so "native_size": 2 is stored as
            // "2".
            prefs.putString(key, json.getString(key));
        }
        prefs.apply();

        // The fields are assigned one by one; if a key is missing partway, the fields before it
        // keep their new values and the later ones keep their old.
        AdManager.screen2Status = json.getString("screen2Status");
        AdManager.screen3Status = json.getString("screen3Status");
        AdManager.screen4Status = json.getString("screen4Status");
        AdManager.screen5Status = json.getString("screen5Status");
        AdManager.screen6Status = json.getString("screen6Status");
        AdManager.screen7Status = json.getString("screen7Status");
        AdManager.maintenanceStatus = json.getString("maintenanceStatus");
        AdManager.devOptionsCheck = json.getString("devOptionsCheck");
        AdManager.vpnInterfaceCheck = json.getString("vpnInterfaceCheck");
        AdManager.interstitialMode = json.getString("interstitialMode");
        AdManager.backAdTag = json.getString("backAdTag");
        AdManager.forwardAdTag = json.getString("forwardAdTag");
        AdManager.blockedAdMode = json.getString("blockedAdMode");
        AdManager.splashClickUrl = json.getString("splashClickUrl");
        AdManager.startClickUrl = json.getString("startClickUrl");
        AdManager.startInternet = json.getString("startInternet");
        AdManager.exitAdStatus = json.getString("exitAdStatus");
        AdManager.exitScreenType = json.getString("exitScreenType");
        AdManager.geoUrl = json.getString("geoUrl");
        AdManager.blockedCities = json.getString("blockedCities");
        AdManager.blockedRegions = json.getString("blockedRegions");
        AdManager.vpnStatus = json.getString("vpnStatus");
        AdManager.vpnFallbackTarget = json.getString("vpnFallbackTarget");
        AdManager.vpnOverride = json.getString("vpnOverride");
        AdManager.vpnTimeWindow = json.getString("vpnTimeWindow");
        AdManager.vpnLocationCheck = json.getString("vpnLocationCheck");
        AdManager.vpnBlockedPlaces = json.getString("vpnBlockedPlaces");
        AdManager.vpnBlockedRegions = json.getString("vpnBlockedRegions");
        AdManager.vpnAllowedPlaces = json.getString("vpnAllowedPlaces");
        AdManager.vpnAllowedRegions = json.getString("vpnAllowedRegions");
        AdManager.vpnServers = json.getString("vpnServers");
        AdManager.vpnCarrierId = json.getString("vpnCarrierId");
        AdManager.vpnBaseUrl = json.getString("vpnBaseUrl");
        // getInt also accepts a numeric string and truncates a fraction, so 2.7 gives 2; other
        // text throws.
        AdManager.vpnRetryLimit = json.getInt("vpnRetryLimit");
        AdManager.nativeAdInterval = json.getInt("nativeAdInterval");
        AdManager.recentBannerStatus = json.getString("recentBannerStatus");
        AdManager.folderBannerStatus = json.getString("folderBannerStatus");
        AdManager.videoListNativeFlag = json.getString("videoListNativeFlag");
        AdManager.playlistNativeFlag = json.getString("playlistNativeFlag");
        AdManager.videoCustomNative = json.getString("videoCustomNative");
        AdManager.audioCustomNative = json.getString("audioCustomNative");
        AdManager.primaryPlatformMode = json.getInt("primaryPlatformMode");
        AdManager.secondaryPlatformMode = json.getInt("secondaryPlatformMode");
        AdManager.tertiaryPlatformMode = json.getInt("tertiaryPlatformMode");
        AdManager.quaternaryPlatformMode = json.getInt("quaternaryPlatformMode");
        AdManager.primaryBannerIds = ids(json, "primaryBannerIds");
        AdManager.primaryInterstitialIds = ids(json, "primaryInterstitialIds");
        AdManager.primaryNativeIds = ids(json, "primaryNativeIds");
        AdManager.secondaryBannerIds = ids(json, "secondaryBannerIds");
        AdManager.secondaryInterstitialIds = ids(json, "secondaryInterstitialIds");
        AdManager.secondaryNativeIds = ids(json, "secondaryNativeIds");
        AdManager.tertiaryBannerIds = ids(json, "tertiaryBannerIds");
        AdManager.tertiaryInterstitialIds = ids(json, "tertiaryInterstitialIds");
        AdManager.tertiaryNativeIds = ids(json, "tertiaryNativeIds");
        AdManager.quaternaryBannerIds = ids(json, "quaternaryBannerIds");
        AdManager.quaternaryInterstitialIds = ids(json, "quaternaryInterstitialIds");
        AdManager.quaternaryNativeIds = ids(json, "quaternaryNativeIds");
    }

    private static String[] ids(JSONObject json, String key) throws JSONException {
        JSONArray array = json.getJSONArray(key);
        String[] ids = new String[array.length()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = array.getString(i);
        }
        // An empty array becomes a one-element array holding "", so callers can always read index
        // 0; ["a","b"] comes back unchanged.
        return ids.length == 0 ? new String[]{""} : ids;
    }
}
