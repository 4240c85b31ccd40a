/*
 * Creates unstarted threads that all share the name and daemon flag given at construction, for any
 * executor that accepts a ThreadFactory.
 */
package app.threading;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }
    
    @Override
    public final Thread newThread(Runnable runnable) {

        String name = this.name;
        // A null name throws here, before any thread is built.
        Intrinsics.checkNotNullParameter(name, "$name");

        Thread thread = new Thread(runnable, name);
        // Daemon status has to be set before the thread is started, and a daemon thread does not
        // keep the JVM running.
        thread.setDaemon(daemon);
        return thread;
    }
}
