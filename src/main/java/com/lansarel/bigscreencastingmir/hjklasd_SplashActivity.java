package com.lansarel.bigscreencastingmir;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import appdata.AppDataErrorListener;
import appdata.AppDataListener;
import appdata.AppDataRequest;
import appdata.AppDataResponseListener;
import appdata.RetryCheckRunnable;
import appdata.RetryClickListener;

import crypto.UrlDecryptor;

import app.media.BrowserLauncher;
import app.media.ConnectedBooleanCallback;
import app.media.OpenUrlClickListener;
import app.media.SplashVpnCallback;

import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.AdManager;
import com.pesonal.adsdk.AppOpenManager;
import com.pesonal.adsdk.DelayedAdStep;
import com.pesonal.adsdk.FacebookDelayedAdStep;
import com.pesonal.adsdk.FacebookOpenAdStep;
import com.pesonal.adsdk.OpenAdStep;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import unified.vpn.sdk.AccessHandle;
import unified.vpn.sdk.AccessStorage;
import unified.vpn.sdk.AuthMethod;
import unified.vpn.sdk.CallbackContinuation;
import unified.vpn.sdk.ClassSpec;
import unified.vpn.sdk.ClientAccessHandle;
import unified.vpn.sdk.ClientInfo;
import unified.vpn.sdk.CompletableCallback;
import unified.vpn.sdk.HydraCredentialsSource;
import unified.vpn.sdk.HydraTransportFactory;
import unified.vpn.sdk.HydraVpnTransportException;
import unified.vpn.sdk.NetworkRelatedException;
import unified.vpn.sdk.OpenVpnCredentialsSource;
import unified.vpn.sdk.OpenVpnTransportFactory;
import unified.vpn.sdk.PartnerApiException;
import unified.vpn.sdk.RememberedAccess;
import unified.vpn.sdk.SdkHub;
import unified.vpn.sdk.SdkSetup;
import unified.vpn.sdk.SessionConfig;
import unified.vpn.sdk.SetClientInfoJob;
import unified.vpn.sdk.SetTransportsJob;
import unified.vpn.sdk.Task;
import unified.vpn.sdk.TrafficRules;
import unified.vpn.sdk.TransportConfig;
import unified.vpn.sdk.UnifiedSdk;
import unified.vpn.sdk.Vpn;
import unified.vpn.sdk.VpnControl;
import unified.vpn.sdk.VpnException;
import unified.vpn.sdk.VpnPermissionDeniedException;
import unified.vpn.sdk.VpnPermissionRevokedException;

public class hjklasd_SplashActivity extends ADS_SplashActivity {
    public int empty_map_counter = 1;
    public String country_name = "";
    public String country_code = "";
    public String region_code = "";
    public String region_name = "";
    public String city_name = "";
    public String server = "";
    public int attemptCount = 0;
    public static Activity m_activity;
    public static AccessHandle vpnAccessHandle;
    public RequestQueue requestQueue;

    public static void loginvpn(hjklasd_SplashActivity splash) {
        Objects.requireNonNull(splash);
        UnifiedSdk.getInstance().getBackend().logout(new SplashVpnCallback(splash));
    }

    public void LoginVpnNew() {
        server = server.toLowerCase();
        ClientInfo.Builder clientInfoBuilder = ClientInfo.newBuilder();
        clientInfoBuilder.carrierIds.add(AdManager.vpnCarrierId);
        clientInfoBuilder.baseUrl = AdManager.vpnBaseUrl;
        ClientInfo clientInfo = clientInfoBuilder.build();
        synchronized (AccessHandle.handles) {
            for (String key : AccessHandle.handles.keySet()) {
                UnifiedSdk.dropAccess(key);
            }
        }

        AccessStorage storage = new AccessStorage();
        RememberedAccess rememberedAccess = new RememberedAccess(storage);

        AccessHandle handle;
        synchronized (AccessHandle.handles) {
            String method = "[vpnAccess]";
            handle = AccessHandle.handles.get(method);
            if (handle == null) {
                handle = new ClientAccessHandle(clientInfo, rememberedAccess);

                SdkHub hub = SdkSetup.getInstance().hub;
                Objects.requireNonNull(hub);
                Task.call(new SetClientInfoJob(hub, method, clientInfo, rememberedAccess), hub.executor);

                AccessHandle.handles.put(method, handle);
            }
        }
        vpnAccessHandle = handle;

        AuthMethod authMethod = new AuthMethod("anonymous");
        UnifiedSdk.getInstance().getBackend().login(authMethod, new SplashStartHandler(this) {
            @Override
            public final void failure(VpnException error) {
                String message;
                if (error instanceof NetworkRelatedException) {
                    showToast("Check internet connection");
                } else if (error instanceof VpnPermissionRevokedException || error instanceof VpnPermissionDeniedException || error instanceof HydraVpnTransportException || error instanceof PartnerApiException) {
                    if (error instanceof VpnPermissionRevokedException) {
                        message = "User revoked vpn permissions";
                        showToast(message);
                    } else if (error instanceof VpnPermissionDeniedException) {
                        message = "User canceled to grant vpn permissions";
                        showToast(message);
                    } else if (error instanceof HydraVpnTransportException) {
                        message = "Error in VPN transport";
                        int code = ((HydraVpnTransportException) error).getCode();
                        if (code == 181) {
                            message = "Connection with vpn server was lost";
                        } else {
                            if (code == 191) {
                                message = "Client traffic exceeded";
                            }
                        }
                        showToast(message);
                    } else if (error instanceof PartnerApiException) {
                        String lastCode = ((PartnerApiException) error).getContent();
                        Objects.requireNonNull(lastCode);
                        if (lastCode.equals("TRAFFIC_EXCEED")) {
                            message = "Server unavailable";
                        } else if (lastCode.equals("NOT_AUTHORIZED")) {
                            message = "User unauthorized";
                        } else {
                            message = "Other error. Check PartnerApiException constants";
                        }
                        showToast(message);
                    }
                } else {
                    message = "Error in VPN Service";
                    showToast(message);
                }
                openNextScreen(AdManager.vpnFallbackTarget);
            }

            @Override
            public void success(Object result) {
                Log.e("mycityname", "unifiedSDK connected login");
                SplashVpnStateCallback callback = new SplashVpnStateCallback(this);
                UnifiedSdk.getVpnState(new ConnectedBooleanCallback(callback));
            }
        });
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void startVpnConnection() {
        UnifiedSdk.getInstance().getBackend().isLoggedIn(new SplashConnectHandler(this) {

            @Override
            public void failure(VpnException error) {
                if (attemptCount >= AdManager.vpnRetryLimit) {
                    openNextScreen(AdManager.vpnFallbackTarget);
                    return;
                }
                attemptCount++;
                startVpnConnection();
                Log.e("unifiedSDK", "unifiedSDK connected error2");
            }

            @Override
            public void success(Object result) {
                Boolean loggedIn = (Boolean) result;
                Log.e("unifiedSDK", "unifiedSDK connected success2");
                if (loggedIn) {
                    Log.e("unifiedSDK", "unifiedSDK connected success3");

                    ArrayList<String> supportedProtocols = new ArrayList<>();
                    supportedProtocols.add("hydra");
                    supportedProtocols.add("openvpn_tcp");
                    supportedProtocols.add("openvpn_udp");

                    Log.e("unifiedSDK", "unifiedSDK connected success4");

                    LinkedList<String> ignorePatterns = new LinkedList<>();
                    ignorePatterns.add("*domain1.com");
                    ignorePatterns.add("*domain2.com");

                    Vpn vpn = UnifiedSdk.getInstance().getVpn();
                    SessionConfig.Builder configBuilder = new SessionConfig.Builder();
                    configBuilder.reason = "m_ui";
                    configBuilder.protocols.clear();
                    configBuilder.protocols.addAll(supportedProtocols);
                    configBuilder.transport = "hydra";
                    configBuilder.location = server;
                    Map<String, Object> emptyMap = Collections.emptyMap();
                    configBuilder.rules.add(new TrafficRules.Rule("bypass", emptyMap, ignorePatterns));
                    SessionConfig config = configBuilder.build();
                    SplashVpnConnectCallback callback = new SplashVpnConnectCallback(this);
                    ((VpnControl) vpn).start(config, callback);
                } else {
                    showToast("Please Try Again");
                }
            }
        });
    }

    public void openNextScreen(String str) {
        final Activity activity = this.m_activity;
        AdManager.AdCallback openNext = new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                Intent homeIntent;
                SharedPreferences myPrefrences;
                Boolean openedorder;
                myPrefrences = getSharedPreferences("app_privacy", Context.MODE_PRIVATE);
                openedorder = myPrefrences.getBoolean("appprivacy", false);
                if (!openedorder) {
                    homeIntent = new Intent(hjklasd_SplashActivity.this.m_activity, hjklasd_Privacy_Policy_Activity.class);
                    homeIntent.putExtra("menupolicy", "false");

                } else {
                    if (AdManager.screen2Status.equals("on")) {
                        homeIntent = new Intent(hjklasd_SplashActivity.this.m_activity, hjklasd_MainActivity2.class);

                    } else if (AdManager.screen3Status.equals("on")) {
                        homeIntent = new Intent(hjklasd_SplashActivity.this.m_activity, hjklasd_MainActivity3.class);

                    } else if (AdManager.screen4Status.equals("on")) {
                        homeIntent = new Intent(hjklasd_SplashActivity.this.m_activity, hjklasd_MainActivity4.class);

                    } else if (AdManager.screen5Status.equals("on")) {
                        homeIntent = new Intent(hjklasd_SplashActivity.this.m_activity, hjklasd_MainActivity5.class);

                    } else if (AdManager.screen6Status.equals("on")) {
                        homeIntent = new Intent(hjklasd_SplashActivity.this.m_activity, hjklasd_MainActivity6.class);

                    } else if (AdManager.screen7Status.equals("on")) {
                        homeIntent = new Intent(hjklasd_SplashActivity.this.m_activity, hjklasd_MainActivity7.class);
                    } else {

                        homeIntent = new Intent(hjklasd_SplashActivity.this.m_activity, hjklasd_MenuActivity.class);

                    }
                }

                startActivity(homeIntent);
                BrowserLauncher.openUrlIfPresent(m_activity, str);
            }
        };
        if (!isNetworkConnected()) {
            readyToGoOn = false;
            retryDialog.show();
        } else {
            boolean appOpenAdStatus = AdManager.prefs.getBoolean("app_AppOpenAdStatus", false);
            String splashAdType = AdManager.prefs.getString("splash_ad_type", "");

            AdManager.activePrimaryNativeId = AdManager.primaryNativeIds[0];
            AdManager.activeSecondaryNativeId = AdManager.secondaryNativeIds[0];
            AdManager.activeTertiaryNativeId = AdManager.tertiaryNativeIds[0];
            AdManager.activeQuaternaryNativeId = AdManager.quaternaryNativeIds[0];
            if ((AdManager.primaryPlatformMode == 0 || AdManager.primaryPlatformMode == 2 || AdManager.activePrimaryNativeId.equals("random")) && !AdManager.activePrimaryNativeId.isEmpty()) {
                AdManager.activePrimaryNativeId = AdManager.pickRandomId("Admob", "N");
            }
            if ((AdManager.secondaryPlatformMode == 0 || AdManager.secondaryPlatformMode == 2 || AdManager.activeSecondaryNativeId.equals("random")) && !AdManager.activeSecondaryNativeId.isEmpty()) {
                AdManager.activeSecondaryNativeId = AdManager.pickRandomId("Admob2", "N");
            }
            if ((AdManager.tertiaryPlatformMode == 0 || AdManager.tertiaryPlatformMode == 2 || AdManager.activeTertiaryNativeId.equals("random")) && !AdManager.activeTertiaryNativeId.isEmpty()) {
                AdManager.activeTertiaryNativeId = AdManager.pickRandomId("Admob3", "N");
            }
            if ((AdManager.quaternaryPlatformMode == 0 || AdManager.quaternaryPlatformMode == 2 || AdManager.activeQuaternaryNativeId.equals("random")) && !AdManager.activeQuaternaryNativeId.isEmpty()) {
                AdManager.activeQuaternaryNativeId = AdManager.pickRandomId("Facebookaudiencenetwork", "N");
            }

            if (preloadNative.equals("1")) {
                AdManager.preloadNativeAds();
                AdManager.preloadNativeAdsBackup();
            }


            AdManager.activePrimaryBannerId = AdManager.primaryBannerIds[0];
            AdManager.activeSecondaryBannerId = AdManager.secondaryBannerIds[0];
            AdManager.activeTertiaryBannerId = AdManager.tertiaryBannerIds[0];
            AdManager.activeQuaternaryBannerId = AdManager.quaternaryBannerIds[0];
            if ((AdManager.primaryPlatformMode == 0 || AdManager.primaryPlatformMode == 2 || AdManager.activePrimaryBannerId.equals("random")) && !AdManager.activePrimaryBannerId.isEmpty()) {
                AdManager.activePrimaryBannerId = AdManager.pickRandomId("Admob", "B");
            }
            if ((AdManager.secondaryPlatformMode == 0 || AdManager.secondaryPlatformMode == 2 || AdManager.activeSecondaryBannerId.equals("random")) && !AdManager.activeSecondaryBannerId.isEmpty()) {
                AdManager.activeSecondaryBannerId = AdManager.pickRandomId("Admob2", "B");
            }
            if ((AdManager.tertiaryPlatformMode == 0 || AdManager.tertiaryPlatformMode == 2 || AdManager.activeTertiaryBannerId.equals("random")) && !AdManager.activeTertiaryBannerId.isEmpty()) {
                AdManager.activeTertiaryBannerId = AdManager.pickRandomId("Admob3", "B");
            }
            if ((AdManager.quaternaryPlatformMode == 0 || AdManager.quaternaryPlatformMode == 2 || AdManager.activeQuaternaryBannerId.equals("random")) && !AdManager.activeQuaternaryBannerId.isEmpty()) {
                AdManager.activeQuaternaryBannerId = AdManager.pickRandomId("Facebookaudiencenetwork", "B");
            }
            if (preloadBanners.equals("1")) {
                AdManager.preloadBannerAds();
                AdManager.preloadBannerAdsBackup();
            }

            AdManager.getInstance(this).loadInterstitial(this, AdManager.primaryInterstitialIds[0], AdManager.quaternaryInterstitialIds[0], AdManager.secondaryInterstitialIds[0], AdManager.tertiaryInterstitialIds[0]);
            if (!appOpenAdStatus) {
                // the first platform of the configured sequence decides the splash ad
                ArrayList<String> platformSequence = new ArrayList<>();
                String sequence = AdManager.prefs.getString("app_adPlatformSequence", "");
                if (!sequence.isEmpty()) {
                    String[] platforms = sequence.split(",");
                    for (int i = 0; i < platforms.length; i++) {
                        platformSequence.add(platforms[i]);
                    }
                    if (!platformSequence.isEmpty()) {
                        String firstPlatform = platformSequence.get(0);
                        if (firstPlatform.equals("Facebookaudiencenetwork")) {
                            if (splashAdType.equals("open")) {
                                AppOpenManager.showAdThen(new FacebookOpenAdStep(this, openNext));
                                return;
                            }
                            new Handler().postDelayed(new FacebookDelayedAdStep(this, activity, openNext), 2000);
                            return;
                        }
                    }
                }
            } else {
                if (splashAdType.equals("open") && appOpenAdStatus) {
                    AppOpenManager.showAdThen(new OpenAdStep(this, openNext));
                    return;
                }
                if (appOpenAdStatus) {
                    new Handler().postDelayed(new DelayedAdStep(this, activity, openNext), 2000);
                    return;
                }
            }
            openNext.onComplete();
        }


    }

    public void private_mode_checker(Boolean connectVpn) {
        if (connectVpn) {
            if (AdManager.vpnLocationCheck.equals("on")) {
                ArrayList<String> myList = new ArrayList<String>(Arrays.asList(AdManager.vpnBlockedPlaces.split(",")));
                ArrayList<String> total_blocked_regions = new ArrayList<String>(Arrays.asList(AdManager.vpnBlockedRegions.split(",")));
                ArrayList<String> mobile_Arraylist = new ArrayList<String>(Arrays.asList(AdManager.vpnAllowedPlaces.split(",")));
                ArrayList<String> mobile_Arraylist2 = new ArrayList<String>(Arrays.asList(AdManager.vpnAllowedRegions.split(",")));
                if (mobile_Arraylist.contains("")) {
                    if (isOnWifi()) {
                        if (myList.contains(country_name) || myList.contains(country_code) || myList.contains(region_code) || myList.contains(region_name) || myList.contains(city_name)) {
                            Log.e("mycitynamevpn", "disconnected");
                            openNextScreen(AdManager.splashClickUrl);
                            return;
                        } else if (total_blocked_regions.contains(region_code) || total_blocked_regions.contains(region_name)) {
                            Log.e("mycitynamevpn", "disconnectedstatecheck");
                            openNextScreen(AdManager.splashClickUrl);
                            return;
                        }
                    } else {
                        if (myList.contains(country_name) || myList.contains(country_code) || myList.contains(region_code) || myList.contains(region_name) || myList.contains(city_name)) {
                            Log.e("mycitynamevpn", "disconnectedall");
                            openNextScreen(AdManager.splashClickUrl);
                            return;
                        }
                    }
                } else if (isOnWifi()) {
                    if (mobile_Arraylist.contains(country_name) || mobile_Arraylist.contains(country_code) || mobile_Arraylist.contains(region_code) || mobile_Arraylist.contains(region_name) || mobile_Arraylist.contains(city_name) || mobile_Arraylist2.contains(region_code) || mobile_Arraylist2.contains(region_name)) {

                    } else {
                        Log.e("mycitynamevpn", "disconnectedfirst1");
                        openNextScreen(AdManager.splashClickUrl);
                        return;
                    }
                } else {
                    if (mobile_Arraylist.contains(country_name) || mobile_Arraylist.contains(country_code) || mobile_Arraylist.contains(region_code) || mobile_Arraylist.contains(region_name) || mobile_Arraylist.contains(city_name)) {
                    } else {
                        Log.e("mycitynamevpn", "disconnectedfirst3");
                        openNextScreen(AdManager.splashClickUrl);
                        return;
                    }
                }
                int size_list2 = new ArrayList<String>(Arrays.asList(AdManager.vpnServers.split(","))).size();
                server = new ArrayList<String>(Arrays.asList(AdManager.vpnServers.split(","))).get(new Random().nextInt(size_list2));
                Log.e("str1", server);
                LoginVpnNew();
                Log.e("str1", "connected");
            } else {
                int size_list2 = new ArrayList<String>(Arrays.asList(AdManager.vpnServers.split(","))).size();
                server = new ArrayList<String>(Arrays.asList(AdManager.vpnServers.split(","))).get(new Random().nextInt(size_list2));
                Log.e("str1", server);
                LoginVpnNew();
            }
        } else {
            openNextScreen(AdManager.vpnFallbackTarget);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.hjklasd_activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.m_activity = this;
        int versionCode = 0;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        AppDataListener updateManager = new AppDataListener() {
            @Override
            public void onUpdate(String url) {
                Log.e("my_log", "onUpdate: " + url);
                update2dialog(url);
            }

            @Override
            public void onReload() {
                Intent intent = new Intent(hjklasd_SplashActivity.this, hjklasd_SplashActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onRedirect(String url) {
                Log.e("my_log", "onRedirect: " + url);
                updatedialog(url);
            }

            @Override
            public void onGetExtraData(JSONObject extraData) {
                Log.e("my_log", "ongetExtradata: " + extraData.toString());
            }

            @Override
            public void onSuccess() {
                if (AdManager.maintenanceStatus.equals("on")) {
                    Intent intent = new Intent(hjklasd_SplashActivity.this, hjklasd_Maintenance.class);
                    startActivity(intent);


                } else {

                    runStartupChecks();

                }
            }

            private void updatedialog(String url) {
                Dialog dialog = new Dialog(hjklasd_SplashActivity.this);
                dialog.setCancelable(false);
                LayoutInflater inflater = getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.installnewappdialog, null);
                dialog.setContentView(dialogView);

                TextView install = dialogView.findViewById(R.id.update);
                TextView mtitle = dialogView.findViewById(R.id.txt_title);
                TextView mdecription = dialogView.findViewById(R.id.txt_decription);

                install.setText("Install Now");
                mtitle.setText("Install our new app now and enjoy");
                mdecription.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");
                install.setOnClickListener(new OpenUrlClickListener(hjklasd_SplashActivity.this, url));


                dialog.create();
                dialog.show();
                Window window = dialog.getWindow();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


            }

            private void update2dialog(String url) {
                Dialog dialog = new Dialog(hjklasd_SplashActivity.this);
                dialog.setCancelable(false);
                LayoutInflater inflater = getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.installnewappdialog, null);
                dialog.setContentView(dialogView);

                TextView update = dialogView.findViewById(R.id.update);
                TextView mtitle = dialogView.findViewById(R.id.txt_title);
                TextView mdecription = dialogView.findViewById(R.id.txt_decription);

                update.setText("Update Now");
                mtitle.setText("Update our new app now and enjoy");
                mdecription.setText("");
                mdecription.setVisibility(View.GONE);
                update.setOnClickListener(new OpenUrlClickListener(hjklasd_SplashActivity.this, url));


                dialog.create();
                dialog.show();
                Window window = dialog.getWindow();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


            }
        };

        retryDialog = new Dialog(this);
        retryDialog.setCancelable(false);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        View promptView = layoutInflater.inflate(R.layout.retry_layout, null);
        retryDialog.setContentView(promptView);
        TextView retry = promptView.findViewById(R.id.retry_buttton);
        SharedPreferences sharedPreferences = getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        needInternet = sharedPreferences.getBoolean("need_internet", needInternet);
        if (!isNetworkConnected() && needInternet) {
            readyToGoOn = false;
            retryDialog.show();
        }

        AdManager.prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        nativeSize = AdManager.prefs.getString("native_size", "1");
        preloadNative = AdManager.prefs.getString("preloadnative", "1");
        nativeWrap = AdManager.prefs.getString("native_wrap", "1");
        nativeColor = AdManager.prefs.getString("native_color", nativeColor);
        nativeColor2 = AdManager.prefs.getString("native_color2", nativeColor2);
        retryDialog.dismiss();
        retryHandler = new Handler();
        retryCheck = new RetryCheckRunnable(this, retry, this);
        retryHandler.postDelayed(retryCheck, 1000);
        retry.setOnClickListener(new RetryClickListener(this, updateManager));
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        String date = dateFormat.format(cal.getTime());

        String ft = AdManager.prefs.getString("firsttime", "true");
        SharedPreferences.Editor dateEditor = AdManager.prefs.edit();


        // first launch, first launch of the day, or a repeated launch
        int app_check_end;
        if (ft.equals("true")) {
            dateEditor.putString("date", date).apply();
            dateEditor.putString("firsttime", "false").apply();
            app_check_end = 13421;

        } else {
            if (!date.equals(AdManager.prefs.getString("date", ""))) {
                dateEditor.putString("date", date).apply();
                app_check_end = 26894;
            } else {
                app_check_end = 87332;
            }
        }
        try {
            String decrypted_url = UrlDecryptor.decrypt("AE92C56D847C4AE679F6B71036C2DA5662982E5AF8741A0D63AAFD5CA689DB6CD0D4B563F4B4A6CE33F9132F0190116A");
            settingsUrl = decrypted_url + "v1/get_app.php";
        } catch (Exception e) {
            e.printStackTrace();
        }

        BasicNetwork network = new BasicNetwork(new HurlStack());
        File cacheDir = new File(getApplicationContext().getCacheDir(), "volley");
        requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), network);

        // stop any running dispatchers, then start the cache and network dispatchers
        requestQueue.start();

        AppDataRequest stringRequest = new AppDataRequest(this, Request.Method.POST, settingsUrl, new AppDataResponseListener(this, editor, retry, this, updateManager, versionCode), new AppDataErrorListener(this, retry, this, updateManager), this, app_check_end, "API_KEY_PLACEHOLDER");
        // enqueue without caching
        stringRequest.setShouldCache(false);
        requestQueue.add(stringRequest);
    }

    public static void stopVpnAndExit() {
        Log.e("mycityname", "stopVpnclass");
        if (AdManager.vpnStatus.equals("on")) {
            try {
                ((VpnControl) UnifiedSdk.getInstance().getVpn()).stop("m_ui", new CompletableCallback() {
                    @Override
                    public void complete() {
                        Log.e("mycityname", "unifiedSDK stop4");
                        m_activity.finish();
                        m_activity.finishAffinity();
                    }

                    @Override
                    public void error(VpnException error) {
                        Log.e("mycitynameror1", error.toString());
                        m_activity.finish();
                        m_activity.finishAffinity();
                    }
                });
                return;
            } catch (Exception e) {
                try {
                    Log.e("mycitynameror2", e.toString());
                    m_activity.finish();
                    m_activity.finishAffinity();
                    return;
                } catch (Exception e3) {
                    Log.e("mycitynameror2", e3.toString());

                }
            }
        }
        m_activity.finish();
        m_activity.finishAffinity();
    }

    public boolean isVpnInterfaceUp() {
        try {
            for (NetworkInterface mIntf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String usedIntf = "";
                if (mIntf.isUp()) {
                    usedIntf = mIntf.getName();
                }
                if (usedIntf.contains("tun") || usedIntf.contains("ppp") || usedIntf.contains("pptp")) {
                    return true;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onDestroy() {
        Log.e("mycityname", "destroysplash");
        requestQueue.stop();
        // a splash replaced by a newer one (reload) leaves the VPN and the newer splash running
        if (m_activity == this) {
            stopVpnAndExit();
        }
        super.onDestroy();
    }

    public static Dialog mProgressDialog = null;

    public void runStartupChecks() {
        if (AdManager.devOptionsCheck.equals("1") && (Integer.valueOf(Build.VERSION.SDK).intValue() >= Build.VERSION_CODES.JELLY_BEAN_MR1 && Settings.Secure.getInt(getApplicationContext().getContentResolver(), "development_settings_enabled", 0) != 0)) {
            mProgressDialog = new Dialog(m_activity);
            mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setCancelable(false);
            mProgressDialog.setContentView(R.layout.hjklasd_dev_dialog);
            mProgressDialog.show();
            mProgressDialog.findViewById(R.id.turn_off).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!(Integer.valueOf(Build.VERSION.SDK).intValue() >= Build.VERSION_CODES.JELLY_BEAN_MR1 && Settings.Secure.getInt(hjklasd_SplashActivity.this.getApplicationContext().getContentResolver(), "development_settings_enabled", 0) != 0)) {
                        hjklasd_SplashActivity.mProgressDialog.dismiss();
                        hjklasd_SplashActivity.this.runStartupChecks();
                        return;
                    }
                    hjklasd_SplashActivity.this.startActivity(new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            });
        } else if (AdManager.vpnInterfaceCheck.equals("1") && isVpnInterfaceUp()) {
            mProgressDialog = new Dialog(m_activity);
            mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setCancelable(false);
            mProgressDialog.setContentView(R.layout.hjklasd_vpn_dialog);
            mProgressDialog.show();
            mProgressDialog.findViewById(R.id.turn_off).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hjklasd_SplashActivity.mProgressDialog.dismiss();
                    hjklasd_SplashActivity.this.runStartupChecks();
                }
            });
        } else {
            startService(new Intent(getApplicationContext(), ClosingService.class));
            new GeoLocationTask().execute(new Void[0]);
        }
    }

    public boolean isOnWifi() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork;
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }
        }
        return false;
    }

    public class GeoLocationTask extends AsyncTask<Void, Void, JSONObject> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public JSONObject doInBackground(Void... params) {
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new URL(AdManager.geoUrl).openConnection().getInputStream()))) {
                StringBuffer response = new StringBuffer();
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    response.append(readLine);
                }
                return new JSONObject(response.toString());
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return null;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void onPostExecute(JSONObject location) {
            if (location != null) {
                try {
                    ArrayList<String> blocked_cities = new ArrayList<String>(Arrays.asList(AdManager.blockedCities.split(",")));
                    ArrayList<String> blocked_regions = new ArrayList<String>(Arrays.asList(AdManager.blockedRegions.split(",")));
                    country_name = location.getString("geoplugin_countryName");
                    country_code = location.getString("geoplugin_countryCode");
                    region_code = location.getString("geoplugin_regionCode");
                    region_name = location.getString("geoplugin_regionName");
                    city_name = location.getString("geoplugin_city");
                    Log.e("mycityname", city_name);
                    if (isOnWifi()) {
                        if (!blocked_cities.contains(country_name) && !blocked_cities.contains(country_code) && !blocked_cities.contains(region_code) && !blocked_cities.contains(region_name) && !blocked_cities.contains(city_name)) {
                            if (blocked_regions.contains(region_code) || blocked_regions.contains(region_name)) {
                                Log.e("mycityname", "statecheck");
                                AdManager.interstitialMode = AdManager.blockedAdMode;
                                AdManager.backAdTag = AdManager.blockedAdMode;
                            }
                        } else {
                            Log.e("mycityname", "citycheck");
                            AdManager.interstitialMode = AdManager.blockedAdMode;
                            AdManager.backAdTag = AdManager.blockedAdMode;
                        }
                    } else if (blocked_cities.contains(country_name) || blocked_cities.contains(country_code) || blocked_cities.contains(region_code) || blocked_cities.contains(region_name) || blocked_cities.contains(city_name)) {
                        Log.e("mycityname", "Allstatecheck");
                        AdManager.interstitialMode = AdManager.blockedAdMode;
                        AdManager.backAdTag = AdManager.blockedAdMode;
                    }
                } catch (JSONException unused) {
                }
            }
            if (AdManager.vpnStatus.equals("on")) {
                ArrayList<String> timelist = new ArrayList<String>(Arrays.asList(AdManager.vpnTimeWindow.split(",")));
                int from = 6;
                int to = 6;
                try {
                    from = Integer.parseInt(timelist.get(0));
                    to = Integer.parseInt(timelist.get(1));
                } catch (Exception unused2) {
                }
                int current = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                Log.e("timecheck2", String.valueOf(current));
                // outside the configured hour window the VPN transports are set up and the VPN check runs
                if (!(to == from || to == current || from == current || ((current >= from && current <= to) || ((to < from && current >= from) || (to < from && current <= to))))) {
                    List<TransportConfig> transports = new ArrayList<>();
                    transports.add(new TransportConfig("hydra", ClassSpec.of(HydraTransportFactory.class), ClassSpec.of(HydraCredentialsSource.class)));
                    transports.add(new TransportConfig("openvpn_tcp", ClassSpec.of(OpenVpnTransportFactory.class), ClassSpec.of(OpenVpnCredentialsSource.class)));
                    transports.add(new TransportConfig("openvpn_udp", ClassSpec.of(OpenVpnTransportFactory.class), ClassSpec.of(OpenVpnCredentialsSource.class)));

                    SdkHub hub = SdkSetup.getInstance().hub;
                    Objects.requireNonNull(hub);
                    Task.call(new SetTransportsJob(hub, transports), hub.executor).continueWith(new CallbackContinuation(CompletableCallback.EMPTY), SdkSetup.CALLBACK_EXECUTOR, null);
                    SdkSetup.getInstance().logSettings.setLevel(Log.VERBOSE);
                    if (isVpnInterfaceUp() && !AdManager.vpnOverride.equals("on")) {
                        private_mode_checker(false);
                    } else {
                        private_mode_checker(true);
                    }
                    return;
                }
                Log.e("timecheck2", "===> current time2");
            }
            openNextScreen(AdManager.splashClickUrl);
        }
    }
}
