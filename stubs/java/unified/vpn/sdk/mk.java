// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

/** Entry of the SDK. Its state is kept here in static fields. */
public class mk {
    public static int a = 1;
    public static boolean loggedIn;
    public static nm state = nm.IDLE;
    public static bi connection;
    /** Set by tests only: while set, every start fails with it. */
    public static hm startError;
    /** Set by tests only: while set, every login status query (d) fails with it. */
    public static hm statusError;
    private static final b_2 sdk = new b_2();

    /** Drops what is kept for an access key; the stand-in keeps nothing per key. */
    public static void a(String key) {
    }

    public static b_2 b() {
        return sdk;
    }

    /** Answers the current state. */
    public static void c(x_2 callback) {
        callback.b(state);
    }

    public static class b_2 {
        private final a_2 backend = new a_2();
        private final c1_2 vpn = new c1_2();

        public a_2 a() {
            return backend;
        }

        public wl b() {
            return vpn;
        }
    }

    /** Login: a(auth, cb) logs in (refused without a carrier id), b(cb) logs out, d(cb) and e() tell whether logged in. */
    public static class a_2 {
        public void a(AuthMethod auth, x_2 callback) {
            f1_2 partner = jl.c().h.config;
            if (partner == null || String.join("", partner.b).isEmpty()) {
                callback.a(new PartnerApiException("NOT_AUTHORIZED"));
                return;
            }
            loggedIn = true;
            callback.b(new vl());
        }

        public void b(u1_2 callback) {
            loggedIn = false;
            callback.b();
        }

        public void d(x_2 callback) {
            if (statusError != null) {
                callback.a(statusError);
                return;
            }
            callback.b(loggedIn);
        }

        public boolean e() {
            return loggedIn;
        }
    }
}
