/*
 * A record-button listener that checks the microphone permission at click time. When RECORD_AUDIO
 * is already granted it starts recording at once; otherwise it hands the permission request to the
 * recorder's permission launcher.
 */
package navigation;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.gardenor.app.domain.model.LiveRecordOption;
import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorder;
import androidx.core.content.ContextCompat;
public final class PermissionClickListener implements View.OnClickListener {

    public final Fragment fragment;

    public final int kind;

    public PermissionClickListener(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LiveRecordOption option;
        boolean shouldShowRationale = false;
        switch (this.kind) {
            default: // case 0
                AudioRecorder audioRecorder = (AudioRecorder) this.fragment;
                // 0 is PackageManager.PERMISSION_GRANTED; any other result, such as a denial, goes
                // to the launcher instead.
                if (ContextCompat.checkSelfPermission(audioRecorder.requireContext(), "android.permission.RECORD_AUDIO") == 0) {
                    audioRecorder.startRecording();
                    return;
                } else {
                    audioRecorder.permissionLauncher.launch("android.permission.RECORD_AUDIO");
                    return;
                }
        }
    }
}
