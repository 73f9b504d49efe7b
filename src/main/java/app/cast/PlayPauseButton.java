/*
 * Drives one ImageView as a play, pause or stop control from the remote media client's state.
 * Session and status callbacks lead into updateState, which either shows a drawable and
 * description through setButtonState or shows the optional progress view through setIdle. setIdle
 * records whether the button had accessibility focus, and setButtonState uses that flag to
 * re-announce focus when the icon changes. The button starts disabled and is disabled again when
 * the session ends.
 */
package app.cast;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;
import com.lansarel.bigscreencastingmir.R;

/**
 * A subclass of {@link UIController} which links an {@link ImageView} to a
 * {@link RemoteMediaClient}. If there is no client, or the client has no media session, it disables
 * the widget.
 */
public final class PlayPauseButton extends UIController {
    public final ImageView button;
    public final Drawable playDrawable;
    public final Drawable pauseDrawable;
    public final Drawable stopDrawable;
    public final String playDescription;
    public final String pauseDescription;
    public final String stopDescription;
    public final View progressView;
    public final boolean useInvisible;
    /**
     * Written only by setIdle and read by setButtonState, so focus is re-announced only after an
     * idle phase.
     */
    public boolean wasAccessibilityFocused = false;

    public PlayPauseButton(ImageView button, Context context, Drawable drawable, Drawable pauseDrawable, Drawable stopDrawable,
                           View progressView, boolean useInvisible) {
        this.button = button;
        playDrawable = drawable;
        this.pauseDrawable = pauseDrawable;
        // Without a stop drawable, a playing live stream shows the pause icon, though still with
        // the stop description.
        this.stopDrawable = stopDrawable != null ? stopDrawable : pauseDrawable;
        playDescription = context.getString(R.string.cast_play);
        pauseDescription = context.getString(R.string.cast_pause);
        stopDescription = context.getString(R.string.cast_stop);
        this.progressView = progressView;
        this.useInvisible = useInvisible;
        // Stays disabled until updateState finds a client with a media session.
        button.setEnabled(false);
    }

    @Override
    public final void onMediaStatusUpdated() {
        updateState();
    }

    @Override
    public final void onSendingRemoteMediaRequest() {
        // A request in flight shows the progress view and disables the button until the next
        // status update.
        setIdle(true);
    }

    @Override
    public final void onSessionConnected(CastSession session) {
        super.onSessionConnected(session);
        updateState();
    }

    @Override
    public final void onSessionEnded() {
        button.setEnabled(false);
        // With the client cleared, any updateState before the next connection takes the disabled
        // branch.
        mediaClient = null;
    }

    public final void updateState() {
        RemoteMediaClient remoteMediaClient = mediaClient;
        if (remoteMediaClient == null || !remoteMediaClient.hasMediaSession()) {
            button.setEnabled(false);
        } else {
            // Playing is checked first; a playing live stream gets the stop icon and any other
            // playing media gets pause.
            if (remoteMediaClient.isPlaying()) {
                if (remoteMediaClient.isLiveStream()) {
                    setButtonState(stopDrawable, stopDescription);
                    return;
                } else {
                    setButtonState(pauseDrawable, pauseDescription);
                    return;
                }
            }
            // Buffering shows progress but leaves the button enabled, loading shows progress with
            // it disabled; if no state matches, the button keeps its current look.
            if (remoteMediaClient.isBuffering()) {
                setIdle(false);
            } else if (remoteMediaClient.isPaused()) {
                setButtonState(playDrawable, playDescription);
            } else if (remoteMediaClient.isLoading()) {
                setIdle(true);
            }
        }
    }

    public final void setButtonState(Drawable drawable, String description) {
        // Announce the new state only when the drawable actually changes and the button
        // previously had accessibility focus.
        boolean drawableChanged = !drawable.equals(button.getDrawable());
        button.setImageDrawable(drawable);
        button.setContentDescription(description);
        // Visibility and enablement are restored here because setIdle may have hidden or disabled
        // the button.
        button.setVisibility(View.VISIBLE);
        button.setEnabled(true);
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
        if (drawableChanged && wasAccessibilityFocused) {
            button.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void setIdle(boolean disable) {
        // Captured before the progress view takes over, so a later setButtonState knows whether to
        // re-announce focus.
        wasAccessibilityFocused = button.isAccessibilityFocused();
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
            if (wasAccessibilityFocused) {
                progressView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        }
        // With useInvisible the button is hidden but keeps its layout space; otherwise it stays
        // visible beside the progress view.
        button.setVisibility(!useInvisible ? View.VISIBLE : View.INVISIBLE);
        button.setEnabled(!disable);
    }
}
