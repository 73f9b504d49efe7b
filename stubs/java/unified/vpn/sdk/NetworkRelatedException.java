// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

public class NetworkRelatedException extends VpnException {
    public NetworkRelatedException(String message) {
        super(message);
    }
}
