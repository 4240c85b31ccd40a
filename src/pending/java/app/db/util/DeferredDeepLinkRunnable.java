/*
 * Runnable that retries fetching a deferred deep link. It keeps a persisted attempt count and a
 * retrieved flag in prefs, so it gives up after a bounded number of runs.
 */
package app.db.util;

import com.google.android.gms.measurement.internal.b_2;

public final class DeferredDeepLinkRunnable implements Runnable {
    public final b_2 owner;

    public DeferredDeepLinkRunnable(b_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        b_2 owner = this.owner;
        owner.f();
        AppServices svcs = owner.a;
        AppServices.checkInitialized(svcs.prefs);
        boolean deepLinkRetrieved = svcs.prefs.deepLinkRetrieved.get();
        if (deepLinkRetrieved) {
            AppServices.checkLoggerInitialized(svcs.logger);
            svcs.logger.debugLog.log("Deferred Deep Link already retrieved. Not fetching again.");
            return;
        }
        AppServices.checkInitialized(svcs.prefs);
        RetryCounter retryCounter = svcs.prefs.retryCounter;
        long attempts = retryCounter.getCount();
        // The incremented count is stored before the check, so every run counts, including one
        // that then schedules. For example, a stored 4 becomes 5 and schedules; the next run reads
        // 5, stores 6 and gives up.
        retryCounter.setCount(1 + attempts);
        if (attempts < 5) {
            if (owner.K == null) {
                owner.K = new DeepLinkScheduler(owner, svcs);
            }
            owner.K.schedule(0L);
            return;
        }
        AppServices.checkLoggerInitialized(svcs.logger);
        svcs.logger.errorLog.log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
        // Setting the flag makes any later run return at the early check above.
        svcs.prefs.deepLinkRetrieved.set(true);
    }
}
