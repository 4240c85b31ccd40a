/*
 * Maps an activity result code to a saved update status on the owner's activity. -1 saves
 * DOWNLOADING and shows a toast, 0 saves FAILED and turns the update dialog off, 1 saves FAILED
 * only, and any other code changes nothing.
 */
package app.di;

import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.gardenor.app.utils.AppUpdateStatus;

public final class UpdateResultCallback implements ActivityResultCallback<ActivityResult> {
    public final HomeActivityHolder owner;
    public UpdateResultCallback(HomeActivityHolder owner) { this.owner = owner; }
    @Override
    public void onActivityResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        if (resultCode != -1) {
            if (resultCode != 0) {
                // A code such as 2 returns here with no status saved.
                if (resultCode != 1) return;
                owner.activity.saveUpdateStatus(AppUpdateStatus.FAILED);
                return;
            }
            owner.activity.saveUpdateStatus(AppUpdateStatus.FAILED);
            owner.activity.setShowUpdateDialog(false);
        } else {
            owner.activity.saveUpdateStatus(AppUpdateStatus.DOWNLOADING);
            Toast.makeText(owner.activity, 2132017377, 0).show();
        }
    }
}
