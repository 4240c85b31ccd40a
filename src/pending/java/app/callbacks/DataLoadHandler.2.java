// Piece of DataLoadHandler.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 2, 3 and other of DataLoadHandler,
// whose targets (SearchResult, All, RelatedPosts) are not in the build yet. Each case goes back into the switch
// of DataLoadHandler.invoke with its screen, together with the imports it uses; then this file is deleted. The
// `return Unit.INSTANCE;` after the switch stands only while the switch has no default: it goes with the default's
// return.

// imports
import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import app.feed.adapter.PostFeedAdapter;
import app.ui.comments.ActionAllCommentsToReplies;
import app.databinding.ListScreenBinding;
import app.global.GlobalActionsToComments;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.comments.all.All;
import com.gardenor.app.ui.home.comments.all.AllArgs;
import com.gardenor.app.ui.home.player.related.RelatedPosts;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.utils.AppUtils;

            case 2: { // SearchResult: open the post's comments
                DisplayPost it = (DisplayPost) arg;
                Intrinsics.checkNotNullParameter(it, "post");
                SearchResult searchResult = (SearchResult) target;
                // The post id is passed to the navigation action as a string.
                String postIdString = it.postId.toString();
                Intrinsics.checkNotNullExpressionValue(postIdString, "toString(...)");
                GlobalActionsToComments action = new GlobalActionsToComments(postIdString);
                NavController navController = FragmentKt.findNavController(searchResult);
                AppUtils.navigateWithAction(navController, action);
                return Unit.INSTANCE;
            }
            case 3: { // All: open the comment's replies
                Comment comment = (Comment) arg;
                Intrinsics.checkNotNullParameter(comment, "it");
                All f = (All) target;
                // Reads the post id from the fragment arguments; requireArguments throws if the
                // fragment has none.
                String postId = AllArgs.Companion.fromBundle(f.requireArguments()).postId;
                ActionAllCommentsToReplies action =
                        new ActionAllCommentsToReplies(comment, postId);
                NavController navController = FragmentKt.findNavController(f);
                AppUtils.navigateWithAction(navController, action);
                return Unit.INSTANCE;
            }
            default: { // RelatedPosts: submit the posts, show the empty text if there are none
                List it = (List) arg;
                RelatedPosts f = (RelatedPosts) target;
                PostFeedAdapter adapter = (PostFeedAdapter) f.postAdapter.getValue();
                // The list is handed over even when null or empty, so the adapter is cleared
                // before the empty text is shown.
                adapter.submitList(it, new io.sentry.android.core.H_2(2, f));
                // A null list is treated as empty and shows the empty text.
                if (it == null || it.isEmpty()) {
                    ListScreenBinding r1 = f.binding;
                    if (r1 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                    r1.emptyText.setVisibility(View.VISIBLE);
                } else {
                    ListScreenBinding r2 = f.binding;
                    if (r2 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                    r2.emptyText.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
