/*
 * Runs every submitted task at once on the calling thread, with no queuing.
 */
package app.credentials2;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
