/*
 * Takes the AppUpdateInfo returned by an update check, stores it on the holder and turns its
 * availability and install status into an AppUpdateStatus saved on the HomeActivity. If a flexible
 * update is allowed, the status is saved as AVAILABLE. When the activity also wants the dialog and
 * LiveService is not running, the flexible update flow starts through the lazily supplied launcher
 * and AppUpdateManager of the activity's appUpdateHandler. Every other case, apart from
 * availability 1, falls through to the install status check, which can save DOWNLOADED and show
 * the snackbar.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.content.IntentSender;

import com.gardenor.app.domain.services.LiveService;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.utils.AppUpdateStatus;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

import io.sentry.Sentry;

/**
 * Callback for handling the result of an app update info request.
 */
public final class AppUpdateCallback implements Function1 {
  /**
   * Receives the fetched info and supplies the HomeActivity whose status and UI this callback
   * updates.
   */
  public final HomeActivityHolder handler;

  /**
   * Only read when the install status is 11, where it is passed to showUpdateSnackbar.
   */
  public final boolean isForced;

  public AppUpdateCallback(HomeActivityHolder handler, boolean isForced) {
    this.handler = handler;
    this.isForced = isForced;
  }

  /**
   * The argument must be an AppUpdateInfo or the cast throws before anything is stored; every path
   * that does not throw returns Unit.INSTANCE, as Function1 callers expect.
   */
  @Override
  public final Object invoke(Object p1) {
    AppUpdateInfo appUpdateInfo = (AppUpdateInfo) p1;
    // Stored before any branch, so the holder keeps the latest info even when no flow starts.
    handler.appUpdateInfo = appUpdateInfo;
    int availability = appUpdateInfo.updateAvailability();
    HomeActivity activity = handler.activity;
    // The label lets the flexible-update branch break out and skip the downloaded check below.
    updateCheck: {
      // Availability 1 saves NO_UPDATE and ends; the install status is not consulted.
      if (availability == 1) {
        activity.saveUpdateStatus(AppUpdateStatus.NO_UPDATE);
      } else {
        // Availability 2 with a flexible update allowed saves AVAILABLE and breaks out; any other
        // availability, or 2 with flexible disallowed, reaches the install status check.
        if (availability == 2) {
          // required properties of the update options; both flags are always set here
          byte setProperties = (byte) ((byte) (0 | 1) | 2);
          if (setProperties != 3) {
            StringBuilder missing = new StringBuilder();
            if ((setProperties & 1) == 0) {
              missing.append(" appUpdateType");
            }
            if ((setProperties & 2) == 0) {
              missing.append(" allowAssetPackDeletion");
            }
            throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
          }
          // Allowance is queried with FLEXIBLE and asset-pack deletion off; the flow below builds
          // its own options.
          if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).setAllowAssetPackDeletion(false).build())) {
            activity.saveUpdateStatus(AppUpdateStatus.AVAILABLE);
            // If either condition fails, the status is still AVAILABLE, but no flow starts.
            if (activity.getShowUpdateDialog() && !LiveService.serviceRunning) {
              // This is the activity's own holder, which need not be the same object as handler;
              // the launcher, the manager and the stored info all come from it.
              HomeActivityHolder updateHandler = activity.appUpdateHandler;
              if (updateHandler == null) {
                // Intrinsics.throwUninitializedPropertyAccessException is expected to throw. The throw null that follows only satisfies the
                // compiler's flow analysis.
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateHandler");
                throw null;
              }
              try {
                // keeps the checked catch below legal
                if (false) {
                  throw (IntentSender.SendIntentException) null;
                }
                // A null launcher or a null manager skips the flow without error.
                ActivityResultLauncher<IntentSenderRequest> launcher = updateHandler.lazyRouter.getValue();
                if (launcher != null) {
                  byte optionProperties = (byte) ((byte) ((byte) 1 | 2) | 2);
                  if (optionProperties != 3) {
                    StringBuilder missing = new StringBuilder();
                    if ((optionProperties & 1) == 0) {
                      missing.append(" appUpdateType");
                    }
                    if ((optionProperties & 2) == 0) {
                      missing.append(" allowAssetPackDeletion");
                    }
                    throw new IllegalStateException("Missing required properties:"
                        .concat(missing.toString()));
                  }
                  AppUpdateOptions updateOptions = AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).setAllowAssetPackDeletion(true).build();
                  AppUpdateManager updateManager = updateHandler.lazyPresenter.getValue();
                  if (updateManager != null) {
                    // Uses the info stored on updateHandler rather than the local appUpdateInfo;
                    // if updateHandler is handler, it was set earlier in this call.
                    AppUpdateInfo storedInfo = updateHandler.appUpdateInfo;
                    if (storedInfo == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("appUpdateInfo");
                      throw null;
                    }
                    // The flow's result is delivered to launcher.
                    updateManager.startUpdateFlowForResult(storedInfo, launcher, updateOptions);
                  }
                }
              } catch (IntentSender.SendIntentException e) {
                // Reported and swallowed, so the callback still returns normally with the status
                // left at AVAILABLE.
                Sentry.captureException(e);
              }
            }
            break updateCheck;
          }
        }
        // Only install status 11 saves DOWNLOADED and shows the snackbar; otherwise nothing is
        // saved on this path.
        if (appUpdateInfo.installStatus() == 11) {
          activity.saveUpdateStatus(AppUpdateStatus.DOWNLOADED);
          activity.showUpdateSnackbar(isForced);
        }
      }
    }
    return Unit.INSTANCE;
  }
}
