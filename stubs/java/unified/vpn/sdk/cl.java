// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

import java.util.concurrent.Callable;

/** Job that sets the hub up with a partner config. */
public class cl implements Callable<Object> {
    private final fl hub;
    private final f1_2 config;

    public cl(fl hub, String method, f1_2 config, rk access) {
        this.hub = hub;
        this.config = config;
    }

    @Override
    public Object call() {
        hub.config = config;
        return null;
    }
}
