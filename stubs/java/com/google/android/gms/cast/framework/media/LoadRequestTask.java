// Stand-in for the Cast SDK's load request task that the media client runs (the SDK can't be had):
// loads one media as a queue of one.
package com.google.android.gms.cast.framework.media;

public class LoadRequestTask {
    public final RemoteMediaClient client;
    public final q5.i_2 request;

    public LoadRequestTask(RemoteMediaClient client, q5.i_2 request) {
        this.client = client;
        this.request = request;
    }

    public void run() {
        q5.m_2 item = new q5.m_2(request.media, 0, Boolean.TRUE.equals(request.autoplay), Double.NaN, Double.POSITIVE_INFINITY, 0.0d, null, null);
        client.queueLoad(new q5.m_2[]{item}, 0, 0, null);
    }
}
