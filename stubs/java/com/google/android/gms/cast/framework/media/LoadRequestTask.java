// Stand-in for the Cast SDK's load request task that the media client runs (the SDK can't be had):
// loads one media as a queue of one.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaQueueItem;

public class LoadRequestTask {
    public final RemoteMediaClient client;
    public final MediaLoadRequestData request;

    public LoadRequestTask(RemoteMediaClient client, MediaLoadRequestData request) {
        this.client = client;
        this.request = request;
    }

    public void run() {
        MediaQueueItem item = new MediaQueueItem(request.media, 0, Boolean.TRUE.equals(request.autoplay), Double.NaN, Double.POSITIVE_INFINITY, 0.0d, null, null);
        client.queueLoad(new MediaQueueItem[]{item}, 0, 0, null);
    }
}
