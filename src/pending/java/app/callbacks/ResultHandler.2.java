// Piece of ResultHandler.java: the modes 2 and 3 of ResultHandler (mode 0,
// AddCaption's image pick, is back with imagePickLauncher read through its getter; the "other" mode, RelatedPosts', is
// back as case 5, the mode RelatedPosts builds). Mode 2 waits for Saved (pending); mode 3 reads SearchResult's
// getSearchViewModel() and SearchViewModel.searchResults, which the build's SearchResult and SearchViewModel do not
// hold. Each case goes back into the switch of ResultHandler.invoke with the imports it uses; then this file is
// deleted.

// imports
import androidx.databinding.ViewDataBinding;
import com.gardenor.app.domain.model.LiveType;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.domain.model.StationType;
import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.ui.home.profile.edit.EditProfile;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;
import com.gardenor.app.ui.home.viewmodels.SearchViewModel;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import app.dto.UserAccount;
import app.databinding.UserProfileBinding;
import app.hilt.fragments.ActionSavedToStation;
import app.hilt.fragments.SavedToPlaylistAction;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

            /**
             * Two modes handle a tap on a post. Mode 2 acts on a Saved fragment by the ordinal of
             * the post's action: it toggles playback, joins a live room or opens a station or
             * playlist screen. Mode 3 flips the like on a SearchResult post in three places, in
             * order: the home view model, a copied search results list, then the media view model.
             * Both modes cast obj to a DisplayPost and the shared fragment to their screen, then
             * break out of the switch.
             */
            case 2:
                DisplayPost displayPost = (DisplayPost) obj;
                /**
                 * A null post throws before the fragment is cast.
                 */
                Intrinsics.checkNotNullParameter(displayPost, "post");
                PostContentResponse postContentResponse = displayPost.content;
                /**
                 * The ordinal of getAction() chooses the branch below; a null content throws here.
                 */
                int ordinal = postContentResponse.getAction().ordinal();
                Saved saved = (Saved) fragment;
                // Ordinals 0 and 2 are deliberately no-ops; an unknown ordinal throws.
                switch (ordinal) {
                    case 0:
                    case 2:
                        break;
                    case 1:
                        // The current pair's second value is compared with this post's UUID text
                        // to decide whether the post is already current.
                        Pair currentPair = saved.getHomeViewModel().getCurrentPair();
                        UUID uuid = displayPost.id;
                        // Toggle playback when this post is already the current one, otherwise start it
                        if (currentPair == null || !Intrinsics.areEqual(currentPair.getSecond(), uuid.toString())) {
                            // Example: with no current pair, or another post current, this post
                            // starts from a MediaId built with 4, the mode's prefix and the id
                            // text.
                            String uuid2 = uuid.toString();
                            Intrinsics.checkNotNullExpressionValue(uuid2, "toString(...)");
                            // In related mode the post plays under the related list; otherwise it
                            // plays under saved.
                            saved.getMediaViewModel().play(new MediaId(4, saved.getHomeViewModel().isRelatedMode() ? "/related" : "/saved/", uuid2, null).buildPath(), null);
                            break;
                        }
                        else if (Intrinsics.areEqual(saved.getMediaViewModel().playing.d(), Boolean.TRUE)) {
                            saved.getMediaViewModel().pause();
                        }
                        else {
                            saved.getMediaViewModel().resume();
                        }
                        break;
                    case 3:
                        // A live user wins over playlist type; neither gives a general station
                        // room.
                        saved.joinLiveRoom(postContentResponse.getSlug(), postContentResponse.isLiveUser() ? LiveType.USER : postContentResponse.isPlaylistType() ? LiveType.USER_STATION : LiveType.GENERAL_STATION, null);
                        break;
                    case 4:
                        // Only ordinal 4 navigates, and the content type chooses between the
                        // station screen and the store playlist screen.
                        switch (postContentResponse.getContentType()) {
                            case CHANNEL:
                            case ARTIST:
                            case GENRE:
                            case STATION:
                            case PLAYLIST:
                                // The station screen receives the slug as stationId and the post's
                                // station type as category; either one null throws before
                                // navigation.
                                StationType stationType = displayPost.getStationType();
                                String slug = postContentResponse.getSlug();
                                Intrinsics.checkNotNullParameter(slug, "stationId");
                                Intrinsics.checkNotNullParameter(stationType, "category");
                                AppUtils.navigateFromFragment(saved, new ActionSavedToStation(slug, stationType));
                                break;
                            case STORE_PLAYLIST:
                                String slug2 = postContentResponse.getSlug();
                                Intrinsics.checkNotNullParameter(slug2, "playlistSlug");
                                AppUtils.navigateFromFragment(saved, new SavedToPlaylistAction(slug2));
                                break;
                            // Content types with no screen here do nothing.
                            default:
                                break;
                        }
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            case 3:
                DisplayPost displayPost2 = (DisplayPost) obj;
                Intrinsics.checkNotNullParameter(displayPost2, "post");
                /**
                 * Mode 3 needs the fragment to be a SearchResult, or the cast throws.
                 */
                SearchResult searchResult = (SearchResult) fragment;
                HomeViewModel homeViewModel = searchResult.getHomeViewModel();
                UUID postId = displayPost2.id;
                boolean liked = displayPost2.liked;
                // Liked is the state before the tap, so the view models receive it to flip.
                homeViewModel.updateLiked(postId, liked, false);
                SearchViewModel searchViewModel = searchResult.getSearchViewModel();
                Intrinsics.checkNotNullParameter(postId, "postId");
                /**
                 * The search results holder is read through d() and written back through k().
                 */
                androidx.lifecycle.n_2 searchResults = searchViewModel.searchResults;
                Iterable iterable = (List) searchResults.d();
                ArrayList updatedPosts;
                if (iterable != null) {
                    // collectionSizeOrDefault sizes the new list from the old one, and uses 10
                    // when the iterable is not a Collection.
                    updatedPosts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (DisplayPost item : (Iterable<DisplayPost>) iterable) {
                        // Only the post with the same UUID is replaced by a copy; every other post
                        // is added unchanged, so the list keeps its size and order.
                        if (Intrinsics.areEqual(item.id, postId)) {
                            long likes = item.likes;
                            // Unliking never drops below zero: 0 likes stays 0, 5 becomes 4;
                            // liking adds one.
                            if (liked) {
                                long newLikes = 0L;
                                if (likes > 0L) {
                                    newLikes = likes - 1L;
                                }
                                // The copy keeps every field except those set in the call.
                                item = DisplayPost.copy$default(item, false, 0, null, null, false, false, newLikes, false, false, 268238847);
                            }
                            else {
                                // Example: a post with 5 likes that was not liked is copied with 6
                                // likes; this copy passes true where the unlike copy above passes
                                // false.
                                item = DisplayPost.copy$default(item, false, 0, null, null, false, true, likes + 1L, false, false, 268238847);
                            }
                        }
                        updatedPosts.add(item);
                    }
                }
                else {
                    updatedPosts = null;
                }
                // Publishes a new list rather than mutating the old one; a missing list stays
                // null.
                searchResults.k(updatedPosts);
                MediaViewModel mediaViewModel = (MediaViewModel) searchResult.mediaViewModel.getValue();
                String postIdString = postId.toString();
                Intrinsics.checkNotNullExpressionValue(postIdString, "toString(...)");
                // The media view model is given the new state directly, hence the negation.
                mediaViewModel.updateLiked(postIdString, !liked, false);
                break;
