// Piece of HomeLambda.java: the kinds 1, 2 and the default of HomeLambda, whose targets
// (SearchResult, HomeActivity, Feed) wait for what the build does not hold (see below). Each case goes back into the switch of HomeLambda with its
// screen, together with the imports it uses; then this file is deleted. The `return Unit.INSTANCE;` after the switch
// stands only while the switch has no default: it goes with the default's return.
// What each kind lacks (compiled into HomeLambda against src/main/java and the class path; A.b is a member that the
// build's A does not hold, or holds privately where said): kind 1: n_2 (a shrunk name), held by no file;
// SearchViewModel.posts is private; DisplayPost.postId; SearchResult.getSelectedPostState(). kind 2:
// app.playback.ListState, held by no file; text.StringUtils, held by no file; MediaViewModel.fetchStatus; Pair.a.
// the default: app.feed.BaseFeedViewModel, held by no file; StateFlowImpl is not public;
// Feed.getPlaybackViewModel().

// imports
import android.net.Uri;
import android.view.View;
import androidx.navigation.NavBackStackEntry;
import app.databinding.NowPlayingBindingBase;
import app.feed.BaseFeedViewModel;
import app.navigation.actions.CommentClickListener;
import app.navigation.actions.SearchClickListener;
import app.playback.ListState;
import com.gardenor.app.R;
import com.gardenor.app.domain.model.DisplayPost;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import kotlin.Pair;
import kotlinx.coroutines.flow.StateFlowImpl;
import text.StringUtils;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.search.SearchResult;
import kotlin.Unit;
import java.util.List;

            /**
             * Handles three callback kinds chosen by the target type. Kind 1 removes posts by id
             * from a SearchResult's search view model and clears its selection. Kind 2 draws a
             * ListState onto HomeActivity's bottom player bar. The default turns a Feed position
             * into an enabled flag on its playback view model. Each case casts obj and target to
             * its own types and returns Unit.INSTANCE, and in the first two kinds a null obj
             * changes nothing.
             */
            case 1: { // SearchResult
                // obj is the post id to remove, as text, and target is the SearchResult fragment;
                // a value of any other type throws ClassCastException.
                String removeTerm = (String) obj;
                SearchResult fragment = (SearchResult) target;
                // The argument is a post id to drop; it is compared against each post's id string,
                // and every matching post is removed.
                if (removeTerm != null) {
                    // The posts holder is read through d() and written back through k() on the
                    // same object.
                    androidx.lifecycle.n_2 postsTerm = fragment.getSearchViewModel().posts;
                    List<DisplayPost> currentList = (List<DisplayPost>) postsTerm.d();
                    List<DisplayPost> newList = null;
                    // When no list is loaded yet, null is posted back rather than an empty list.
                    if (currentList != null) {
                        newList = new ArrayList<>();
                        for (DisplayPost item : currentList) {
                            // Example: with removeTerm "7", a post whose postId prints as "7" is
                            // skipped and the other posts keep their order; postId must be
                            // non-null or toString() throws.
                            if (!Intrinsics.areEqual(item.postId.toString(), removeTerm)) newList.add(item);
                        }
                    }
                    // k() runs even when nothing matched, so the holder receives a new list of the
                    // same posts.
                    postsTerm.k(newList);
                    // The selection is cleared after the removal so it never points at a removed
                    // post.
                    fragment.getSelectedPostState().k(null);
                }
                return Unit.INSTANCE;
            }
            case 2: { // HomeActivity
                // A null state skips every step and still returns Unit.
                ListState state = (ListState) obj;
                HomeActivity activity = (HomeActivity) target;
                if (state != null) {
                    String str = state.mediaId;
                    // A blank media id means nothing is loaded; the loading bar appears unless the
                    // fetch status already reports songs loading.
                    if (StringUtils.isBlank(str)) {
                        // The Pair's a field is read as the status text; a null Pair counts as no
                        // status, so the bar is shown.
                        Pair fetchStatus = (Pair) activity.getMediaViewModel().fetchStatus.d();
                        String eventFlag = fetchStatus != null ? (String) fetchStatus.a : null;
                        if (!Intrinsics.areEqual(eventFlag, "com.gardenor.app.media.session.FETCH_STATUS.SONGS.LOADING")) {
                            activity.updateMediaLoadingBar(true, false);
                        }
                    } else if (state.duration > 0) {
                        activity.getMediaViewModel();
                        // A null current entry is treated as not being on post_play.
                        NavBackStackEntry backStackEntry = activity.getNavigationViewModel().controller.currentEntry();
                        // The loading bar is left alone while the post_play screen is showing.
                        if (backStackEntry == null || backStackEntry.destination.id != R.id.post_play) {
                            activity.updateMediaLoadingBar(false, false);
                        }

                        // Every view change below goes to the activity's mLayoutBottomNav binding.
                        NowPlayingBindingBase playerBinding = activity.getBinding().mLayoutBottomNav;
                        int playbackState = state.playbackState;
                        // Playback states 0, 1, 2, 3 and 7 hide the buffering spinner; every other
                        // state shows it.
                        if (playbackState != 0 && playbackState != 1 && playbackState != 2 && playbackState != 3 && playbackState != 7) {
                            playerBinding.bufferingIndicator.setVisibility(View.VISIBLE);
                        } else {
                            playerBinding.bufferingIndicator.setVisibility(View.INVISIBLE);
                        }

                        playerBinding.bindTrack(state);

                        Uri imgUrl = state.imageUri;
                        // A null imageUri passes null to bindArtist instead of a string.
                        playerBinding.bindArtist(imgUrl != null ? imgUrl.toString() : null);
                        // New listeners are built on every state update, each holding the
                        // activity, and setOnClickListener replaces the earlier ones.
                        CommentClickListener listener = new CommentClickListener(2, activity);

                        View summary = playerBinding.summaryView;
                        summary.setOnClickListener(listener);
                        String title = state.title;

                        // Blank titles disable and hide the summary so it cannot be tapped.
                        summary.setEnabled(StringUtils.isBlank(title) ^ true);
                        summary.setVisibility(StringUtils.isBlank(title) ? View.GONE : View.VISIBLE);

                        SearchClickListener listener2 = new SearchClickListener(3, activity);
                        playerBinding.actionButton.setOnClickListener(listener2);
                        // The current item reaches the media view model only after the bar has
                        // been bound.
                        activity.getMediaViewModel().setCurrentItem(state.currentItem);
                    } else {
                        // This branch runs when the media id is not blank but the duration is 0 or
                        // less, and it hides the whole bottom bar root.
                        activity.getBinding().mLayoutBottomNav.root.setVisibility(View.GONE);
                    }
                }
                return Unit.INSTANCE;
            }
            default: { // Feed
                // Unboxing throws NullPointerException if a null position is passed.
                int position = (Integer) obj;
                Feed homeType = (Feed) target;
                // The playback view model receives the flag computed from the position.
                BaseFeedViewModel viewModel = homeType.getPlaybackViewModel();

                // Positions 0 through 9 disable the flag; -1, 10 and anything beyond enable it.
                boolean enabled = (position > -1 && position < 10) ? false : true; 
                
                StateFlowImpl flow = viewModel.enabledState;
                // getClass() throws NullPointerException here when enabledState is null, before
                // i() runs.
                flow.getClass();
                // Example: position 4 sends false and position 12 sends true; any position below
                // -1, such as -5, also sends true. The value is boxed and passed with null as the
                // first argument.
                flow.i(null, Boolean.valueOf(enabled));
                return Unit.INSTANCE;
            }
