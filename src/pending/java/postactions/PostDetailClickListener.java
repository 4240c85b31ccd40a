package postactions;

import android.os.Bundle;
import android.view.View;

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
        String postId = this.post.postId.toString();
        Intrinsics.checkNotNullExpressionValue(postId, "toString(...)");
        I0.B_2 controller = K0.c_2.b(this.postActions);
        Intrinsics.checkNotNullParameter(controller, "<this>");
        I0.W_2 destination = controller.b.f();
        // With no current destination, or when its check for the detail id returns null, the click
        // does nothing.
        if (destination == null || destination.g(2131362071) == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("postId", postId);
        controller.d(2131362071, bundle, null);
    }
}
