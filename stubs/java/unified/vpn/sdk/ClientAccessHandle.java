// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

/** Access handle for a partner config. */
public class ClientAccessHandle extends AccessHandle {
    public final ClientInfo config;
    public final RememberedAccess access;

    public ClientAccessHandle(ClientInfo config, RememberedAccess access) {
        this.config = config;
        this.access = access;
    }
}
