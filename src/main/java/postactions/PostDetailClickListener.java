/*
 * Opens the detail screen for one post from the actions sheet. The post id goes into a bundle
 * under "postId" and is sent along a fixed navigation action.
 */
package postactions;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.post.actions.PostActions;

import kotlin.jvm.internal.Intrinsics;

public final class PostDetailClickListener implements View.OnClickListener {
    public final DisplayPost post;
    public final PostActions postActions;

    public PostDetailClickListener(DisplayPost displayPost, PostActions postActions) {
        this.post = displayPost;
        this.postActions = postActions;
    }

    @Override
    public final void onClick(View view) {
        String postId = this.post.getPid().toString();
        Intrinsics.checkNotNullExpressionValue(postId, "toString(...)");
        NavController controller = NavHostFragment.findNavController(this.postActions);
        Intrinsics.checkNotNullParameter(controller, "<this>");
        NavDestination destination = controller.getCurrentDestination();
        // Navigating with an action the current destination does not define would throw
        // IllegalArgumentException, so a missing destination or action makes the tap do nothing.
        if (destination == null || destination.getAction(2131362071) == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("postId", postId);
        controller.navigate(2131362071, bundle, null);
    }
}
