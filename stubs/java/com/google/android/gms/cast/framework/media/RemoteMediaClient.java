// Stand-in for the Cast SDK's RemoteMediaClient (the SDK can't be had). It plays the receiver: it
// keeps the loaded queue, its state and the position played, fires its callbacks, and fetches each
// item's content URL over HTTP, the way a TV would, so a run shows what the app served.
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RemoteMediaClient {
    public static final String TAG = "CastReceiver";

    /**
     * Callback: onStatusUpdated() after each status change, onSendingRemoteMediaRequest() before a
     * request goes to the receiver.
     */
    public abstract static class Callback {
        public void onStatusUpdated() {
        }

        public void onSendingRemoteMediaRequest() {
        }
    }

    /** One fetch of a content URL by the receiver: HTTP status (-1 when none) and body. */
    public static class Fetch {
        public final String url;
        public final int status;
        public final byte[] body;

        Fetch(String url, int status, byte[] body) {
            this.url = url;
            this.status = status;
            this.body = body;
        }
    }

    public final List<Callback> callbacks = new ArrayList<>();
    public final List<Fetch> fetches = Collections.synchronizedList(new ArrayList<Fetch>());
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean connected;
    public MediaQueueItem[] queue;
    // null until media is loaded
    public MediaStatus status;
    // ms the current item played before playingSince, the time of its last state change
    public long played;
    public long playingSince;

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /** True while the session's receiver is connected, so requests can be sent. */
    public boolean canSendRequests() {
        return connected;
    }

    /** The failed result of a request that could not be sent; the stand-in only logs it. */
    public static void createFailedResult(int statusCode, String message) {
        Log.w(TAG, "request failed with status " + statusCode);
    }

    public static void runRequest(LoadRequestTask task) {
        task.run();
    }

    /** Loads a queue: the receiver fetches every item, then plays (or pauses) the start item. */
    public void queueLoad(final MediaQueueItem[] items, final int startIndex, int repeatMode, Object customData) {
        queue = items;
        status = new MediaStatus();
        played = 0;
        status.queueMode = repeatMode;
        status.supportedCommands = MediaStatus.COMMAND_PAUSE | MediaStatus.COMMAND_QUEUE_NEXT | MediaStatus.COMMAND_QUEUE_PREVIOUS;
        for (int i = 0; i < items.length; i++) {
            status.itemIds.add(i + 1);
        }
        status.currentItemId = startIndex + 1;
        sendRequest(MediaStatus.PLAYER_STATE_LOADING);
        final MediaStatus loaded = status;
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (MediaQueueItem item : items) {
                    fetch(item.media.contentId);
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (status == loaded) {
                            setPlayerState(items[startIndex].autoplay ? MediaStatus.PLAYER_STATE_PLAYING : MediaStatus.PLAYER_STATE_PAUSED);
                            fireStatus();
                        }
                    }
                });
            }
        }).start();
    }

    private void fetch(String url) {
        int code = -1;
        byte[] body = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            body = out.toByteArray();
            connection.disconnect();
        } catch (Exception e) {
            Log.w(TAG, "fetch failed: " + url + ": " + e);
        }
        Log.i(TAG, "GET " + url + " -> " + code + (body != null ? ", " + body.length + " bytes" : ""));
        fetches.add(new Fetch(url, code, body));
    }

    public void togglePlayback() {
        if (hasMediaSession()) {
            sendRequest(isPlaying() ? MediaStatus.PLAYER_STATE_PAUSED : MediaStatus.PLAYER_STATE_PLAYING);
        }
    }

    /** Moves the queue position by delta items, when there is an item there. */
    public void queueJump(int delta) {
        Integer index = hasMediaSession() ? status.getIndexById(status.currentItemId) : null;
        if (index != null && index + delta >= 0 && index + delta < queue.length) {
            status.currentItemId = status.itemIds.get(index + delta);
            played = 0;
            playingSince = SystemClock.elapsedRealtime();
            sendRequest(MediaStatus.PLAYER_STATE_PLAYING);
        }
    }

    public void sendRequest(int playerState) {
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onSendingRemoteMediaRequest();
        }
        setPlayerState(playerState);
        fireStatus();
    }

    private void setPlayerState(int playerState) {
        played = getApproximateStreamPosition();
        playingSince = SystemClock.elapsedRealtime();
        status.playerState = playerState;
    }

    /** The current item's position in ms: its time spent playing, stopped while paused. */
    public long getApproximateStreamPosition() {
        return played + (isPlaying() ? SystemClock.elapsedRealtime() - playingSince : 0);
    }

    /** The current item's media, null when none is loaded. */
    public MediaInfo getMediaInfo() {
        Integer index = hasMediaSession() ? status.getIndexById(status.currentItemId) : null;
        return index == null ? null : queue[index].media;
    }

    public void fireStatus() {
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onStatusUpdated();
        }
    }

    public boolean hasMediaSession() {
        return status != null;
    }

    public MediaStatus getMediaStatus() {
        return status;
    }

    public boolean isPlaying() {
        return hasMediaSession() && status.playerState == MediaStatus.PLAYER_STATE_PLAYING;
    }

    public boolean isPaused() {
        return hasMediaSession() && status.playerState == MediaStatus.PLAYER_STATE_PAUSED;
    }

    public boolean isBuffering() {
        return hasMediaSession() && status.playerState == MediaStatus.PLAYER_STATE_BUFFERING;
    }

    public boolean isLoading() {
        return hasMediaSession() && status.playerState == MediaStatus.PLAYER_STATE_LOADING;
    }

    /** Busy while the receiver is still getting the media. */
    public boolean isBusy() {
        return isLoading() || isBuffering();
    }

    public boolean isLiveStream() {
        MediaInfo media = getMediaInfo();
        return media != null && media.streamType == MediaInfo.STREAM_TYPE_LIVE;
    }
}
