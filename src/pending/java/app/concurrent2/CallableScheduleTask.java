/*
 * Schedule factory for a one-shot delayed Callable. When asked, it schedules an ExecutorSubmitTask
 * on the pool's scheduled executor after delay in unit. When that fires, it submits the callable
 * to the pool's other executor, so the scheduler thread only hands work off.
 */
package app.concurrent2;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class CallableScheduleTask implements ScheduledTaskFuture.ScheduleFactory {
    public final SchedulerPool executor;
    public final Callable callable;
    public final long delay;
    public final TimeUnit unit;

    public CallableScheduleTask(SchedulerPool executor, Callable callable, long delay, TimeUnit unit) {
        this.executor = executor;
        this.callable = callable;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(ScheduledTaskFuture.TaskCompleter completer) {
        SchedulerPool schedulerPool = this.executor;
        Callable target = new ExecutorSubmitTask(schedulerPool, this.callable, completer);
        // The returned ScheduledFuture yields the Future from that submit, not the callable's own
        // result.
        return schedulerPool.scheduledExecutor.schedule(target, this.delay, this.unit);
    }
}
