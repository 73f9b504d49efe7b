// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

/** Hands a finished job's outcome to a callback. */
public class CallbackContinuation {
    private final CompletableCallback callback;

    public CallbackContinuation(CompletableCallback callback) {
        this.callback = callback;
    }

    public void then(Task task) {
        if (task.error != null) {
            callback.error(new VpnException(task.error.toString()));
        } else {
            callback.complete();
        }
    }
}
