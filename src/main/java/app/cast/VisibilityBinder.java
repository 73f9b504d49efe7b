/*
 * Cast UI controller that shows and enables a view only while a media session exists and the
 * client is not busy, and, in queue mode 0 without previous-item support, only past the first
 * item. Otherwise it applies the visibility given at construction and disables the view. Status
 * updates and connection re-evaluate the state, while a pending request or the end of a session
 * disables the view at once.
 */
package app.cast;

import android.view.View;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;

import java.util.Objects;

public final class VisibilityBinder extends UIController {
    public final View view;
    public final int visibility;
    
    public VisibilityBinder(final View view, final int visibility) {
        this.view = view;
        this.visibility = visibility;
        // The view starts disabled until the first status update or connection evaluates it.
        view.setEnabled(false);
    }
    
    @Override
    public final void onMediaStatusUpdated() {
        this.updateViewState();
    }
    
    @Override
    public final void onSendingRemoteMediaRequest() {
        this.view.setEnabled(false);
    }
    
    @Override
    public final void onSessionConnected(final CastSession session) {
        super.onSessionConnected(session);
        this.updateViewState();
    }
    
    @Override
    public final void onSessionEnded() {
        this.view.setEnabled(false);
        // Clearing the client makes any later updateViewState take the fallback branch.
        this.mediaClient = null;
    }
    
    public final void updateViewState() {
        final RemoteMediaClient client = this.mediaClient;
        if (client != null && client.hasMediaSession()) {
            final MediaStatus status = client.getMediaStatus();
            Objects.requireNonNull(status, "null reference");
            // without COMMAND_QUEUE_PREVIOUS in queue mode 0, only an item index above zero keeps the
            // view usable
            if (!status.isCommandSupported(MediaStatus.COMMAND_QUEUE_PREVIOUS) && status.queueMode == 0) {
                // A null or zero index disables the view; an index of 2 goes on to the busy check.
                final Integer index = status.getIndexById(status.currentItemId);
                if (index == null || index <= 0) {
                    this.view.setVisibility(this.visibility);
                    this.view.setEnabled(false);
                    return;
                }
            }
            // A client busy with a request keeps the view disabled even when navigation is
            // possible.
            if (!client.isBusy()) {
                this.view.setVisibility(View.VISIBLE);
                this.view.setEnabled(true);
                return;
            }
            this.view.setVisibility(this.visibility);
            this.view.setEnabled(false);
            return;
        }
        this.view.setVisibility(this.visibility);
        this.view.setEnabled(false);
    }
}
