/*
 * Decides whether the installed Play Store supports the Install Referrer path. It reads the
 * versionCode of com.android.vending through the package manager wrapper. Only a versionCode of
 * 80837300 or higher returns true. A missing package manager, or any exception while reading the
 * version, returns false after a verbose log.
 */
package app.db.util;

import wrappers.PackageManagerWrapper;
import wrappers.PackageWrappers;

public final class PlayStoreVersionChecker {
  public final MeasurementRuntime runtime;

  public PlayStoreVersionChecker(com.google.android.gms.measurement.internal.d_2 service) {
    this.runtime = service.C;
  }

  public final boolean isPlayStoreCompatible() {
    int versionCode;
    try {
      PackageManagerWrapper packageManager = PackageWrappers.packageManager(this.runtime.context);
      if (packageManager == null) {
        MeasurementLog logger = this.runtime.logger;
        MeasurementRuntime.ensureActive(logger);
        logger.verbose.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
        return false;
      }
      versionCode = packageManager.getPackageInfo(128, "com.android.vending").versionCode;
    }
    catch (Exception exception) {
      MeasurementLog logger = this.runtime.logger;
      MeasurementRuntime.ensureActive(logger);
      logger.verbose.logValue(exception, "Failed to retrieve Play Store version for Install Referrer");
      return false;
    }
    // For example, versionCode 80837299 returns false and 80837300 returns true.
    if (versionCode >= 80837300) {
      return true;
    }
    return false;
  }
}
