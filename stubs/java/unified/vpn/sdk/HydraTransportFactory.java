// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

/** A transport part, named by class when the transports are set up. */
public class HydraTransportFactory {
}
