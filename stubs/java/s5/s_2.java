// Stand-in for the Cast SDK's load task (the SDK can't be had): loads one media as a queue of one.
package s5;

public class s_2 {
    public final g_2 client;
    public final q5.i_2 request;

    public s_2(g_2 client, q5.i_2 request) {
        this.client = client;
        this.request = request;
    }

    public void run() {
        q5.m_2 item = new q5.m_2(request.media, 0, Boolean.TRUE.equals(request.autoplay), Double.NaN, Double.POSITIVE_INFINITY, 0.0d, null, null);
        client.q(new q5.m_2[]{item}, 0, 0, null);
    }
}
