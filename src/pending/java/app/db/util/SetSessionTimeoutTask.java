/*
 * Writes the given timeout into the session-timeout preference and logs it at verbose level. The
 * value is stored as given, with no range check, so zero or negative values are written as well.
 */
package app.db.util;

public final class SetSessionTimeoutTask implements Runnable {
    public final com.google.android.gms.measurement.internal.b_2 owner;
    public final long timeout;

    @Override // java.lang.Runnable
    public final void run() {
        AppServices AppServices = this.owner.a;
        AppPreferences AppPreferences = AppServices.preferences;
        AppServices.checkNonNull(AppPreferences);
        AppPreferences.sessionTimeout.set(this.timeout);
        Logger2 logger2 = AppServices.logger;
        AppServices.checkInitialized(logger2);
        logger2.verbose.logValue(Long.valueOf(this.timeout), "Session timeout duration set");
    }

    public SetSessionTimeoutTask(com.google.android.gms.measurement.internal.b_2 owner, long j) {
        this.timeout = j;
        this.owner = owner;
    }
}
