// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

import java.util.ArrayList;
import java.util.List;

/** Start config: reason, location, transport, protocols, rules. */
public class SessionConfig {
    public final String reason;
    public final String location;
    public final String transport;
    public final List<String> protocols;
    public final List<TrafficRules.Rule> rules;

    SessionConfig(Builder builder) {
        reason = builder.reason;
        location = builder.location;
        transport = builder.transport;
        protocols = new ArrayList<>(builder.protocols);
        rules = new ArrayList<>(builder.rules);
    }

    public static class Builder {
        public final List<TrafficRules.Rule> rules = new ArrayList<>();
        public String reason = "";
        public String location = "";
        public String transport = "";
        public final List<String> protocols = new ArrayList<>();

        public SessionConfig build() {
            return new SessionConfig(this);
        }
    }
}
