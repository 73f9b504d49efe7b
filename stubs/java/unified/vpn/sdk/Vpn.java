// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

/** The VPN control (VpnControl). */
public interface Vpn {
}
