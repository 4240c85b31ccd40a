// Piece of UploadClickListener.java: the default kind of UploadClickListener, whose screen's handler
// (Settings.onSettingClick, which Settings does not hold) waits. It goes back into the switch of
// UploadClickListener.onClick with it, together with the import it uses; then this file is deleted.
// What each kind lacks (compiled into UploadClickListener against src/main/java and the class path; A.b is a member
// that the build's A does not hold, or holds privately where said): the default: Settings.onSettingClick (Settings has
// settingClickLister, reached through app/ui/home/SettingsClickListener), and Settings is a base.BaseFragment, not the
// BaseHomeFragment this class holds.

// imports
import com.gardenor.app.ui.home.settings.Settings;

         /**
          * In the switch's default, the clicked view must be non-null and is passed to the
          * Settings screen held in fragment, whose onSettingClick handles the row before the
          * listener returns.
          */
         default:
            /**
             * checkNotNull throws on a null view, so onSettingClick is never called with null.
             */
            Intrinsics.checkNotNull(view);
            ((Settings) this.fragment).onSettingClick(view);
            return;
