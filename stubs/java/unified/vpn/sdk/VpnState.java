// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

/** VPN states; callers match CONNECTED (1) and IDLE (2) by position. */
public enum VpnState {
    UNKNOWN, CONNECTED, IDLE
}
