/*
 * Callback that finishes a post choice from the actions sheet and returns Unit. If the host
 * activity is a HomeActivity, the scheduled post keyed by the content's slug is deleted through
 * that activity's add-post view model. It then sets the sheet view model's query to the post id
 * and navigates up.
 */
package postactions;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.post.actions.PostActions;
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel;

import collectors.PostActionsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PostSelectFunction implements Function0 {
    public final PostActions postActions;
    public final DisplayPost post;

    public PostSelectFunction(DisplayPost displayPost, PostActions postActions) {
        this.postActions = postActions;
        this.post = displayPost;
    }

    @Override
    public final Object invoke() {
        PostActions postActions = this.postActions;
        FragmentActivity activity = postActions.getActivity();
        HomeActivity homeActivity = activity instanceof HomeActivity ? (HomeActivity) activity : null;
        DisplayPost displayPost = this.post;
        // Any other host, or none once detached, skips the delete but still runs the query update
        // and navigation below.
        if (homeActivity != null) {
            String id = displayPost.getContent().getSlug();
            // Throws if the slug is null, so deleteScheduledPost never receives a null id.
            Intrinsics.checkNotNullParameter(id, "id");
            homeActivity.addPostViewModel.getValue().deleteScheduledPost(id);
        }
        postActions.viewModel.getValue().setQuery(displayPost.getPid().toString());
        NavHostFragment.findNavController(postActions).navigateUp();
        return Unit.INSTANCE;
    }
}
