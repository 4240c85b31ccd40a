/*
 * Schedule factory for repeating a task with a fixed delay. schedule starts an
 * ExecutorScheduleTask on the pool's scheduled executor after initialDelay. It then runs again
 * delay after each run ends, with both times in unit.
 */
package app.concurrent2;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedDelayTask implements ScheduledTaskFuture.ScheduleFactory {
    public final SchedulerPool executor;
    public final Runnable task;
    public final long initialDelay;
    public final long delay;
    public final TimeUnit unit;

    public FixedDelayTask(
            SchedulerPool executor, Runnable task, long initialDelay, long delay, TimeUnit unit) {
        this.executor = executor;
        this.task = task;
        this.initialDelay = initialDelay;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(ScheduledTaskFuture.TaskCompleter completer) {
        SchedulerPool schedulerPool = this.executor;
        Runnable target = new ExecutorScheduleTask(schedulerPool, this.task, completer);
        // Each scheduled run only hands the task off, so a slow task does not push back the next
        // tick. Runs may overlap if the pool's executor runs tasks in parallel.
        return schedulerPool.scheduledExecutor.scheduleWithFixedDelay(target, this.initialDelay, this.delay, this.unit);
    }
}
