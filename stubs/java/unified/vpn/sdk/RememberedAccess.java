// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

/** An access remembered in a storage. */
public class RememberedAccess {
    public final AccessStorage storage;

    public RememberedAccess(AccessStorage storage) {
        this.storage = storage;
    }
}
