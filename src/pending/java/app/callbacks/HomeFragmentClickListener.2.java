// Piece of HomeFragmentClickListener.java (see WORKFLOW.md, 'Pieces A.2'): modes 1 and 2 of onClick()'s switch, for Liked and Feed's footer, whose kinds are not in the build yet. Each case goes back into invoke()'s or
// onClick()'s switch, with the imports it uses, once its screen comes into the build; then this file is deleted.

// imports
import android.os.Bundle;
import android.view.View;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;
import com.gardenor.app.domain.model.OrderStatus;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;
import java.util.Arrays;
import app.databinding.ListFragmentBinding;
import app.hilt.fragments.LikedToProfileAction;
import app.callbacks2.IntentActionRunner;
import playlist.PlaylistActionsSheet;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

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
            case 2:
                kotlin.collections.a_2.f();
                Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                Feed feed = (Feed) baseHomeFragment;
                NavController navController = FragmentKt.findNavController(feed);
                Intrinsics.checkNotNullParameter(navController, "<this>");
                // Only navigate when the current destination offers this action
                NavDestination currentDestination = navController.getCurrentDestination();
                // Calling navigate for an action the current destination lacks would throw, which
                // can happen on a repeated tap after navigation has already left this screen.
                if (currentDestination != null && currentDestination.getAction(2131361993) != null) {
                    navController.navigate(2131361993, bundle, null);
                }
                // The feed reloads even when navigation was skipped.
                feed.getFeedViewModel().reload();
                ListFragmentBinding listFragmentBinding = feed.binding;
                if (listFragmentBinding != null) {
                    // 8 is View.GONE; the footer is hidden while the reload runs.
                    listFragmentBinding.footer.defaultValue.setVisibility(8);
                    break;
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
