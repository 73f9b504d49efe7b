// Stand-in for the Cast SDK's session base (the SDK can't be had): a session with one receiver device.
package r5;

public class h_2 {
    public final String deviceName;
    public final String sessionId;

    public h_2(String deviceName, String sessionId) {
        this.deviceName = deviceName;
        this.sessionId = sessionId;
    }
}
