/*
 * Schedule factory for repeating a task at a fixed rate. schedule starts an ExecutorDispatch of
 * kind 0 on the pool's scheduled executor after initialDelay, then again every period, with both
 * times in unit.
 */
package app.concurrent2;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedRateTask implements ScheduledTaskFuture.ScheduleFactory {
    public final SchedulerPool executor;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public FixedRateTask(SchedulerPool executor, Runnable task, long initialDelay, long period, TimeUnit unit) {
        this.executor = executor;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(ScheduledTaskFuture.TaskCompleter completer) {
        SchedulerPool schedulerPool = this.executor;
        Runnable target = new ExecutorDispatch(schedulerPool, this.task, completer, 0);
        // Each tick only dispatches to the pool's executor. A failure inside the task therefore
        // reaches the completer on that executor's thread, not on the rate schedule's thread.
        return schedulerPool.scheduledExecutor.scheduleAtFixedRate(target, this.initialDelay, this.period, this.unit);
    }
}
