// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

/** Callback with a result: success(value) on success, failure(error) on failure. */
public interface Callback {
    void failure(VpnException error);

    void success(Object value);
}
