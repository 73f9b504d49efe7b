// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

import java.util.List;
import java.util.concurrent.Callable;

/** Job that sets the hub up with its transports. */
public class SetTransportsJob implements Callable<Object> {
    private final SdkHub hub;
    private final List<TransportConfig> transports;

    public SetTransportsJob(SdkHub hub, List<TransportConfig> transports) {
        this.hub = hub;
        this.transports = transports;
    }

    @Override
    public Object call() {
        hub.transports = transports;
        return null;
    }
}
