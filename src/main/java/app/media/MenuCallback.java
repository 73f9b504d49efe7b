package app.media;

import com.lansarel.bigscreencastingmir.hjklasd_Activity_DeviceList;
import com.lansarel.bigscreencastingmir.hjklasd_MenuActivity;

/**
 * Listener for cast session events on the menu screen. Each callback casts the session to r5.d_2,
 * so a session of any other type throws ClassCastException.
 */
public class MenuCallback implements r5.j_2 {
    public final hjklasd_MenuActivity activity;
    public MenuCallback(hjklasd_MenuActivity activity) {
        this.activity = activity;
    }
    @Override
    public void n(r5.h_2 session, int error) {
        r5.d_2 castSession = (r5.d_2) session;
        activity.invalidateOptionsMenu();
    }

    @Override
    public void d(r5.h_2 session) {
        r5.d_2 castSession = (r5.d_2) session;
    }

    @Override
    public void j(r5.h_2 session, int reason) {
        r5.d_2 castSession = (r5.d_2) session;
    }

    @Override
    public void m(r5.h_2 session, int reason) {
        r5.d_2 castSession = (r5.d_2) session;
        activity.invalidateOptionsMenu();
    }

    @Override
    public void k(r5.h_2 session) {
        r5.d_2 castSession = (r5.d_2) session;
    }

    @Override
    public void i(r5.h_2 session, boolean wasSuspended) {
        // Both i and h hand the session to openSelectedItem, so a cast that was queued is sent on
        // either event.
        r5.d_2 castSession = (r5.d_2) session;
        openSelectedItem(castSession);
    }

    @Override
    public void h(r5.h_2 session, String sessionId) {
        r5.d_2 castSession = (r5.d_2) session;
        openSelectedItem(castSession);
    }

    @Override
    public void g(r5.h_2 session, String sessionId) {
        r5.d_2 castSession = (r5.d_2) session;
    }

    @Override
    public void a(r5.h_2 session, int error) {
        r5.d_2 castSession = (r5.d_2) session;
        activity.invalidateOptionsMenu();
    }

    /**
     * Stores the session in a static field, then sends the cast queued in CastHelper. A null or
     * empty pendingKind means nothing is queued, and only the menu is refreshed.
     */
    public final void openSelectedItem(r5.d_2 castSession) {
        hjklasd_MenuActivity.castSession = castSession;
        if (CastHelper.pendingKind != null && !CastHelper.pendingKind.isEmpty()) {
            if (CastHelper.pendingKind.equals("image")) {
                CastHelper.castImages(activity, CastHelper.pendingPaths, CastHelper.startIndex);
            } else if (CastHelper.pendingKind.equals("recent")) {
                CastHelper.castRecent(activity, CastHelper.recentItems, CastHelper.startIndex, CastHelper.castTitle);
            } else if (CastHelper.pendingKind.equals("video")) {
                CastHelper.castVideos(activity, CastHelper.pendingPaths, CastHelper.startIndex, CastHelper.castTitle);
            } else if (CastHelper.pendingKind.equals("url")) {
                CastHelper.castFile(activity, CastHelper.pendingUrl);
            }

            // Once a queued cast is handled, the device list screen is closed if it is still open.
            if (hjklasd_Activity_DeviceList.instance != null) {
                hjklasd_Activity_DeviceList.instance.finish();
            }
            // Clearing the kind makes a queued cast run once. A kind that matches no branch is
            // also cleared.
            CastHelper.pendingKind = "";
        }
        activity.invalidateOptionsMenu();
    }
}
