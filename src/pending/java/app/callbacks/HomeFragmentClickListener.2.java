// Piece of HomeFragmentClickListener.java: kind 1 of onClick()'s switch, Liked's
// profile button (mode 2, the feed header's notifications button, stands in the class). It waits for
// com.gardenor.app.ui.home.profile.posts.Liked (pending), and the build's LikedToProfileAction takes no argument (its
// constructor cannot be applied to (0)). The case goes back into onClick()'s switch, with the imports it uses, once
// Liked is in the build; then this file is deleted.

// imports
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.gardenor.app.domain.model.OrderStatus;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;
import app.hilt.fragments.LikedToProfileAction;
import app.callbacks2.IntentActionRunner;
import playlist.PlaylistActionsSheet;
import kotlin.NoWhenBranchMatchedException;

            case 1:
                /**
                 * The action is built before the cast below, so it is built even when that cast
                 * then throws.
                 */
                LikedToProfileAction likedToProfileAction = new LikedToProfileAction(0);
                /**
                 * baseHomeFragment must be the Liked screen; any other fragment throws
                 * ClassCastException here.
                 */
                Liked liked = (Liked) baseHomeFragment;
                // Navigation happens before the home tab is selected; the tab change is skipped
                // when the fragment has no host activity.
                AppUtils.navigateFromFragment(liked, likedToProfileAction);
                /**
                 * The activity is fetched after navigating, so it is the one hosting the fragment
                 * at that point.
                 */
                HomeActivity homeActivity = liked.getHomeActivity();
                if (homeActivity != null) {
                    homeActivity.selectHomeTab();
                }
                break;
