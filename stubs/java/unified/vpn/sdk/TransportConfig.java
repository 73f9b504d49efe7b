// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

/** A transport: name, transport factory and credentials source. */
public class TransportConfig {
    public final String name;
    public final ClassSpec transport;
    public final ClassSpec credentials;

    public TransportConfig(String name, ClassSpec transport, ClassSpec credentials) {
        this.name = name;
        this.transport = transport;
        this.credentials = credentials;
    }
}
