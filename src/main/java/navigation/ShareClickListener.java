/*
 * A click listener for the recorder and recorded-files screens, chosen by kind. Kind 0 builds the
 * arguments for the recorded files screen from the audio recorder's own navigation arguments and
 * navigates there. It carries over the post type, station details, user details and the
 * opened-from-library flag. Any other kind pops the recorded files screen off the back stack.
 */
package navigation;

import android.view.View;

import com.gardenor.app.data.db.entities.PostAddType;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorder;
import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorderArgs;
import com.gardenor.app.ui.home.post.add.audio.recorded.RecordedFiles;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class ShareClickListener implements View.OnClickListener {

    public final BaseHomeFragment fragment;

    public final int kind;

    public ShareClickListener(BaseHomeFragment baseHomeFragment, int i) {
        this.kind = i;
        this.fragment = baseHomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AudioRecorder audioRecorder = (AudioRecorder) this.fragment;
                // Each fromBundle call parses the same arguments bundle, so the four objects hold
                // the same values; requireArguments throws if the fragment has no arguments.
                AudioRecorderArgs args1 = AudioRecorderArgs.AudioRecorderArgsFactory.fromBundle(audioRecorder.requireArguments());
                AudioRecorderArgs args2 = AudioRecorderArgs.AudioRecorderArgsFactory.fromBundle(audioRecorder.requireArguments());
                AudioRecorderArgs args3 = AudioRecorderArgs.AudioRecorderArgsFactory.fromBundle(audioRecorder.requireArguments());
                AudioRecorderArgs args4 = AudioRecorderArgs.AudioRecorderArgsFactory.fromBundle(audioRecorder.requireArguments());
                UserDetails userDetails = args1.getUserDetails();
                PostAddType postAddType = args3.getPostAddType();
                // The directions object takes its values in post type, station, user, library-flag
                // order, which differs from the order in which they were read.
                AudioRecorderToRecordedFilesArgs audioRecorderToRecordedFilesArgs = new AudioRecorderToRecordedFilesArgs(postAddType, args2.getStationDetails(), userDetails, args4.getOpenedFromLibrary());
                AppUtils.navigateFromFragment(audioRecorder, audioRecorderToRecordedFilesArgs);
                return;
            default:
                NavHostFragment.findNavController((RecordedFiles) this.fragment).navigateUp();
                return;
        }
    }
}
