// Piece of MultiCallback.java: the kinds 0 (AllYourPosts), 1 and 2 (SearchResult) of MultiCallback (3, Feed's list state, stands in it), whose screens are not joined to it in the build yet. Each case goes back into MultiCallback's switch with its
// screen, together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.data.db.entities.PostUploadSource;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.CommonCommands;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.live.actions.LiveReactions;
import com.gardenor.app.ui.home.post.actions.PostMenuActionType;
import com.gardenor.app.ui.home.post.all.AllYourPosts;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.ui.home.viewmodels.SearchViewModel;
import com.gardenor.app.utils.AppUtils;
import app.dto.LiveReaction;
import app.dto.ProfileDetails;
import app.hilt.fragments.SavedToPostActionsAction;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.n_2;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

            /**
             * Kind 0 expects an Integer and, for any value, turns off the refreshing flag of
             * AllYourPosts' home view model.
             */
            case 0:
                ((Integer) obj).intValue();
                ((AllYourPosts) fragment).getHomeViewModel().setRefreshing(false);
                /**
                 * Every kind returns Unit.INSTANCE as the callback's result, since nothing is
                 * produced for the caller.
                 */
                return Unit.INSTANCE;
            case 1:
                DisplayPost displayPost = (DisplayPost) obj;
                /**
                 * A null post throws here, before the Saved cast or the profile read.
                 */
                Intrinsics.checkNotNullParameter(displayPost, "it");
                Saved saved = (Saved) fragment;
                /**
                 * The profile is read from the home view model at tap time. The user passed on
                 * comes from that profile rather than from the tapped post.
                 */
                ProfileDetails profileDetails = saved.getHomeViewModel().profileSource.profileValue.c();
                // Throws if the profile has not loaded yet, so this branch relies on it being
                // present before a saved post is tapped.
                Intrinsics.checkNotNull(profileDetails);
                UserDetails user = profileDetails.getUser();
                /**
                 * The post is converted to StationData once, and both that conversion and the post
                 * itself go into the action.
                 */
                StationData it = displayPost.toStationData();
                // Song posts open the post editor; every other content type opens the schedule
                // editor.
                PostMenuActionType postMenuActionType = displayPost.content.getContentType() == PostContentType.SONG ? PostMenuActionType.EDIT_POST : PostMenuActionType.EDIT_SCHEDULE;
                /**
                 * The upload source is always USER in this branch, whatever post was tapped.
                 */
                PostUploadSource postUploadSource = PostUploadSource.USER;
                Intrinsics.checkNotNullParameter(postMenuActionType, "actionType");
                Intrinsics.checkNotNullParameter(postUploadSource, "source");
                /**
                 * Example: a SONG post gives EDIT_POST and a post of any other type gives
                 * EDIT_SCHEDULE, with displayPost.isPostOwner passed through unchanged as the
                 * first argument.
                 */
                SavedToPostActionsAction savedToPostActionsAction = new SavedToPostActionsAction(displayPost.isPostOwner, postMenuActionType, user, it, displayPost, postUploadSource);
                AppUtils.navigateWithAction(K0.c_2.b(saved), savedToPostActionsAction);
                return Unit.INSTANCE;
            case 2:
                /**
                 * Kind 2 expects a Pair of a post id String and a Comment; the casts of first and
                 * second throw if the pair holds other types.
                 */
                Pair pair = (Pair) obj;
                // A null pair is ignored, leaving the search results unchanged.
                if (pair != null) {
                    SearchResult searchResult = (SearchResult) fragment;
                    SearchViewModel searchViewModel = searchResult.getSearchViewModel();
                    String postId = (String) pair.getFirst();
                    Comment commentAdded = (Comment) pair.getSecond();
                    // If either half of a non-null pair is null, it throws here, before the post
                    // list is touched.
                    Intrinsics.checkNotNullParameter(postId, "postId");
                    Intrinsics.checkNotNullParameter(commentAdded, "commentAdded");
                    n_2 posts = searchViewModel.posts;
                    // The list is rebuilt rather than edited in place so observers of posts
                    // receive a new value.
                    Iterable iterable = (List) posts.d();
                    ArrayList arrayList;
                    // With no loaded posts the value is reset to null and nothing is matched.
                    if (iterable != null) {
                        // The new list is pre-sized to the old size when the value is a
                        // Collection, and to 10 otherwise; for example, 25 loaded posts give a
                        // capacity of 25.
                        arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        // attach the new comment to the post it was added to
                        for (DisplayPost post : (Iterable<DisplayPost>) iterable) {
                            // Posts are matched by the string form of their id; only matches get
                            // the comment, others are kept as they are.
                            if (Intrinsics.areEqual(post.id.toString(), postId)) {
                                // Example: postId "17" matches a post whose id prints as "17",
                                // while a post with id 170 stays as it is, since the whole strings
                                // must be equal.
                                post = DisplayPost.copy$default(post, false, 0, null, commentAdded, false, false, 0L, false, false, 268435327);
                            }
                            // Every post, matched or not, is added in turn, so the new list has
                            // the old length and order.
                            arrayList.add(post);
                        }
                    } else {
                        arrayList = null;
                    }
                    // The rebuilt list, or null when nothing was loaded, is handed to posts.k in
                    // one call.
                    posts.k(arrayList);
                    // Refreshing the activity view model happens after the posts update so it sees
                    // the added comment.
                    searchResult.getActivityViewModel().refresh();
                }
                /**
                 * A null pair also ends here, with Unit.INSTANCE and no refresh.
                 */
                return Unit.INSTANCE;
