// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

import java.util.List;
import java.util.Map;

public class TrafficRules {
    /** A traffic rule: name, options and domain patterns. */
    public static class Rule {
        public final String name;
        public final Map<String, Object> options;
        public final List<String> domains;

        public Rule(String name, Map<String, Object> options, List<String> domains) {
            this.name = name;
            this.options = options;
            this.domains = domains;
        }
    }
}
