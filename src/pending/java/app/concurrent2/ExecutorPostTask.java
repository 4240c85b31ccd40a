/*
 * Runnable fired by ScheduleDelayedTask after its delay. It passes the task, the number 1 and the
 * completer to a new f0.e_2, then hands that to the pool's executor.
 */
package app.concurrent2;

public final class ExecutorPostTask implements Runnable {
    public final SchedulerPool executor;
    public final Runnable task;

    public final ScheduledTaskFuture.TaskCompleter completer;

    public ExecutorPostTask(SchedulerPool executor,
                            Runnable task,
                            ScheduledTaskFuture.TaskCompleter completer) {
        this.executor = executor;
        this.task = task;
        this.completer = completer;
    }

    @Override
    public final void run() {
        SchedulerPool schedulerPool = this.executor;
        schedulerPool.executor.execute(new f0.e_2(task, 1, completer));
    }
}
