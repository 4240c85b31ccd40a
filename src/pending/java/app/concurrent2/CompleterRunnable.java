/*
 * Runs a task, and if it throws, passes the exception to the owning future through the completer
 * before rethrowing it.
 */
package app.concurrent2;

public final class CompleterRunnable implements Runnable {
    public final Runnable task;
    public final ScheduledTaskFuture.TaskCompleter completer;

    public CompleterRunnable(Runnable task, ScheduledTaskFuture.TaskCompleter completer) {
        this.task = task;
        this.completer = completer;
    }

    @Override
    public final void run() {
        Runnable runnable = this.task;
        try {
            runnable.run();
        }
        catch(Exception e) {
            completer.outer.o(e);
            // Rethrowing hands the same exception on to whatever thread or executor is running
            // this task.
            throw e;
        }
    }
}
