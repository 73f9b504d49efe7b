// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

import java.util.ArrayList;
import java.util.List;

/** Partner config: base URL a and carrier ids b. */
public class f1_2 {
    public final String a;
    public final List<String> b;

    f1_2(String a, List<String> b) {
        this.a = a;
        this.b = b;
    }

    public static b_2 d() {
        return new b_2();
    }

    public static class b_2 {
        public String a = "";
        public final List<String> b = new ArrayList<>();

        public f1_2 a() {
            return new f1_2(a, new ArrayList<>(b));
        }
    }
}
