/*
 * Adapts four unrelated one-argument callbacks into one Kotlin Function1, choosing the behaviour
 * by caseIndex and casting target to the type that branch expects. Case 3 navigates from a
 * UserPosts screen to the liked-by list for a post id. Case 4 pushes a non-null Carousel into a
 * CarouselPosts binding, and case 6 turns a collection element into text. Every other index opens
 * the post menu from a Playlist. Any throwable raised in a branch, including a ClassCastException
 * from a mismatched target, leaves through rethrow unchanged.
 */
package app.data.dao;

import app.navigation.actions.ProfileToPostLikedByDirections;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import com.gardenor.app.utils.AppUtils;


import app.databinding.CarouselBaseBinding;

import app.dto.Carousel;
import com.gardenor.app.ui.home.search.CarouselPosts;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.AbstractCollection;
import androidx.navigation.fragment.NavHostFragment;
import app.dto.ProfileDetails;
import com.gardenor.app.data.db.entities.PostUploadSource;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.navigation.playlist.PlaylistToPostMenuAction;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.ui.home.post.actions.PostMenuActionType;

public final class ActionsQueryCallback implements Function1 {
    /**
     * Selects the branch in invoke. Values other than 3, 4 and 6 all take the default playlist
     * branch, so an unexpected index still runs that branch.
     */
    public final int caseIndex;
    /**
     * Its concrete type must match the branch: UserPosts for 3, AbstractCollection for 6,
     * CarouselPosts for 4, Playlist otherwise.
     */
    public final Object target;

    public ActionsQueryCallback(int caseIndex, Object obj) {
        this.caseIndex = caseIndex;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.caseIndex) {
                case 3:
                    // The argument is the post id; a null value fails this check before any
                    // navigation happens.
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "pid");
                    AppUtils.navigateFromFragment((UserPosts) this.target, new ProfileToPostLikedByDirections(str));
                    return Unit.INSTANCE;
                case 6:
                    // The reference comparison stops a collection that contains itself from
                    // recursing while being turned into text. An element that is the collection
                    // prints as (this Collection), while the integer 7 prints as 7.
                    return obj == ((AbstractCollection) this.target) ? "(this Collection)" : String.valueOf(obj);
                case 4:
                    Carousel carousel = (Carousel) obj;
                    // A null carousel is ignored and the binding stays unchanged.
                    if (carousel != null) {
                        CarouselBaseBinding carouselPostsBinding = ((CarouselPosts) this.target).binding;
                        if (carouselPostsBinding == null) {
                            // The helper throws when binding has not been set. The throw null
                            // after it is never reached and only ends the path for Java's flow
                            // analysis.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        carouselPostsBinding.setItem(carousel);
                    }
                    return Unit.INSTANCE;
                default:
                    DisplayPost displayPost = (DisplayPost) obj;
                    Intrinsics.checkNotNullParameter(displayPost, "it");
                    Playlist playlist = (Playlist) this.target;
                    // The stored profile supplies the current user passed to the menu; if no
                    // profile is stored, the check below throws.
                    ProfileDetails profileDetails = playlist.getHomeViewModel().getUserRepository().getPreferences().getProfile();
                    Intrinsics.checkNotNull(profileDetails);
                    UserDetails user = profileDetails.getUser();
                    StationData stationData2 = displayPost.toStationData();
                    // Song posts get the post-edit action, and every other content type gets the
                    // schedule-edit action.
                    PostMenuActionType postMenuActionType = displayPost.getContent().getContentType() == PostContentType.SONG ? PostMenuActionType.EDIT_POST : PostMenuActionType.EDIT_SCHEDULE;
                    // Stations that are a channel or playlist are tagged USER_STATION, and all
                    // others GENERAL_STATION.
                    PostUploadSource postUploadSource = stationData2.isChannelOrPlaylist() ? PostUploadSource.USER_STATION : PostUploadSource.GENERAL_STATION;
                    Intrinsics.checkNotNullParameter(postMenuActionType, "actionType");
                    Intrinsics.checkNotNullParameter(postUploadSource, "source");
                    // Builds the menu action from the post's ownership flag, the chosen action
                    // type, the current user, the derived station, the post and the upload source.
                    // It then navigates with the playlist fragment's nav controller.
                    AppUtils.navigateWithAction(NavHostFragment.findNavController(playlist), new PlaylistToPostMenuAction(displayPost.isPostOwner(), postMenuActionType, user, stationData2, displayPost, postUploadSource));
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked exceptions pass through without being
        // wrapped or declared. The RuntimeException return type only lets callers write throw
        // rethrow(th).
        throw (T) thrown;
    }
}
