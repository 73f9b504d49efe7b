// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

/** Access handle for a partner config. */
public class qk extends nk {
    public final f1_2 config;
    public final rk access;

    public qk(f1_2 config, rk access) {
        this.config = config;
        this.access = access;
    }
}
