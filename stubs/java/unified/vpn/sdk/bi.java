// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

import java.util.ArrayList;
import java.util.List;

/** Start config: reason d, location e, transport i, protocols o, rules b. */
public class bi {
    public final String d;
    public final String e;
    public final String i;
    public final List<String> o;
    public final List<vj.c_2> b;

    bi(b_2 builder) {
        d = builder.d;
        e = builder.e;
        i = builder.i;
        o = new ArrayList<>(builder.o);
        b = new ArrayList<>(builder.b);
    }

    public static class b_2 {
        public final List<vj.c_2> b = new ArrayList<>();
        public String d = "";
        public String e = "";
        public String i = "";
        public final List<String> o = new ArrayList<>();

        public bi a() {
            return new bi(this);
        }
    }
}
