/*
 * Runs casting flows end to end under Robolectric. CastHelper either defers a cast until a
 * receiver is picked in the device list or, when a session exists, loads a queue on its
 * RemoteMediaClient, and hjklasd_WebService serves the files over HTTP at the Wi-Fi address. The
 * static cast session and CastHelper.pendingKind are shared by the helper and the screens, so
 * setUp and tearDown reset them. Without Wi-Fi no cast is made, so onWifi must run before any cast
 * call.
 */
package com.lansarel.bigscreencastingmir;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.media.CastHelper;
import app.media.HistoryStore;

@RunWith(RobolectricTestRunner.class)
public class CastingTest {
    private ServiceController<hjklasd_WebService> webService;
    private ActivityController<hjklasd_MenuActivity> menuController;
    private hjklasd_MenuActivity menu;

    @Before
    public void setUp() throws Exception {
        // The property is set only for this run and cleared in tearDown, so it does not leak into
        // other test classes.
        System.setProperty("cast.receivers", "Living room TV");
        // Statics keep their values between tests, so each test starts with no cast session and
        // nothing deferred.
        hjklasd_MenuActivity.castSession = null;
        CastHelper.pendingKind = "";
        webService = Robolectric.buildService(hjklasd_WebService.class).create();
        menuController = Robolectric.buildActivity(hjklasd_MenuActivity.class).setup();
        menu = menuController.get();
        onWifi(menu);
    }

    /** getLocalIp reads the Wi-Fi address: point it at this machine. */
    static void onWifi(Context context) throws Exception {
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setInetAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}));
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
    }

    @After
    public void tearDown() {
        menuController.destroy();
        webService.destroy();
        hjklasd_MenuActivity.castSession = null;
        System.clearProperty("cast.receivers");
    }

    private static byte[] writeMedia(String path) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        byte[] bytes = ("content of " + path).getBytes();
        Files.write(file.toPath(), bytes);
        // The returned bytes are what the web service must later serve for that path.
        return bytes;
    }

    private static ArrayList<String> onDevice(String... paths) {
        ArrayList<String> list = new ArrayList<>();
        for (String path : paths) {
            // Paths are given as the device reports them; the served URL drops this prefix, so
            // Pictures/a.jpg is fetched under that relative path.
            list.add("/storage/emulated/0/" + path);
        }
        return list;
    }

    private static hjklasd_Activity_DeviceList chooseReceiver() {
        hjklasd_Activity_DeviceList deviceList = Robolectric.buildActivity(hjklasd_Activity_DeviceList.class).setup().get();
        ListView list = deviceList.findViewById(R.id.device_list);
        // Clicking row 0 picks the first receiver; after this, the static castSession is set and
        // any deferred cast goes ahead.
        list.performItemClick(null, 0, 0);
        return deviceList;
    }

    private static void awaitReceiver(RemoteMediaClient client) throws InterruptedException {
        // Polls at most 250 times with 20 ms real sleeps, about 5 s in all, and idles the main
        // looper each round so posted callbacks run. It stops early once loading ends and does not
        // fail by itself.
        for (int i = 0; i < 250 && client.isLoading(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void castImagesWaitsForReceiverThenWebServiceServesQueue() throws Exception {
        String[] files = {"Pictures/a.jpg", "Pictures/b.png", "Pictures/c.gif"};
        byte[][] bytes = {writeMedia(files[0]), writeMedia(files[1]), writeMedia(files[2])};
        // No session exists yet, so the cast is deferred under kind image and the device list is
        // opened.
        CastHelper.castImages(menu, onDevice(files), 1);
        assertEquals("image", CastHelper.pendingKind);
        assertEquals(hjklasd_Activity_DeviceList.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        hjklasd_Activity_DeviceList deviceList = chooseReceiver();
        // Picking a receiver finishes the list, clears the deferred kind and sends the deferred
        // queue.
        assertTrue(deviceList.isFinishing());
        assertEquals("", CastHelper.pendingKind);
        RemoteMediaClient client = hjklasd_MenuActivity.castSession.getRemoteMediaClient();
        assertEquals(3, client.queue.length);
        // The current item is the one at index 1, the start index passed to castImages.
        assertEquals(Integer.valueOf(1), client.getMediaStatus().getIndexById(client.getMediaStatus().currentItemId));
        // Content types come from each file's extension; for example, jpg maps to image/jpeg.
        assertEquals(Arrays.asList("image/jpeg", "image/png", "image/gif"),
                Arrays.asList(client.queue[0].media.contentType, client.queue[1].media.contentType, client.queue[2].media.contentType));
        // Casting also starts the web service and opens the expanded controls screen.
        assertEquals(hjklasd_WebService.class.getName(), shadowOf(menu).getNextStartedService().getComponent().getClassName());
        assertEquals(hjklasd_ExpandedControlsActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        awaitReceiver(client);
        // Once the receiver stops loading it is playing, and its three fetches were made in queue
        // order, each answered with 200 and the file's bytes.
        assertTrue(client.isPlaying());
        for (int i = 0; i < 3; i++) {
            RemoteMediaClient.Fetch fetch = client.fetches.get(i);
            assertEquals("http://127.0.0.1:8080/" + files[i], fetch.url);
            assertEquals(200, fetch.status);
            assertArrayEquals(bytes[i], fetch.body);
        }
    }

    @Test
    public void withoutWifiNothingIsCastOrDeferred() {
        // not on Wi-Fi the address is 0.0.0.0
        shadowOf((WifiManager) menu.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(ShadowWifiInfo.newInstance());
        CastHelper.castFile(menu, "/storage/emulated/0/Movies/a.mp4");
        CastHelper.castImages(menu, onDevice("Pictures/a.jpg"), 0);
        CastHelper.castVideos(menu, onDevice("Movies/a.mp4"), 0, "a.mp4");
        CastHelper.castRecent(menu, new ArrayList<>(), 0, "a.mp4");
        // Each of the four cast calls shows the same toast, so the count is 4, and none of them
        // defers a cast or opens the device list.
        assertEquals("Connect to a wifi device or hotspot", ShadowToast.getTextOfLatestToast());
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals("", CastHelper.pendingKind);
        assertEquals(null, shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void castTypesFollowTheExtensionRules() throws Exception {
        // Picking a receiver first means the calls below cast at once instead of deferring.
        chooseReceiver();
        RemoteMediaClient client = hjklasd_MenuActivity.castSession.getRemoteMediaClient();
        // castFile sends the path itself; with no extension the whole path follows "video/"
        CastHelper.castFile(menu, "/storage/emulated/0/Movies/Clip");
        assertEquals("/storage/emulated/0/Movies/Clip", client.queue[0].media.contentId);
        // The type is lowercased too, just as b.QQQ gives video/qqq below.
        assertEquals("video//storage/emulated/0/movies/clip", client.queue[0].media.contentType);
        // Each cast replaces the whole queue, so index 0 is read again after every call.
        CastHelper.castVideos(menu, onDevice("Movies/a.mp4", "Movies/b.QQQ"), 0, "a.mp4");
        assertEquals("video/mp4", client.queue[0].media.contentType);
        assertEquals("video/qqq", client.queue[1].media.contentType);
        // castImages also plays audio: an unknown extension is typed as audio
        CastHelper.castImages(menu, onDevice("Music/tune.qqq"), 0);
        assertEquals("audio/qqq", client.queue[0].media.contentType);
        // Waiting lets the receiver finish loading before tearDown destroys the service.
        awaitReceiver(client);
    }

    @Test
    public void playPauseButtonFollowsReceiverAndThePlayedPositionShowsInRecentVideos() throws Exception {
        writeMedia("Movies/a.mp4");
        chooseReceiver();
        RemoteMediaClient client = hjklasd_MenuActivity.castSession.getRemoteMediaClient();
        ArrayList<String> videos = onDevice("Movies/a.mp4");
        // Recording the video in history is what makes it appear later in the recent list.
        HistoryStore.addVideo(menu, videos.get(0), "a.mp4");
        CastHelper.castVideos(menu, videos, 0, "a.mp4");
        hjklasd_ExpandedControlsActivity controls = Robolectric.buildActivity(hjklasd_ExpandedControlsActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        ImageView button = controls.findViewById(R.id.play_pause);
        awaitReceiver(client);
        assertEquals("Pause", button.getContentDescription());
        // Advancing the paused main looper by 30 s is what counts as 30 s of playback here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        button.performClick();
        assertTrue(client.isPaused());
        assertEquals("Play", button.getContentDescription());

        // 30 s played of a 120 s video: the recent list's bar shows 25 %
        ShadowMediaMetadataRetriever.addMetadata(videos.get(0), MediaMetadataRetriever.METADATA_KEY_DURATION, "120000");
        ShadowMediaMetadataRetriever.addMetadata(videos.get(0), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(videos.get(0), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        RecyclerView recent = Robolectric.setupActivity(hjklasd_RecentVideoActivity.class).findViewById(R.id.rv_list);
        // Measuring and laying out the RecyclerView makes it create and bind its first row, so the
        // bar can be read.
        recent.measure(0, 0);
        recent.layout(0, 0, 1080, 2000);
        assertEquals(25, ((ProgressBar) recent.getChildAt(0).findViewById(R.id.recent_progress)).getProgress());
    }
}
