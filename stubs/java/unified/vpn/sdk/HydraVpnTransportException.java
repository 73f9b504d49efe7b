// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

public class HydraVpnTransportException extends VpnException {
    private final int code;

    public HydraVpnTransportException(int code) {
        super("transport error " + code);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
