// Piece of FragmentResultHandler.java: the kinds 0, 1 of FragmentResultHandler, whose targets
// (other screens) wait for what the build does not hold (see below). Each case goes back into the switch of FragmentResultHandler.invoke/onClick with its
// screen, together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into FragmentResultHandler against src/main/java and the class path; A.b is a
// member that the build's A does not hold, or holds privately where said): kind 0:
// com.gardenor.app.ui.home.profile.posts.Liked (pending). kind 1: app.replies.RepliesAdapter, held by no file;
// Replies.adapter; Intrinsics.m().

// imports
import app.databinding.LoadingListBinding2;
import app.replies.RepliesAdapter;
import com.gardenor.app.ui.home.comments.replies.Replies;
import com.gardenor.app.ui.home.profile.posts.Liked;
import java.util.List;

            /**
             * Kind 0 reacts to a post id from Liked. The cast to String throws a
             * ClassCastException for a value of any other type.
             */
            case 0:
                String str = (String) obj;
                // A null post id is ignored; otherwise the post is refreshed and the posts value
                // is reset to null.
                if (str != null) {
                    Liked liked = (Liked) baseHomeFragment;
                    liked.getHomeViewModel().updatePost(str);
                    // k is called with null on the posts view model right after updatePost, and
                    // only when an id arrived.
                    liked.getPostsViewModel().k(null);
                }
                return Unit.INSTANCE;
            /**
             * Kind 1 hands the reply list to the RepliesAdapter through r, then toggles the empty
             * text on the Replies binding.
             */
            case 1:
                List list = (List) obj;
                Replies replies = (Replies) baseHomeFragment;
                ((RepliesAdapter) replies.adapter.getValue()).r(list);
                /**
                 * isEmpty is called without a null check, so a null list throws a
                 * NullPointerException here, after r has already received it.
                 */
                if (list.isEmpty()) {
                    LoadingListBinding2 loadingListBinding2 = replies.binding;
                    if (loadingListBinding2 != null) {
                        // Visibility 0 is VISIBLE and 8 is GONE: the empty text is shown only for
                        // an empty list.
                        loadingListBinding2.emptyText.setVisibility(0);
                        return Unit.INSTANCE;
                    }
                    // An unset binding reaches Intrinsics.m and the throw null after it, so no
                    // value is returned.
                    Intrinsics.m("binding");
                    throw null;
                }
                /**
                 * A non-empty list, such as three replies, hides the empty text with 8, which is
                 * View.GONE.
                 */
                LoadingListBinding2 loadingListBinding22 = replies.binding;
                if (loadingListBinding22 != null) {
                    loadingListBinding22.emptyText.setVisibility(8);
                    return Unit.INSTANCE;
                }
                Intrinsics.m("binding");
                throw null;
