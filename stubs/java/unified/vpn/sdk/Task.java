// Stand-in for a VPN SDK helper class (unified.vpn.sdk.Task), which can't be had: a job run on an executor.
package unified.vpn.sdk;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class Task {
    public Object result;
    public Exception error;

    /** Runs job on executor; the task holds its outcome. */
    public static Task call(Callable<?> job, Executor executor) {
        Task task = new Task();
        executor.execute(() -> {
            try {
                task.result = job.call();
            } catch (Exception e) {
                task.error = e;
            }
        });
        return task;
    }

    /** Hands this task's outcome to next on executor. */
    public void continueWith(CallbackContinuation next, Executor executor, Object token) {
        executor.execute(() -> next.then(this));
    }
}
