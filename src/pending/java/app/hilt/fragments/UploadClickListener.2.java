// Piece of UploadClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the default kind of UploadClickListener, whose screen's handler
// (Settings.onSettingClick, which Settings does not hold) is not in the build yet. It goes back into the switch of
// UploadClickListener.onClick with it, together with the import it uses; then this file is deleted.

// imports
import com.gardenor.app.ui.home.settings.Settings;

         default:
            Intrinsics.checkNotNull(view);
            ((Settings) this.fragment).onSettingClick(view);
            return;
