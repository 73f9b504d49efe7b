// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

/** Callback without a result: complete() on success, error(error) on failure. */
public interface CompletableCallback {
    CompletableCallback EMPTY = new CompletableCallback() {
        @Override
        public void error(VpnException error) {
        }

        @Override
        public void complete() {
        }
    };

    void error(VpnException error);

    void complete();
}
