// Piece of FragmentClickListener.java: modes 1 and 2 of onClick()'s switch, for Liked and Feed, whose kinds wait for what the build does not hold (see below). Each case goes back into invoke()'s or
// onClick()'s switch, with the imports it uses, once its screen comes into the build; then this file is deleted.
// What each kind lacks (compiled into FragmentClickListener against src/main/java and the class path; A.b is a
// member that the build's A does not hold, or holds privately where said): kind 1:
// com.gardenor.app.ui.home.profile.posts.Liked (pending); constructor MediaId in class MediaId cannot be applied to
// given types. kind 2: id.startMusicFragment.

// imports
import android.os.Bundle;
import android.view.View;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;
import com.gardenor.app.R;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;
import kotlin.jvm.internal.Intrinsics;

            /**
             * Mode 1 expects the Liked screen; any other fragment throws ClassCastException at the
             * cast.
             */
            case 1:
                Liked liked = (Liked) fragment;
                // Type 6 with the "/liked" root plays the whole liked list, not a single item.
                liked.getMediaViewModel().play(new MediaId(6, "/liked", null, null).buildPath(), null);
                break;
            /**
             * Mode 2 expects Feed and only navigates; nothing is played.
             */
            case 2:
                Feed feed = (Feed) fragment;
                /**
                 * findNavController throws IllegalStateException unless the feed sits inside a
                 * navigation host; ActionOnlyNavDirections carries the action id with no
                 * arguments.
                 */
                AppUtils.navigateWithAction(FragmentKt.findNavController(feed), new ActionOnlyNavDirections(R.id.startMusicFragment));
                break;
