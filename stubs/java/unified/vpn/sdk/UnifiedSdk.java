// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

/** Entry of the SDK. Its state is kept here in static fields. */
public class UnifiedSdk {
    public static boolean loggedIn;
    public static VpnState state = VpnState.IDLE;
    public static SessionConfig connection;
    /** Set by tests only: while set, every start fails with it. */
    public static VpnException startError;
    /** Set by tests only: while set, every login status query (Backend.isLoggedIn(Callback)) fails with it. */
    public static VpnException statusError;
    private static final Instance instance = new Instance();

    /** Drops what is kept for an access key; the stand-in keeps nothing per key. */
    public static void dropAccess(String key) {
    }

    public static Instance getInstance() {
        return instance;
    }

    /** Answers the current state. */
    public static void getVpnState(Callback callback) {
        callback.success(state);
    }

    public static class Instance {
        private final Backend backend = new Backend();
        private final VpnControl vpn = new VpnControl();

        public Backend getBackend() {
            return backend;
        }

        public Vpn getVpn() {
            return vpn;
        }
    }

    /** Login: login(auth, cb) logs in (refused without a carrier id), logout(cb) logs out, isLoggedIn(cb) and isLoggedIn() tell whether logged in. */
    public static class Backend {
        public void login(AuthMethod auth, Callback callback) {
            ClientInfo partner = SdkSetup.getInstance().hub.config;
            if (partner == null || String.join("", partner.carrierIds).isEmpty()) {
                callback.failure(new PartnerApiException("NOT_AUTHORIZED"));
                return;
            }
            loggedIn = true;
            callback.success(new User());
        }

        public void logout(CompletableCallback callback) {
            loggedIn = false;
            callback.complete();
        }

        public void isLoggedIn(Callback callback) {
            if (statusError != null) {
                callback.failure(statusError);
                return;
            }
            callback.success(loggedIn);
        }

        public boolean isLoggedIn() {
            return loggedIn;
        }
    }
}
