package app.cache.resource;

/**
 * Long-running task that cleans up entries whose resources were garbage collected.
 */
public final class ResourceCleanupRunnable implements Runnable {
    public final ActiveResourceCache cache;

    public ResourceCleanupRunnable(ActiveResourceCache cache) {
        this.cache = cache;
    }

    @Override
    public final void run() {
        ActiveResourceCache activeResourceCache = this.cache;
        activeResourceCache.getClass();
        // The loop runs until the thread is interrupted; an interrupt restores the flag and stops the thread.
        while (true) {
            try {
                activeResourceCache.cleanupReference((ActiveResourceCache.WeakResourceRef) activeResourceCache.queue.remove());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
