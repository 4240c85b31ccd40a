/*
 * Runs a task and passes any exception it throws to the owning future through the completer,
 * without rethrowing it.
 */
package app.concurrent2;

public final class CompleterSafeRunnable implements Runnable {
    public final Runnable task;
    public final ScheduledTaskFuture.TaskCompleter completer;

    public CompleterSafeRunnable(Runnable task,
                                 ScheduledTaskFuture.TaskCompleter completer) {
        this.task = task;
        this.completer = completer;
    }

    @Override
    public final void run() {
        Runnable runnable = this.task;
        try {
            runnable.run();
        }
        catch(Exception exception) {
            // Because it is not rethrown, the executing thread sees a normal return. Errors are
            // not caught here and still propagate.
            completer.outer.o(exception);
        }
    }
}
