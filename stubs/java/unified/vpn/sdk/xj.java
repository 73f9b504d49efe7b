// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

import z2.c_2;

/** A transport: name, transport factory and credentials source. */
public class xj {
    public final String name;
    public final c_2 transport;
    public final c_2 credentials;

    public xj(String name, c_2 transport, c_2 credentials) {
        this.name = name;
        this.transport = transport;
        this.credentials = credentials;
    }
}
