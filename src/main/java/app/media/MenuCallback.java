/*
 * Reacts to cast session lifecycle events. Start failures, resume failures and session endings
 * only refresh the options menu. A started or resumed session is stored on the menu activity and
 * used to send whatever cast is queued in the static CastHelper fields: pendingKind with its
 * paths, URL, recent items, start index and title. openSelectedItem empties pendingKind after
 * handling it, so one queued request is sent once even if both events arrive.
 */
package app.media;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.lansarel.bigscreencastingmir.hjklasd_Activity_DeviceList;
import com.lansarel.bigscreencastingmir.hjklasd_MenuActivity;

/**
 * Listener for cast session events on the menu screen. It takes CastSessions, so a session of any
 * other type passed through the interface throws ClassCastException.
 */
public class MenuCallback implements SessionManagerListener<CastSession> {
    public final hjklasd_MenuActivity activity;
    public MenuCallback(hjklasd_MenuActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSessionEnded(CastSession castSession, int error) {
        // Redraws the options menu so it reflects that no session is active.
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onSessionEnding(CastSession castSession) {
    }

    @Override
    public void onSessionSuspended(CastSession castSession, int reason) {
    }

    @Override
    public void onSessionResumeFailed(CastSession castSession, int error) {
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onSessionStarting(CastSession castSession) {
    }

    @Override
    public void onSessionResumed(CastSession castSession, boolean wasSuspended) {
        // Both onSessionResumed and onSessionStarted hand the session to openSelectedItem, so a
        // cast that was queued is sent on either event.
        openSelectedItem(castSession);
    }

    @Override
    public void onSessionStarted(CastSession castSession, String sessionId) {
        openSelectedItem(castSession);
    }

    @Override
    public void onSessionResuming(CastSession castSession, String sessionId) {
    }

    @Override
    public void onSessionStartFailed(CastSession castSession, int error) {
        activity.invalidateOptionsMenu();
    }

    public final void openSelectedItem(CastSession castSession) {
        // The session is stored even when nothing is queued.
        hjklasd_MenuActivity.castSession = castSession;
        // A null or empty kind means nothing is queued, and only the menu refresh below runs.
        if (CastHelper.pendingKind != null && !CastHelper.pendingKind.isEmpty()) {
            // Kinds are compared exactly. An unknown kind sends nothing but still closes the
            // device list and clears the queue.
            if (CastHelper.pendingKind.equals("image")) {
                CastHelper.castImages(activity, CastHelper.pendingPaths, CastHelper.startIndex);
            } else if (CastHelper.pendingKind.equals("recent")) {
                CastHelper.castRecent(activity, CastHelper.recentItems, CastHelper.startIndex, CastHelper.castTitle);
            } else if (CastHelper.pendingKind.equals("video")) {
                CastHelper.castVideos(activity, CastHelper.pendingPaths, CastHelper.startIndex, CastHelper.castTitle);
            } else if (CastHelper.pendingKind.equals("url")) {
                CastHelper.castFile(activity, CastHelper.pendingUrl);
            }

            // After a queued request is handled, the device picker is closed if its static
            // instance is set.
            if (hjklasd_Activity_DeviceList.instance != null) {
                hjklasd_Activity_DeviceList.instance.finish();
            }
            // Reset to empty rather than null, so a later session event falls through the check
            // above and nothing is sent twice.
            CastHelper.pendingKind = "";
        }
        activity.invalidateOptionsMenu();
    }
}
