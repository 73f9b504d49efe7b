package app.cast;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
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
    public boolean wasAccessibilityFocused = false;

    public PlayPauseButton(ImageView button, Context context, Drawable drawable, Drawable pauseDrawable, Drawable stopDrawable,
                           View progressView, boolean useInvisible) {
        this.button = button;
        playDrawable = drawable;
        this.pauseDrawable = pauseDrawable;
        this.stopDrawable = stopDrawable != null ? stopDrawable : pauseDrawable;
        playDescription = context.getString(R.string.cast_play);
        pauseDescription = context.getString(R.string.cast_pause);
        stopDescription = context.getString(R.string.cast_stop);
        this.progressView = progressView;
        this.useInvisible = useInvisible;
        button.setEnabled(false);
    }

    @Override
    public final void onMediaStatusUpdated() {
        updateState();
    }

    @Override
    public final void onSendingRemoteMediaRequest() {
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
        mediaClient = null;
    }

    public final void updateState() {
        RemoteMediaClient remoteMediaClient = mediaClient;
        if (remoteMediaClient == null || !remoteMediaClient.hasMediaSession()) {
            button.setEnabled(false);
        } else {
            if (remoteMediaClient.isPlaying()) {
                if (remoteMediaClient.isLiveStream()) {
                    setButtonState(stopDrawable, stopDescription);
                    return;
                } else {
                    setButtonState(pauseDrawable, pauseDescription);
                    return;
                }
            }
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
        button.setVisibility(0);
        button.setEnabled(true);
        View view = progressView;
        if (view != null) {
            view.setVisibility(8);
        }
        if (drawableChanged && wasAccessibilityFocused) {
            button.sendAccessibilityEvent(8);
        }
    }

    @TargetApi(21)
    public final void setIdle(boolean disable) {
        wasAccessibilityFocused = button.isAccessibilityFocused();
        View view = progressView;
        if (view != null) {
            view.setVisibility(0);
            if (wasAccessibilityFocused) {
                progressView.sendAccessibilityEvent(8);
            }
        }
        button.setVisibility(true != useInvisible ? 0 : 4);
        button.setEnabled(!disable);
    }
}
