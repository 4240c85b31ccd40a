// Piece of DialogClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the default of DialogClickListener,
// whose targets (Settings) are not in the build yet. Each case goes back into the switch of
// DialogClickListener with its screen, together with the imports it uses; then this file is deleted.

// imports
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import com.gardenor.app.ui.home.profile.edit.EditProfile;
import com.gardenor.app.ui.home.settings.Settings;
import com.gardenor.app.utils.base.BaseHomeFragment;
import app.home.hilt.HomeFragmentActions;

            default:
                Intrinsics.checkNotNull(view);
                ((Settings) fragment).onSettingClick(view);
                return;
