// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

/** Callback without a result: b() on success, a(error) on failure. */
public interface u1_2 {
    u1_2 a = new u1_2() {
        @Override
        public void a(hm error) {
        }

        @Override
        public void b() {
        }
    };

    void a(hm error);

    void b();
}
