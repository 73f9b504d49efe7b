// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

import java.util.HashMap;
import java.util.Map;

/** A partner access handle; handles holds the handles by name. */
public class AccessHandle {
    public static final Map<String, AccessHandle> handles = new HashMap<>();
}
