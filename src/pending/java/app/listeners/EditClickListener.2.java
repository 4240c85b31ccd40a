// Piece of EditClickListener.java: the case 1 of EditClickListener (Settings' rows),
// which waits: Settings, in the build, has no onSettingClick; it holds the same handler as settingClickLister and
// calls it from fourteen rows' own lambdas, so neither the kind nor its callers can come back in a line. (The station
// kinds, cases 2 and 7 of kind 0's switch, are back, and so is the default, CompactPostViewHolder's author or channel,
// its post, channel type, user and callbacks read as getBoundPost(), getChannel().getModel(), getOwner(),
// getOnUserProfileClicked() and getOnStationClicked(); the build's holder builds no EditClickListener.) The case goes
// back into the switch of EditClickListener with the imports it uses; then this file is deleted.

// imports
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import com.gardenor.app.ui.home.settings.Settings;

            /**
             * Case 1 routes a click on a Settings row to the screen held in obj. The view must be
             * non-null, and Settings' onSettingClick then handles it before the listener returns.
             * A null view or an obj of another type throws before any handler runs.
             */
            case 1:
                Intrinsics.checkNotNull(v);
                ((Settings) obj).onSettingClick(v);
                return;
