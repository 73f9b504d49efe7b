// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

/** Callback with a result: b(value) on success, a(error) on failure. */
public interface x_2 {
    void a(hm error);

    void b(Object value);
}
