/*
 * Remote control screen for the receiver session held in hjklasd_MenuActivity.castSession.
 * onCreate builds a play/pause button and a visibility binder for the previous button, registers
 * statusCallback with the session's media client and tells each controller the session is
 * connected. After that, the callback forwards status and request events to the controllers and
 * saves playback progress keyed by the media's subtitle field. onDestroy unregisters the callback
 * and ends each controller's session.
 */
package com.lansarel.bigscreencastingmir;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;

import java.util.Arrays;
import java.util.List;

import app.cast.PlayPauseButton;
import app.cast.VisibilityBinder;
import app.media.HistoryStore;

/**
 * Remote control of the current session's receiver: play/pause and the previous button follow the
 * receiver's state, and the playing video's position goes into its recent history entry. The extra
 * casttype is "video" for video casts.
 */
public class hjklasd_ExpandedControlsActivity extends AppCompatActivity {
    /**
     * Kept as a field as well as in controllers so it is built once and reachable by this screen.
     */
    public PlayPauseButton playPauseButton;
    /**
     * Fixed in onCreate as the play/pause button followed by the previous-button binder; every
     * event loop below walks them in that order.
     */
    public List<UIController> controllers;
    /**
     * Set only when a session existed at creation; otherwise it stays null.
     */
    public RemoteMediaClient mediaClient;

    // Passes the media client's events on to the controllers
    public final RemoteMediaClient.Callback statusCallback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            for (UIController controller : controllers) {
                controller.onMediaStatusUpdated();
            }
            // The media info can be null when nothing is loaded, in which case no progress is
            // saved.
            MediaInfo media = mediaClient.getMediaInfo();
            if (media != null) {
                // The subtitle metadata field is used as the history key, and the approximate
                // stream position is saved on every status update.
                HistoryStore.saveProgress(hjklasd_ExpandedControlsActivity.this,
                        media.metadata.fields.get(MediaMetadata.KEY_SUBTITLE), mediaClient.getApproximateStreamPosition());
            }
        }

        @Override
        public void onSendingRemoteMediaRequest() {
            for (UIController controller : controllers) {
                controller.onSendingRemoteMediaRequest();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hjklasd_activity_expanded_controls);
        // Any casttype other than "video", including a missing extra, gives the now-showing title.
        setTitle("video".equals(getIntent().getStringExtra("casttype")) ? R.string.cast_now_playing : R.string.cast_now_showing);
        ImageView button = findViewById(R.id.play_pause);
        // The platform's play and pause icons are used for the two button states, and the loading
        // view is handed to the button as well.
        playPauseButton = new PlayPauseButton(button, this, ContextCompat.getDrawable(this, android.R.drawable.ic_media_play),
                ContextCompat.getDrawable(this, android.R.drawable.ic_media_pause), null, findViewById(R.id.loading), false);
        View previous = findViewById(R.id.queue_prev);
        // Arrays.asList gives a fixed-size list, so controllers cannot be added later.
        controllers = Arrays.asList(playPauseButton, new VisibilityBinder(previous, View.INVISIBLE));
        CastSession session = hjklasd_MenuActivity.castSession;
        // Without a session, mediaClient stays null and no controller receives onSessionConnected.
        if (session != null) {
            mediaClient = session.getRemoteMediaClient();
            // The callback is registered before the controllers are connected, so status updates
            // reach every controller from the start.
            mediaClient.registerCallback(statusCallback);
            for (UIController controller : controllers) {
                controller.onSessionConnected(session);
            }
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaClient.togglePlayback();
            }
        });
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // queueJump(-1) moves one item back in the receiver's queue.
                mediaClient.queueJump(-1);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // mediaClient is null when there was no session at creation, so unregistering is skipped.
        if (mediaClient != null) {
            mediaClient.unregisterCallback(statusCallback);
        }
        // Each controller is told the session ended, matching the onSessionConnected calls made in
        // onCreate.
        for (UIController controller : controllers) {
            controller.onSessionEnded();
        }
        super.onDestroy();
    }
}
