/*
 * Thread factory that makes threads through the JDK default factory and names each with a prefix
 * and a running number. It wraps each body in a kind 0 DispatchRunnable, so the thread applies
 * this factory's priority and StrictMode policy before running the task.
 */
package app.concurrent2;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public static final ThreadFactory DEFAULT_THREAD_FACTORY = Executors.defaultThreadFactory();

    public final String namePrefix;

    public final int priority;

    public final StrictMode.ThreadPolicy threadPolicy;

    /**
     * This counter starts at 0. getAndIncrement gives distinct numbers even when several threads
     * call newThread at once.
     */
    public final AtomicLong count = new AtomicLong();

    public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Runnable wrapRunnable = new DispatchRunnable(this, 0, r);
        Thread thread = DEFAULT_THREAD_FACTORY.newThread(wrapRunnable);
        Locale ropt = Locale.ROOT;
        long andIncrement = this.count.getAndIncrement();
        StringBuilder sb = new StringBuilder();
        sb.append(namePrefix);
        sb.append(" Thread #");
        sb.append(andIncrement);
        // Example: the prefix "io" gives "io Thread #0" for the first thread, then "io Thread #1".
        String threadName = sb.toString();
        thread.setName(threadName);
        return thread;
    }

}
