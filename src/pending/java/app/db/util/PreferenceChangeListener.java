/*
 * Listens for shared-preference changes and, when a consent-related key changes, schedules work on
 * the owner's UploadScheduler with a delay of 500. Which keys count depends on
 * ExperimentFlags.consentModeFlag. When it is enabled, the TC string, gdprApplies and advertiser
 * consent-mode keys all trigger; otherwise only IABTCF_TCString does.
 */
package app.db.util;

import android.content.SharedPreferences;

import com.google.android.gms.measurement.internal.b_2;

import java.util.Objects;

import validation.Checks;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener{
    public final b_2 owner;

    public PreferenceChangeListener(b_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        b_2 owner = this.owner;
        AppServices services = owner.a;
        // The flag is read on every callback, so a change to it affects the next preference change
        // without re-registering the listener.
        if (services.experimentFlags.isEnabled(null, ExperimentFlags.consentModeFlag)) {
            if (Objects.equals(key, "IABTCF_TCString") || Objects.equals(key, "IABTCF_gdprApplies") || Objects.equals(key, "IABTCF_EnableAdvertiserConsentMode")) {
                AppServices.checkLoggerInitialized(services.logger);
                services.logger.infoLog.log("IABTCF_TCString change picked up in listener.");
                UploadScheduler uploadScheduler = owner.M;
                Checks.checkNotNull(uploadScheduler);
                uploadScheduler.schedule(500L);
                return;
            }
            return;
        }
        // Any other key leaves this branch with nothing scheduled.
        if (Objects.equals(key, "IABTCF_TCString")) {
            AppServices.checkLoggerInitialized(services.logger);
            services.logger.infoLog.log("IABTCF_TCString change picked up in listener.");
            UploadScheduler uploadScheduler2 = owner.M;
            Checks.checkNotNull(uploadScheduler2);
            uploadScheduler2.schedule(500L);
        }
    }
}
