// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

import java.util.concurrent.Executor;

/** The SDK's setup: hub h, log settings a, executor l. */
public class jl {
    public static final Executor l = Runnable::run;
    private static final jl instance = new jl();
    public final b_2 a = new b_2();
    public final fl h = new fl();

    public static jl c() {
        return instance;
    }

    public static class b_2 {
        public int level;

        public void c(int level) {
            this.level = level;
        }
    }
}
