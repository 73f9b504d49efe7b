// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

import java.util.ArrayList;
import java.util.List;

/** Partner config: base URL and carrier ids. */
public class ClientInfo {
    public final String baseUrl;
    public final List<String> carrierIds;

    ClientInfo(String baseUrl, List<String> carrierIds) {
        this.baseUrl = baseUrl;
        this.carrierIds = carrierIds;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public String baseUrl = "";
        public final List<String> carrierIds = new ArrayList<>();

        public ClientInfo build() {
            return new ClientInfo(baseUrl, new ArrayList<>(carrierIds));
        }
    }
}
