/*
 * Sends local media to a cast receiver, or saves the request when no receiver is ready. Each cast
 * method first calls QueuePreparation.beforeQueue, then gets the Wi-Fi address with getLocalIp;
 * with no address it shows a toast and stops. When hjklasd_MenuActivity.castSession has a
 * RemoteMediaClient, it builds MediaInfo items, starts hjklasd_WebService, registers a status
 * callback that removes itself after one call, and sends either a single load or a queue load. The
 * queue methods give items URLs on port 8080 of the device's own address. Otherwise the request
 * goes into the public static fields and hjklasd_Activity_DeviceList opens once an interstitial
 * completes.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.mediarouter.app.MediaRouteChooserDialogFragment;
import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.LoadRequestTask;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.Preconditions;
import com.lansarel.bigscreencastingmir.hjklasd_Activity_DeviceList;
import com.lansarel.bigscreencastingmir.hjklasd_ExpandedControlsActivity;
import com.lansarel.bigscreencastingmir.hjklasd_MenuActivity;
import com.lansarel.bigscreencastingmir.hjklasd_WebService;

import java.io.File;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import f4.QueuePreparation;

public class CastHelper {
    /**
     * Title of a deferred cast. Only the deferred branches of castVideos and castRecent write it,
     * and nothing in this class reads it.
     */
    public static String castTitle = "";
    /**
     * Entries of a deferred castRecent call. The field takes the caller's list reference, so later
     * changes the caller makes to that list show through here.
     */
    public static ArrayList<VideoTemplate> recentItems = new ArrayList<>();
    /**
     * Paths of a deferred castImages or castVideos call, stored by reference in the same way as
     * recentItems.
     */
    public static ArrayList<String> pendingPaths = new ArrayList<>();
    /**
     * Start position in the queue for a deferred image, video or recent cast. castFile does not
     * write it.
     */
    public static int startIndex = 0;
    /**
     * Single path of a deferred castFile call.
     */
    public static String pendingUrl = "";
    /**
     * Names which deferred request the fields describe: castFile writes "url", castImages "image",
     * castVideos "video" and castRecent "recent". Each deferred call writes only its own fields,
     * so others keep older values; for example, pendingUrl survives a later deferred castImages.
     */
    public static String pendingKind = "";

    /**
     * Casts one file as a single load request, not a queue. The raw path serves as content ID, as
     * metadata subtitle and as image URI, with no HTTP prefix, unlike in the queue methods.
     */
    public static void castFile(Activity activity, String url) {
        QueuePreparation.getInstance(activity).beforeQueue();
        // The title is the text after the last '/'. For example, "/a/b/clip.mp4" gives "clip.mp4".
        // With no '/', lastIndexOf returns -1, substring starts at 0, and the whole string is
        // kept.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        MimeTypeMap.getFileExtensionFromUrl(url);
        // The address is checked before any service or session work, so with no Wi-Fi address no
        // service starts and no pending request is stored. beforeQueue has already run by this
        // point.
        String localIp = getLocalIp(activity);
        if (localIp == null) {
            Toast.makeText(activity, "Connect to a wifi device or hotspot", Toast.LENGTH_SHORT).show();
            return;
        }
        // Here the web service starts before the session check, so it is running even when the
        // request ends up deferred. The queue methods start it only after building their queue.
        final Intent intent = new Intent(activity, hjklasd_WebService.class);
        activity.startService(intent);
        // A null session and a session without a remote client both fall through to the deferred
        // branch at the end of the method.
        final CastSession castSession = hjklasd_MenuActivity.castSession;
        if (castSession != null) {
            final RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            if (remoteMediaClient != null) {
                // The callback is registered before the load is sent, so the status update that
                // follows the load reaches it. It unregisters itself on its first call, so each
                // registration shows one interstitial and opens the expanded controls once.
                remoteMediaClient.registerCallback(new RemoteMediaClient.Callback() {
                    @Override
                    public void onStatusUpdated() {
                        com.pesonal.adsdk.AdManager.getInstance(activity).showInterstitial(activity, new com.pesonal.adsdk.AdManager.AdCallback() {
                            @Override
                            public void onComplete() {
                                activity.startActivity(new Intent(activity, hjklasd_ExpandedControlsActivity.class));
                            }
                        }, com.pesonal.adsdk.AdManager.interstitialMode, "");
                        remoteMediaClient.unregisterCallback(this);
                    }
                });
                // The content type is found in up to three steps: the map's entry for the
                // extension of the file URI, then the map's entry for the text after the raw
                // path's last '.', then "video/" plus that text. If the map knows neither,
                // "/x/clip.abc" ends up as "video/abc".
                Uri fromFile = Uri.fromFile(new File(url));
                String type;
                if ("content".equals(fromFile.getScheme())) {
                    type = activity.getContentResolver().getType(fromFile);
                } else {
                    String urlExtension = MimeTypeMap.getFileExtensionFromUrl(fromFile.toString());
                    type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(urlExtension.toLowerCase());
                }
                if (type == null) {
                    // With no dot the result is the whole lower-cased url, e.g. "/a/b/clip" gives
                    // "/a/b/clip".
                    String lowerCase = url.substring(url.lastIndexOf('.') + 1).toLowerCase();
                    type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerCase);
                    if (type == null) {
                        type = "video/" + lowerCase;
                    }
                }
                String trackUrl = "http://" + localIp + ":8080/" + "http://" + localIp + ":8080/" + url;
                MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                mediaMetadata.putString(MediaMetadata.KEY_TITLE, fileName);
                mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, url);
                mediaMetadata.images.add(new WebImage(Uri.parse(url), 0, 0));
                MediaTrack mediaTrack = new MediaTrack(1, MediaTrack.TYPE_TEXT, trackUrl, null, "English", "en-US",
                        MediaTrack.SUBTYPE_SUBTITLES, null, null);
                // The item is created with the path as content ID. The writer steps below then set
                // the buffered stream type, the resolved content type, the metadata, a fixed
                // duration and the single text track.
                MediaInfo mediaInfo = new MediaInfo(url, -1, null, null, -1L, null, null, null, null, null, null, null, -1L, null, null, null, null);
                MediaInfo.Writer writer = mediaInfo.writer;
                Objects.requireNonNull(writer);
                writer.mediaInfo.streamType = MediaInfo.STREAM_TYPE_BUFFERED;
                MediaInfo.Writer writer2 = mediaInfo.writer;
                writer2.mediaInfo.contentType = type;
                writer2.mediaInfo.metadata = mediaMetadata;
                Objects.requireNonNull(writer2);
                writer2.mediaInfo.streamDuration = 333000;
                mediaInfo.writer.mediaInfo.mediaTracks = Collections.singletonList(mediaTrack);
                MediaLoadRequestData loadRequest = new MediaLoadRequestData(mediaInfo, null, Boolean.TRUE, 0L, 1.0, null, null, null, null, null, null, 0L);
                // This throws when called off the main thread, so castFile must run on the main
                // thread whenever a remote client exists.
                Preconditions.checkMainThread("Must be called from the main thread.");
                // When the client cannot send requests, no load goes out and the method still
                // returns without deferring. The registered callback then waits for some later
                // status update.
                if (!remoteMediaClient.canSendRequests()) {
                    RemoteMediaClient.createFailedResult(17, null);
                } else {
                    RemoteMediaClient.runRequest(new LoadRequestTask(remoteMediaClient, loadRequest));
                }
                return;
            }
        }
        // No receiver connected yet: remember the request and open the device list
        pendingUrl = url;
        pendingKind = "url";
        // Deferred branch: a route selector is built for the default media receiver's cast
        // category. The list starts empty, so it always ends up holding exactly that one category.
        String category = CastMediaControlIntent.categoryForCast(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID);
        if (category == null) {
            throw new IllegalArgumentException("category must not be null");
        }
        ArrayList<String> categories = new ArrayList<>();
        if (!categories.contains(category)) {
            categories.add(category);
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("controlCategories", categories);
        MediaRouteSelector selector = new MediaRouteSelector(bundle, categories);
        new MediaRouteChooserDialogFragment().setRouteSelector(selector);
        // The device list opens only when the ad manager calls onComplete. If that call never
        // comes, the request stays stored but no list is shown.
        com.pesonal.adsdk.AdManager.getInstance(activity).showInterstitial(activity, new com.pesonal.adsdk.AdManager.AdCallback() {
            @Override
            public void onComplete() {
                activity.startActivity(new Intent(activity, hjklasd_Activity_DeviceList.class));
            }
        }, com.pesonal.adsdk.AdManager.interstitialMode, "");
    }

    /**
     * Casts paths as a queue that starts at index, one item per path. Known extensions use the
     * map's type; unknown ones get "image/" or "audio/". Each content ID is an HTTP URL on port
     * 8080 of the device's address, and nothing is sent until every item has been built.
     */
    public static void castImages(Activity activity, ArrayList<String> paths, int index) {
        // This runs before the address check, so it happens even when the cast then stops for lack
        // of Wi-Fi. afterQueue runs only on the path where the queue array is built.
        QueuePreparation.getInstance(activity).beforeQueue();
        String localIp = getLocalIp(activity);
        ArrayList<MediaQueueItem> queueItems = new ArrayList<>();
        if (localIp == null) {
            Toast.makeText(activity, "Connect to a wifi device or hotspot", Toast.LENGTH_SHORT).show();
            return;
        }
        final CastSession castSession = hjklasd_MenuActivity.castSession;
        if (castSession != null) {
            final RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            if (remoteMediaClient != null) {
                // Items keep the order of paths, so index points at the same entry in the queue.
                // An empty list yields an empty queue.
                for (int i = 0; i < paths.size(); i++) {
                    String path = paths.get(i);
                    String fileName = path.substring(path.lastIndexOf("/") + 1);
                    String mediaUrl = "http://" + localIp + ":8080/" + path.replace("/storage/emulated/0/", "");
                    // The extension is the lower-cased text after the last '.'; for example,
                    // "a.JPG" gives "jpg". With no '.' in the path, the whole path is lower-cased
                    // instead.
                    String lowerCase = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
                    String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerCase);
                    // This applies only when the map has no entry. The four listed extensions get
                    // "image/" and anything else gets "audio/", so an unknown "abc" becomes
                    // "audio/abc".
                    if (mimeTypeFromExtension == null && lowerCase != null) {
                        String prefix;
                        if (lowerCase.equals("jpg") || lowerCase.equals("png") || lowerCase.equals("gif") || lowerCase.equals("jpeg")) {
                            prefix = "image/";
                        } else {
                            prefix = "audio/";
                        }
                        mimeTypeFromExtension = prefix + lowerCase;
                    }
                    String trackUrl = "http://" + localIp + ":8080/" + mediaUrl;
                    MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                    mediaMetadata.putString(MediaMetadata.KEY_TITLE, fileName);
                    mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, path);
                    mediaMetadata.images.add(new WebImage(Uri.parse(path), 0, 0));
                    mediaMetadata.images.add(new WebImage(Uri.parse(path), 0, 0));
                    MediaTrack mediaTrack = new MediaTrack(1, MediaTrack.TYPE_TEXT, trackUrl, null, "English", "en-US",
                            MediaTrack.SUBTYPE_SUBTITLES, null, null);
                    MediaInfo mediaInfo = new MediaInfo(mediaUrl, -1, null, null, -1L, null, null, null, null, null, null, null, -1L, null, null, null, null);
                    if (mediaUrl == null) {
                        throw new IllegalArgumentException("contentID cannot be null");
                    }
                    MediaInfo.Writer writer = mediaInfo.writer;
                    Objects.requireNonNull(writer);
                    writer.mediaInfo.streamType = MediaInfo.STREAM_TYPE_BUFFERED;
                    mediaInfo.writer.mediaInfo.contentType = mimeTypeFromExtension;
                    mediaInfo.writer.mediaInfo.metadata = mediaMetadata;
                    MediaInfo.Writer writer2 = mediaInfo.writer;
                    Objects.requireNonNull(writer2);
                    // Every item gets the same fixed duration, whatever the file's real length.
                    long streamDuration = 333000;
                    if (streamDuration < 0 && streamDuration != -1) {
                        throw new IllegalArgumentException("Invalid stream duration");
                    }
                    writer2.mediaInfo.streamDuration = streamDuration;
                    mediaInfo.writer.mediaInfo.mediaTracks = Collections.singletonList(mediaTrack);
                    // Every item gets id 0 and the same constructor values. The checks below throw
                    // IllegalArgumentException on the built item, and a throw aborts the whole
                    // cast before the web service starts or any callback is registered.
                    MediaQueueItem queueItem = new MediaQueueItem(mediaInfo, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0d, null, null);
                    if (queueItem.media == null) {
                        throw new IllegalArgumentException("media cannot be null.");
                    }
                    if (!Double.isNaN(queueItem.startTime) && queueItem.startTime < 0.0d) {
                        throw new IllegalArgumentException("startTime cannot be negative or NaN.");
                    }
                    if (Double.isNaN(queueItem.playbackDuration)) {
                        throw new IllegalArgumentException("playbackDuration cannot be NaN.");
                    }
                    if (Double.isNaN(queueItem.preloadTime) || queueItem.preloadTime < 0.0d) {
                        throw new IllegalArgumentException("preloadTime cannot be negative or Nan.");
                    }
                    queueItems.add(queueItem);
                }
                // The array keeps the order of paths, so index still selects the intended entry.
                MediaQueueItem[] queue = queueItems.toArray(new MediaQueueItem[queueItems.size()]);
                // afterQueue runs once per successful queue build, after every item has passed its
                // checks.
                QueuePreparation.getInstance(activity).afterQueue();
                final Intent intent = new Intent(activity, hjklasd_WebService.class);
                activity.startService(intent);
                // As in castFile, the self-removing callback goes on before the load so that it
                // catches the status update that follows.
                remoteMediaClient.registerCallback(new RemoteMediaClient.Callback() {
                    @Override
                    public void onStatusUpdated() {
                        com.pesonal.adsdk.AdManager.getInstance(activity).showInterstitial(activity, new com.pesonal.adsdk.AdManager.AdCallback() {
                            @Override
                            public void onComplete() {
                                activity.startActivity(new Intent(activity, hjklasd_ExpandedControlsActivity.class));
                            }
                        }, com.pesonal.adsdk.AdManager.interstitialMode, "");
                        remoteMediaClient.unregisterCallback(this);
                    }
                });
                // index picks the queue item to start from, so it should lie in 0..paths.size()-1.
                remoteMediaClient.queueLoad(queue, index, 0, null);
                return;
            }
        }
        // Deferred branch: stores paths, index and kind "image". castTitle and recentItems keep
        // whatever they held before.
        pendingPaths = paths;
        startIndex = index;
        pendingKind = "image";
        String category = CastMediaControlIntent.categoryForCast(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID);
        if (category == null) {
            throw new IllegalArgumentException("category must not be null");
        }
        ArrayList<String> categories = new ArrayList<>();
        if (!categories.contains(category)) {
            categories.add(category);
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("controlCategories", categories);
        MediaRouteSelector selector = new MediaRouteSelector(bundle, categories);
        new MediaRouteChooserDialogFragment().setRouteSelector(selector);
        com.pesonal.adsdk.AdManager.getInstance(activity).showInterstitial(activity, new com.pesonal.adsdk.AdManager.AdCallback() {
            @Override
            public void onComplete() {
                activity.startActivity(new Intent(activity, hjklasd_Activity_DeviceList.class));
            }
        }, com.pesonal.adsdk.AdManager.interstitialMode, "");
    }

    /**
     * Follows the same steps as castImages, with three differences. Unknown extensions default to
     * "video/", the expanded controls open with the extra "casttype" set to "video", and title is
     * kept only when the cast is deferred.
     */
    public static void castVideos(Activity activity, ArrayList<String> paths, int index, String title) {
        QueuePreparation.getInstance(activity).beforeQueue();
        String localIp = getLocalIp(activity);
        ArrayList<MediaQueueItem> queueItems = new ArrayList<>();
        if (localIp == null) {
            Toast.makeText(activity, "Connect to a wifi device or hotspot", Toast.LENGTH_SHORT).show();
            return;
        }
        final CastSession castSession = hjklasd_MenuActivity.castSession;
        if (castSession != null) {
            final RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            if (remoteMediaClient != null) {
                for (int i = 0; i < paths.size(); i++) {
                    String path = paths.get(i);
                    String fileName = path.substring(path.lastIndexOf("/") + 1);
                    // The URL is built the same way as in castImages; for example,
                    // "/storage/emulated/0/Movies/a.mp4" becomes the address plus
                    // ":8080/Movies/a.mp4".
                    String mediaUrl = "http://" + localIp + ":8080/" + path.replace("/storage/emulated/0/", "");
                    String lowerCase = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
                    String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerCase);
                    // When the map has no entry, the extension is kept under "video/", so
                    // "clip.abc" gives "video/abc".
                    if (mimeTypeFromExtension == null) {
                        if (lowerCase == null) {
                            lowerCase = "mp4";
                        }
                        mimeTypeFromExtension = "video/" + lowerCase;
                    }
                    String trackUrl = "http://" + localIp + ":8080/" + mediaUrl;
                    MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                    mediaMetadata.putString(MediaMetadata.KEY_TITLE, fileName);
                    mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, path);
                    mediaMetadata.images.add(new WebImage(Uri.parse(path), 0, 0));
                    mediaMetadata.images.add(new WebImage(Uri.parse(path), 0, 0));
                    MediaTrack mediaTrack = new MediaTrack(1, MediaTrack.TYPE_TEXT, trackUrl, null, "English", "en-US",
                            MediaTrack.SUBTYPE_SUBTITLES, null, null);
                    MediaInfo mediaInfo = new MediaInfo(mediaUrl, -1, null, null, -1L, null, null, null, null, null, null, null, -1L, null, null, null, null);
                    if (mediaUrl == null) {
                        throw new IllegalArgumentException("contentID cannot be null");
                    }
                    MediaInfo.Writer writer = mediaInfo.writer;
                    Objects.requireNonNull(writer);
                    writer.mediaInfo.streamType = MediaInfo.STREAM_TYPE_BUFFERED;
                    mediaInfo.writer.mediaInfo.contentType = mimeTypeFromExtension;
                    mediaInfo.writer.mediaInfo.metadata = mediaMetadata;
                    MediaInfo.Writer writer2 = mediaInfo.writer;
                    Objects.requireNonNull(writer2);
                    long streamDuration = 333000;
                    if (streamDuration < 0 && streamDuration != -1) {
                        throw new IllegalArgumentException("Invalid stream duration");
                    }
                    writer2.mediaInfo.streamDuration = streamDuration;
                    mediaInfo.writer.mediaInfo.mediaTracks = Collections.singletonList(mediaTrack);
                    MediaQueueItem queueItem = new MediaQueueItem(mediaInfo, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0d, null, null);
                    if (queueItem.media == null) {
                        throw new IllegalArgumentException("media cannot be null.");
                    }
                    if (!Double.isNaN(queueItem.startTime) && queueItem.startTime < 0.0d) {
                        throw new IllegalArgumentException("startTime cannot be negative or NaN.");
                    }
                    if (Double.isNaN(queueItem.playbackDuration)) {
                        throw new IllegalArgumentException("playbackDuration cannot be NaN.");
                    }
                    if (Double.isNaN(queueItem.preloadTime) || queueItem.preloadTime < 0.0d) {
                        throw new IllegalArgumentException("preloadTime cannot be negative or Nan.");
                    }
                    queueItems.add(queueItem);
                }
                MediaQueueItem[] queue = queueItems.toArray(new MediaQueueItem[queueItems.size()]);
                QueuePreparation.getInstance(activity).afterQueue();
                final Intent intent = new Intent(activity, hjklasd_WebService.class);
                activity.startService(intent);
                // This is the same one-shot callback as in castImages, except for the intent extra
                // added below.
                remoteMediaClient.registerCallback(new RemoteMediaClient.Callback() {
                    @Override
                    public void onStatusUpdated() {
                        com.pesonal.adsdk.AdManager.getInstance(activity).showInterstitial(activity, new com.pesonal.adsdk.AdManager.AdCallback() {
                            @Override
                            public void onComplete() {
                                // The "casttype" extra is the only difference from the activity
                                // start in castFile and castImages, which send no extra.
                                Intent intent = new Intent(activity, hjklasd_ExpandedControlsActivity.class);
                                intent.putExtra("casttype", "video");
                                activity.startActivity(intent);
                            }
                        }, com.pesonal.adsdk.AdManager.interstitialMode, "");
                        remoteMediaClient.unregisterCallback(this);
                    }
                });
                // As in castImages, index must point into the queue built from paths.
                remoteMediaClient.queueLoad(queue, index, 0, null);
                return;
            }
        }
        // Deferred branch: unlike castImages, it also saves title in castTitle before setting kind
        // "video".
        pendingPaths = paths;
        castTitle = title;
        startIndex = index;
        pendingKind = "video";
        String category = CastMediaControlIntent.categoryForCast(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID);
        if (category == null) {
            throw new IllegalArgumentException("category must not be null");
        }
        ArrayList<String> categories = new ArrayList<>();
        if (!categories.contains(category)) {
            categories.add(category);
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("controlCategories", categories);
        MediaRouteSelector selector = new MediaRouteSelector(bundle, categories);
        new MediaRouteChooserDialogFragment().setRouteSelector(selector);
        com.pesonal.adsdk.AdManager.getInstance(activity).showInterstitial(activity, new com.pesonal.adsdk.AdManager.AdCallback() {
            @Override
            public void onComplete() {
                activity.startActivity(new Intent(activity, hjklasd_Activity_DeviceList.class));
            }
        }, com.pesonal.adsdk.AdManager.interstitialMode, "");
    }

    /**
     * Casts history entries as a queue, using each entry's videoUri as its path. An entry with a
     * null videoUri makes substring throw NullPointerException before anything is sent. Otherwise
     * it matches castVideos, including the "video/" fallback and the "casttype" extra.
     */
    public static void castRecent(Activity activity, ArrayList<VideoTemplate> items, int index, String title) {
        QueuePreparation.getInstance(activity).beforeQueue();
        String localIp = getLocalIp(activity);
        ArrayList<MediaQueueItem> queueItems = new ArrayList<>();
        if (localIp == null) {
            Toast.makeText(activity, "Connect to a wifi device or hotspot", Toast.LENGTH_SHORT).show();
            return;
        }
        final CastSession castSession = hjklasd_MenuActivity.castSession;
        if (castSession != null) {
            final RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            if (remoteMediaClient != null) {
                for (int i = 0; i < items.size(); i++) {
                    // Only videoUri is read from each entry; its name, duration and progress play
                    // no part in the queue.
                    String path = items.get(i).videoUri;
                    String fileName = path.substring(path.lastIndexOf("/") + 1);
                    String mediaUrl = "http://" + localIp + ":8080/" + path.replace("/storage/emulated/0/", "");
                    String lowerCase = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
                    String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerCase);
                    if (mimeTypeFromExtension == null) {
                        if (lowerCase == null) {
                            lowerCase = "mp4";
                        }
                        mimeTypeFromExtension = "video/" + lowerCase;
                    }
                    String trackUrl = "http://" + localIp + ":8080/" + mediaUrl;
                    MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                    mediaMetadata.putString(MediaMetadata.KEY_TITLE, fileName);
                    mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, path);
                    mediaMetadata.images.add(new WebImage(Uri.parse(path), 0, 0));
                    mediaMetadata.images.add(new WebImage(Uri.parse(path), 0, 0));
                    MediaTrack mediaTrack = new MediaTrack(1, MediaTrack.TYPE_TEXT, trackUrl, null, "English", "en-US",
                            MediaTrack.SUBTYPE_SUBTITLES, null, null);
                    MediaInfo mediaInfo = new MediaInfo(mediaUrl, -1, null, null, -1L, null, null, null, null, null, null, null, -1L, null, null, null, null);
                    if (mediaUrl == null) {
                        throw new IllegalArgumentException("contentID cannot be null");
                    }
                    MediaInfo.Writer writer = mediaInfo.writer;
                    Objects.requireNonNull(writer);
                    writer.mediaInfo.streamType = MediaInfo.STREAM_TYPE_BUFFERED;
                    mediaInfo.writer.mediaInfo.contentType = mimeTypeFromExtension;
                    mediaInfo.writer.mediaInfo.metadata = mediaMetadata;
                    MediaInfo.Writer writer2 = mediaInfo.writer;
                    Objects.requireNonNull(writer2);
                    long streamDuration = 333000;
                    if (streamDuration < 0 && streamDuration != -1) {
                        throw new IllegalArgumentException("Invalid stream duration");
                    }
                    writer2.mediaInfo.streamDuration = streamDuration;
                    mediaInfo.writer.mediaInfo.mediaTracks = Collections.singletonList(mediaTrack);
                    MediaQueueItem queueItem = new MediaQueueItem(mediaInfo, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0d, null, null);
                    if (queueItem.media == null) {
                        throw new IllegalArgumentException("media cannot be null.");
                    }
                    if (!Double.isNaN(queueItem.startTime) && queueItem.startTime < 0.0d) {
                        throw new IllegalArgumentException("startTime cannot be negative or NaN.");
                    }
                    if (Double.isNaN(queueItem.playbackDuration)) {
                        throw new IllegalArgumentException("playbackDuration cannot be NaN.");
                    }
                    if (Double.isNaN(queueItem.preloadTime) || queueItem.preloadTime < 0.0d) {
                        throw new IllegalArgumentException("preloadTime cannot be negative or Nan.");
                    }
                    queueItems.add(queueItem);
                }
                MediaQueueItem[] queue = queueItems.toArray(new MediaQueueItem[queueItems.size()]);
                QueuePreparation.getInstance(activity).afterQueue();
                final Intent intent = new Intent(activity, hjklasd_WebService.class);
                activity.startService(intent);
                remoteMediaClient.registerCallback(new RemoteMediaClient.Callback() {
                    @Override
                    public void onStatusUpdated() {
                        com.pesonal.adsdk.AdManager.getInstance(activity).showInterstitial(activity, new com.pesonal.adsdk.AdManager.AdCallback() {
                            @Override
                            public void onComplete() {
                                Intent intent = new Intent(activity, hjklasd_ExpandedControlsActivity.class);
                                intent.putExtra("casttype", "video");
                                activity.startActivity(intent);
                            }
                        }, com.pesonal.adsdk.AdManager.interstitialMode, "");
                        remoteMediaClient.unregisterCallback(this);
                    }
                });
                remoteMediaClient.queueLoad(queue, index, 0, null);
                return;
            }
        }
        // Deferred branch: the entry list goes to recentItems, not pendingPaths, and the kind is
        // "recent". pendingPaths keeps its older value.
        castTitle = title;
        recentItems = items;
        startIndex = index;
        pendingKind = "recent";
        String category = CastMediaControlIntent.categoryForCast(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID);
        if (category == null) {
            throw new IllegalArgumentException("category must not be null");
        }
        ArrayList<String> categories = new ArrayList<>();
        if (!categories.contains(category)) {
            categories.add(category);
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("controlCategories", categories);
        MediaRouteSelector selector = new MediaRouteSelector(bundle, categories);
        new MediaRouteChooserDialogFragment().setRouteSelector(selector);
        com.pesonal.adsdk.AdManager.getInstance(activity).showInterstitial(activity, new com.pesonal.adsdk.AdManager.AdCallback() {
            @Override
            public void onComplete() {
                activity.startActivity(new Intent(activity, hjklasd_Activity_DeviceList.class));
            }
        }, com.pesonal.adsdk.AdManager.interstitialMode, "");
    }

    /**
     * Returns the Wi-Fi IPv4 address as dotted text, or null when no connection info or address
     * (0.0.0.0, not on Wi-Fi) is available or anything throws, including a null WifiManager.
     */
    public static String getLocalIp(Context context) {
        WifiInfo connectionInfo;
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager.getConnectionInfo() == null || (connectionInfo = wifiManager.getConnectionInfo()) == null || connectionInfo.getIpAddress() == 0) {
                return null;
            }
            // The address is reported as a little-endian int
            return InetAddress.getByAddress(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(connectionInfo.getIpAddress()).array()).getHostAddress();
        } catch (Exception unused) {
            return null;
        }
    }
}
