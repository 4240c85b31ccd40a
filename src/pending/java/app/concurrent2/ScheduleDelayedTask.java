/*
 * Schedule factory for a one-shot delayed Runnable. schedule runs an ExecutorPostTask on the
 * pool's scheduled executor after delay in unit, and that task posts the real task to the pool's
 * executor.
 */
package app.concurrent2;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduleDelayedTask implements ScheduledTaskFuture.ScheduleFactory {
    public final SchedulerPool executor;
    public final Runnable task;
    public final long delay;
    public final TimeUnit unit;

    public ScheduleDelayedTask(SchedulerPool executor, Runnable task, long delay, TimeUnit unit) {
        this.executor = executor;
        this.task = task;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(ScheduledTaskFuture.TaskCompleter completer) {
        SchedulerPool schedulerPool = this.executor;
        Runnable target = new ExecutorPostTask(schedulerPool, this.task, completer);
        // The returned future completes when the hand-off is done, not when the task itself
        // finishes.
        return schedulerPool.scheduledExecutor.schedule(target, this.delay, this.unit);
    }
}
