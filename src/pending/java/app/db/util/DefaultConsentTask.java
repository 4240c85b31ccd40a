/*
 * Stores a new default data-collection flag on the owner's AppServices and logs how it compares.
 * It reads the actual enabled state before writing, then writes the boxed flag. It logs at debug
 * level when the new default equals the previous one, and at info level when the second condition
 * holds. It always finishes by calling D on the owner.
 */
package app.db.util;

public final class DefaultConsentTask implements Runnable {
    public final com.google.android.gms.measurement.internal.b_2 service;
    public final boolean initialize;

    @Override // java.lang.Runnable
    public final void run() {
        com.google.android.gms.measurement.internal.b_2 owner = this.service;
        AppServices AppServices = owner.a;
        // Captured before the default is overwritten, so it can be compared with the enabled state
        // afterwards.
        boolean wasEnabled = AppServices.isDataCollectionEnabled();
        Boolean bool = AppServices.dataCollectionDefault;
        boolean fallback = false;
        // A null stored default counts as false, so previous is true only when TRUE was stored.
        boolean previous = bool != null && AppServices.dataCollectionDefault;
        boolean enabled = this.initialize;
        AppServices.dataCollectionDefault = Boolean.valueOf(enabled);
        if (previous == enabled) {
            Logger2 logger = AppServices.logger;
            AppServices.checkInitialized(logger);
            logger.debug.logValue(Boolean.valueOf(enabled), "Default data collection state already set to");
        }
        if (AppServices.isDataCollectionEnabled() == wasEnabled || AppServices.isDataCollectionEnabled() != (AppServices.dataCollectionDefault != null && AppServices.dataCollectionDefault.booleanValue() ? true : fallback)) {
            Logger2 logger2 = AppServices.logger;
            AppServices.checkInitialized(logger2);
            logger2.info.logValues(Boolean.valueOf(enabled), Boolean.valueOf(wasEnabled), "Default data collection is different than actual status");
        }
        owner.D();
    }

    public DefaultConsentTask(com.google.android.gms.measurement.internal.b_2 owner, boolean z) {
        this.initialize = z;
        this.service = owner;
    }
}
