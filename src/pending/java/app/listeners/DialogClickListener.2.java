// Piece of DialogClickListener.java: the default of DialogClickListener,
// whose targets (Settings) wait for what the build does not hold (see below). Each case goes back into the switch of
// DialogClickListener with its screen, together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into DialogClickListener against src/main/java and the class path; A.b is a member
// that the build's A does not hold, or holds privately where said): the default: Settings.onSettingClick (Settings has
// settingClickLister, reached through app/ui/home/SettingsClickListener), and Settings is a base.BaseFragment, not the
// BaseHomeFragment this class holds.

// imports
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import com.gardenor.app.ui.home.profile.edit.EditProfile;
import com.gardenor.app.ui.home.settings.Settings;
import com.gardenor.app.utils.base.BaseHomeFragment;
import app.home.hilt.HomeFragmentActions;

            /**
             * In the switch's default, the clicked view must be non-null and is handed to the
             * Settings screen held in fragment, whose onSettingClick handles the row; the listener
             * returns right after.
             */
            default:
                /**
                 * A null view throws here, before the cast and before onSettingClick can run.
                 */
                Intrinsics.checkNotNull(view);
                ((Settings) fragment).onSettingClick(view);
                return;
