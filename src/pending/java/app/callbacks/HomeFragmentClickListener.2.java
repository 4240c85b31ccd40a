// Piece of HomeFragmentClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 1, 2, 3 of HomeFragmentClickListener, whose targets
// (Liked, Feed, Playlist) are not in the build yet. Each case goes back into the switch of HomeFragmentClickListener with its screen,
// together with the imports it uses; then this file is deleted.

// imports
import android.os.Bundle;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import com.gardenor.app.domain.model.OrderStatus;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.ui.home.profile.posts.Liked;
import java.util.Arrays;
import app.databinding.ListFragmentBinding;
import app.hilt.fragments.LikedToProfileAction;
import app.callbacks2.IntentActionRunner;
import playlist.PlaylistActionsSheet;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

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
            case 3:
                Playlist playlist = (Playlist) baseHomeFragment;
                com.gardenor.app.domain.model.Playlist playlist2 = playlist.getPlaylist();
                OrderStatus orderStatus = playlist2.getOrderStatus();
                // Paid playlists do nothing here, pending ones offer a contact sheet, and only
                // unpaid ones start a purchase.
                switch (orderStatus) {
                    case ORDER_PAID:
                        break;
                    case ORDER_PENDING:
                        FragmentActivity activity = playlist.getHomeActivity();
                        // Without a host activity there is no fragment manager to show the sheet
                        // with, so nothing happens.
                        if (activity != null) {
                            IntentActionRunner intentActionRunner = new IntentActionRunner(3, activity);
                            PlaylistActionsSheet playlistActionsSheet = new PlaylistActionsSheet();
                            playlistActionsSheet.onContactUsClicked = intentActionRunner;
                            playlistActionsSheet.playlist = playlist2;
                            playlistActionsSheet.show(activity.getSupportFragmentManager(), null);
                        }
                        break;
                    case ORDER_BUY:
                        playlist.buyPlaylist();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
