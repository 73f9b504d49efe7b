// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

/** The SDK's error type. */
public class VpnException extends Exception {
    public VpnException(String message) {
        super(message);
    }
}
