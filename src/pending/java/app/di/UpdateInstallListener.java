package app.di;

import app.update.listener.InstallStateListener;
import app.update.state.InstallState;

import com.gardenor.app.utils.AppUpdateStatus;

public final class UpdateInstallListener implements InstallStateListener {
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
