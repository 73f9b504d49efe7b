// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

/** An access remembered in a storage. */
public class rk {
    public final sk storage;

    public rk(sk storage) {
        this.storage = storage;
    }
}
