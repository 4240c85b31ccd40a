// Piece of HomeFragmentClickListener.java (see WORKFLOW.md, 'Pieces A.2'): mode 1 of onClick()'s switch, for Liked, which wait for what the build does not hold (see below) (mode 2, the feed header's notifications button, stands in the class). Each case goes back into invoke()'s or
// onClick()'s switch, with the imports it uses, once its screen comes into the build; then this file is deleted.
// What each kind lacks (compiled into HomeFragmentClickListener against src/main/java and the class path; A.b is a
// member that the build's A does not hold, or holds privately where said): kind 1:
// com.gardenor.app.ui.home.profile.posts.Liked (pending); constructor LikedToProfileAction in class
// LikedToProfileAction cannot be applied to given types.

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
                LikedToProfileAction likedToProfileAction = new LikedToProfileAction(0);
                Liked liked = (Liked) baseHomeFragment;
                // Navigation happens before the home tab is selected; the tab change is skipped
                // when the fragment has no host activity.
                AppUtils.navigateFromFragment(liked, likedToProfileAction);
                HomeActivity homeActivity = liked.getHomeActivity();
                if (homeActivity != null) {
                    homeActivity.selectHomeTab();
                }
                break;
