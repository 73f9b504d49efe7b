// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

/** Storage for a remembered access. */
public class AccessStorage {
}
