/*
 * Click handler whose mode chooses the home fragment it acts on and what it does. Mode 0 navigates
 * AddAudio to the audio files destination through its NavController. Mode 2 moves the feed to a
 * fixed destination when allowed, reloads the feed and hides its footer progress view. Any other
 * mode reacts to a Playlist's order status by doing nothing, showing an actions sheet or starting
 * a purchase. Each branch casts the fragment to its own type, so a mode paired with the wrong
 * fragment fails with ClassCastException.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import com.gardenor.app.data.db.entities.PostAddType;
import com.gardenor.app.domain.model.OrderStatus;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.ui.home.post.add.AddAudio;
import com.gardenor.app.ui.home.post.add.AddAudioArgs;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.utils.base.BaseHomeFragment;

import java.util.Arrays;

import app.databinding.ListFragmentBinding;

import app.callbacks2.IntentActionRunner;
import playlist.PlaylistActionsSheet;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same mode-to-fragment pairing rule as the other listeners: each mode casts to one fragment type.
 * Mode 1 waits in HomeFragmentClickListener.2.java in src/pending; 0 opens AddAudio's
 * audio files; 2 is the feed header's notifications button; any other is Playlist's status button.
 */
public final class HomeFragmentClickListener implements View.OnClickListener {
    public final int mode;

    public final BaseHomeFragment fragment;

    public HomeFragmentClickListener(BaseHomeFragment baseHomeFragment, int mode) {
        this.mode = mode;
        this.fragment = baseHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseHomeFragment baseHomeFragment = this.fragment;
        switch (mode) {
            case 0:
                // User, station and library flag each come from a fresh parse of the arguments
                // bundle.
                AddAudio addAudio = (AddAudio) baseHomeFragment;
                UserDetails userDetails = AddAudioArgs.Factory.fromBundle(addAudio.requireArguments()).getUserDetails();
                StationData stationData = AddAudioArgs.Factory.fromBundle(addAudio.requireArguments()).getStationDetails();
                PostAddType postAddType = PostAddType.NEW;
                boolean openedFromLibrary = AddAudioArgs.Factory.fromBundle(addAudio.requireArguments()).getOpenedFromLibrary();
                Intrinsics.checkNotNullParameter(postAddType, "postAddType");
                AppUtils.navigateWithAction(FragmentKt.findNavController(addAudio), new AddAudioToAudioFilesAction(postAddType, stationData, userDetails, openedFromLibrary));
                break;
            case 2:
                // The empty map is discarded, and the bundle built from zero pairs carries no
                // arguments to the destination.
                MapsKt.emptyMap();
                Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                Feed feed = (Feed) baseHomeFragment;
                NavController navController = FragmentKt.findNavController(feed);
                Intrinsics.checkNotNullParameter(navController, "<this>");
                // Only navigate when the current destination offers this action
                NavDestination currentDestination = navController.getCurrentDestination();
                // navigate throws IllegalArgumentException for an action id the current
                // destination cannot resolve, and a null current destination also skips the call.
                if (currentDestination != null && currentDestination.getAction(2131361993) != null) {
                    navController.navigate(2131361993, bundle, null);
                }
                // The refresh runs even when navigation was skipped, with false passed straight to
                // refreshFeed.
                feed.refreshFeed(false);
                ListFragmentBinding listFragmentBinding = feed.binding;
                if (listFragmentBinding != null) {
                    // 8 is View.GONE; the header's unread mark is hidden while the reload runs.
                    listFragmentBinding.footer.progressView.setVisibility(View.GONE);
                    break;
                }
                else {
                    // By the time this throws, the feed has already been refreshed.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Playlist playlist = (Playlist) baseHomeFragment;
                com.gardenor.app.domain.model.Playlist playlist2 = playlist.getPlaylist();
                OrderStatus orderStatus = playlist2.getOrderStatus();
                // ORDER_PAID does nothing; ORDER_PENDING needs the host activity and does nothing
                // without one; ORDER_BUY delegates to buyPlaylist. Any other status value throws
                // NoWhenBranchMatchedException.
                switch (orderStatus) {
                    case ORDER_PAID:
                        break;
                    case ORDER_PENDING:
                        FragmentActivity activity = playlist.getHomeActivity();
                        if (activity != null) {
                            // The sheet gets an IntentActionRunner in mode 3, bound to the
                            // activity, as its view state. The playlist is then written straight
                            // into its field before show adds it without a tag.
                            IntentActionRunner intentActionRunner = new IntentActionRunner(3, activity);
                            PlaylistActionsSheet playlistActionsSheet = new PlaylistActionsSheet();
                            playlistActionsSheet.setViewState(intentActionRunner);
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
        }
    }
}
