// Stand-in for a VPN SDK helper class (v2.k_2), which can't be had: a job run on an executor.
package v2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import unified.vpn.sdk.hl;

public class k_2 {
    public Object result;
    public Exception error;

    /** Runs job on executor; the task holds its outcome. */
    public static k_2 a(Callable<?> job, Executor executor) {
        k_2 task = new k_2();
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
    public void e(hl next, Executor executor, Object token) {
        executor.execute(() -> next.a(this));
    }
}
