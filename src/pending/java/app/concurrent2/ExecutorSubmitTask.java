/*
 * Callable fired by CallableScheduleTask. It passes the callable, the number 2 and the completer
 * to a new T0.i_2, submits that to the pool's executor, and returns the resulting Future at once.
 */
package app.concurrent2;

import java.util.concurrent.Callable;

public final class ExecutorSubmitTask implements Callable {
    public final SchedulerPool executor;
    public final Callable callable;
    public final ScheduledTaskFuture.TaskCompleter completer;

    public ExecutorSubmitTask(SchedulerPool executor,
                              Callable callable,
                              ScheduledTaskFuture.TaskCompleter completer) {
        this.executor = executor;
        this.callable = callable;
        this.completer = completer;
    }


    @Override
    public final Object call() {
        SchedulerPool schedulerPool = this.executor;
        return schedulerPool.executor.submit(new T0.i_2(this.callable, 2, this.completer));
    }
}
