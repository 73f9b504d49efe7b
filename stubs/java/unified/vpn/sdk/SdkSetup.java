// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

import java.util.concurrent.Executor;

/** The SDK's setup: hub, log settings, and the executor that callbacks run on. */
public class SdkSetup {
    public static final Executor CALLBACK_EXECUTOR = Runnable::run;
    private static final SdkSetup instance = new SdkSetup();
    public final LogSettings logSettings = new LogSettings();
    public final SdkHub hub = new SdkHub();

    public static SdkSetup getInstance() {
        return instance;
    }

    public static class LogSettings {
        public int level;

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
