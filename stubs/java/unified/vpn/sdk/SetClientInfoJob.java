// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

import java.util.concurrent.Callable;

/** Job that sets the hub up with a partner config. */
public class SetClientInfoJob implements Callable<Object> {
    private final SdkHub hub;
    private final ClientInfo config;

    public SetClientInfoJob(SdkHub hub, String method, ClientInfo config, RememberedAccess access) {
        this.hub = hub;
        this.config = config;
    }

    @Override
    public Object call() {
        hub.config = config;
        return null;
    }
}
