// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

/** Hands a finished job's outcome to a callback. */
public class hl {
    private final CompletableCallback callback;

    public hl(CompletableCallback callback) {
        this.callback = callback;
    }

    public void a(Task task) {
        if (task.error != null) {
            callback.error(new VpnException(task.error.toString()));
        } else {
            callback.complete();
        }
    }
}
