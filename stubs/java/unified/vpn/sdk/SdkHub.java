// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

import java.util.List;
import java.util.concurrent.Executor;

/** The SDK's hub: its executor and what it was set up with. */
public class SdkHub {
    public final Executor executor = Runnable::run;
    public ClientInfo config;
    public List<TransportConfig> transports;
}
