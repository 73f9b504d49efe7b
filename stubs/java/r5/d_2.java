// Stand-in for the Cast SDK's cast session (the SDK can't be had): a session and its receiver's media client.
package r5;

public class d_2 extends h_2 {
    public final s5.g_2 client = new s5.g_2();

    public d_2(String deviceName, String sessionId) {
        super(deviceName, sessionId);
    }

    /** The receiver's media client. */
    public s5.g_2 l() {
        return client;
    }
}
