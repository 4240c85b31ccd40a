/*
 * Runnable fired on each tick of a FixedDelayTask schedule. It hands the task, wrapped in a
 * CompleterSafeRunnable, to the pool's executor.
 */
package app.concurrent2;

public final class ExecutorScheduleTask implements Runnable {
    public final SchedulerPool executor;
    public final Runnable task;
    public final ScheduledTaskFuture.TaskCompleter completer;

    public ExecutorScheduleTask(SchedulerPool executor, Runnable task, ScheduledTaskFuture.TaskCompleter completer) {
        this.executor = executor;
        this.task = task;
        this.completer = completer;
    }

    @Override
    public final void run() {
        SchedulerPool schedulerPool = this.executor;
        // The tick finishes once the task is handed off, so the fixed delay is measured from this
        // dispatch, not from the end of the task.
        schedulerPool.executor.execute(new CompleterSafeRunnable(this.task, completer));
    }
}
