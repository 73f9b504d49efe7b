/*
 * Starts casting from a tapped recent video. The adapter's whole list, the row position and the
 * video's duration go to CastHelper.castRecent.
 */
package app.media;

import android.view.View;

public class VideoPlayClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;
    public final VideoTemplate video;

    public VideoPlayClickListener(VideoAdapter adapter, int position, VideoTemplate video) {
        this.adapter = adapter;
        this.position = position;
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        // The position is the one captured at bind time, used as an index into adapter.videos as
        // it stands now.
        CastHelper.castRecent(adapter.context, adapter.videos, position, video.duration);
    }
}
