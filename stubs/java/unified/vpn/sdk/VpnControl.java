// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

/** The VPN control: start(config, cb) starts, stop(reason, cb) stops; the state is kept in UnifiedSdk. */
public class VpnControl implements Vpn {

    public void start(SessionConfig config, CompletableCallback callback) {
        if (UnifiedSdk.startError != null) {
            callback.error(UnifiedSdk.startError);
        } else if (!UnifiedSdk.loggedIn) {
            callback.error(new VpnException("Wrong state to call start"));
        } else {
            UnifiedSdk.connection = config;
            UnifiedSdk.state = VpnState.CONNECTED;
            callback.complete();
        }
    }

    public void stop(String reason, CompletableCallback callback) {
        UnifiedSdk.connection = null;
        UnifiedSdk.state = VpnState.IDLE;
        callback.complete();
    }
}
