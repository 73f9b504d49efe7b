// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

import java.util.List;
import java.util.concurrent.Executor;

/** The SDK's hub: its executor b and what it was set up with. */
public class fl {
    public final Executor b = Runnable::run;
    public f1_2 config;
    public List<xj> transports;
}
