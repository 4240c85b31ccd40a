// Piece of DataLoadHandler.java (see WORKFLOW.md, 'Pieces A.2'): the kind 2 of DataLoadHandler, whose target
// (SearchResult's comments row) wait for what the build does not hold (see below). It goes back into the switch of DataLoadHandler.invoke with
// its screen, together with the imports it uses; then this file is deleted. The default (RelatedPosts) is back in
// DataLoadHandler without its list's commit callback, `new io.sentry.android.core.H_2(2, f)` (a Runnable merged into a
// Sentry class that no file holds and nothing explains).
// What each kind lacks (compiled into DataLoadHandler against src/main/java and the class path; A.b is a member that
// the build's A does not hold, or holds privately where said): kind 2: app.global.GlobalActionsToComments, held by
// no file; DisplayPost.postId.

// imports
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import app.global.GlobalActionsToComments;
import com.gardenor.app.domain.model.DisplayPost;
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
