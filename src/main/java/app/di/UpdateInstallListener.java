/*
 * Listens to install state updates. Only on status 11 does it save the DOWNLOADED status on the
 * owner's activity and then show its update snackbar; every other status is ignored.
 */
package app.di;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import com.gardenor.app.utils.AppUpdateStatus;

public final class UpdateInstallListener implements InstallStateUpdatedListener {
    public final HomeActivityHolder owner;
    public UpdateInstallListener(HomeActivityHolder owner) { this.owner = owner; }
    @Override
    public void onStateUpdate(InstallState state) {
        // Status 11: the update has finished downloading.
        if (state.installStatus() == 11) {
            owner.activity.saveUpdateStatus(AppUpdateStatus.DOWNLOADED);
            owner.activity.showUpdateSnackbar(false);
        }
    }
}
