/*
 * Runnable whose action depends on kind. Kind 0 is the periodic step of FixedRateTask: it wraps
 * the task and completer in a CompleterRunnable and hands that to the pool's executor. Other kinds
 * pass first and second to ActivityLifecycleIntegration.b.
 */
package app.concurrent2;

import io.sentry.V_2;
import io.sentry.android.core.ActivityLifecycleIntegration;

public final class ExecutorDispatch implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object first;
    public final Object second;

    /**
     * Here kind is the last constructor argument, whereas DispatchRunnable takes it second.
     */
    public ExecutorDispatch(Object receiver, Object first, Object second, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SchedulerPool schedulerPool = (SchedulerPool) this.receiver;
                ScheduledTaskFuture.TaskCompleter completer = (ScheduledTaskFuture.TaskCompleter) this.second;
                Runnable task = (Runnable) this.first;
                // execute returns at once, so each tick of the rate schedule ends without waiting
                // for the task to finish.
                schedulerPool.executor.execute(new CompleterRunnable(task, completer));
                return;
            }
            default: {
                ActivityLifecycleIntegration.b((V_2) this.first, (V_2) this.second);
                return;
            }
        }
    }
}
