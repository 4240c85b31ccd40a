/*
 * Resolvable future that is also a ScheduledFuture. The constructor gives a factory a
 * TaskCompleter that points back at this future, and keeps the ScheduledFuture the factory
 * returns. Delay queries and ordering are forwarded to that schedule, and e cancels it. The
 * wrapping runnables report task failures to this future through the completer's outer field.
 */
package app.concurrent2;

import android.annotation.SuppressLint;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@SuppressLint("RestrictedApi")
public final class ScheduledTaskFuture<V> extends AbstractResolvableFuture<V> implements ScheduledFuture<V> {
    public final ScheduledFuture<?> delegate;

    @Override
    public final int compareTo(Object o) {
        // Ordering compares remaining delays of the underlying schedule. The argument must be a
        // Delayed, or the cast throws ClassCastException.
        return this.delegate.compareTo((Delayed)o);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }

    @Override
    public final void e() {
        // Cancel the scheduled task, interrupting it if this future was cancelled that way.
        Object value = this.a;
        this.delegate.cancel(value instanceof AbstractResolvableFuture.b_2 && ((AbstractResolvableFuture.b_2) value).a);
    }


    /**
     * Implementations build the concrete schedule and wrap the task so that its failures reach the
     * given completer.
     */
    public interface ScheduleFactory<T> {
        ScheduledFuture schedule(TaskCompleter completer);
    }

    /** Reports failures of the scheduled task to the owning future. */
    public static final class TaskCompleter {
        public final ScheduledTaskFuture<?> outer;

        TaskCompleter(ScheduledTaskFuture<?> outer) {
            this.outer = outer;
        }
    }

    public ScheduledTaskFuture(ScheduleFactory<V> factory) {
        TaskCompleter completer = new TaskCompleter(this);
        // The completer exists before scheduling, so a task that fires at once can already report
        // to this future. delegate stays null until schedule returns.
        this.delegate = factory.schedule(completer);
    }
}
