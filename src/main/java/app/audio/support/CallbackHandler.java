/*
 * Dispatches one Kotlin callback by branch: branch 2 applies an edited post from a UserPosts
 * screen, and every other branch feeds a new post list into a Feed screen.
 */
package app.audio.support;


import android.view.View;
import app.databinding.ListFragmentBinding;


import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.profile.posts.UserPosts;

import java.util.List;

import app.feed.adapter.PostFeedAdapter;
import app.feed.nav.FeedScrollPoster;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackHandler implements Function1 {
    public final int branch;
    public final Object target;

    public CallbackHandler(int i, Object obj) {
        this.branch = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 2:
                DisplayPost displayPost = (DisplayPost) obj;
                // A null post is ignored; otherwise the listed copy takes the post's change and the
                // profile's pending post is cleared so it is not applied twice.
                if (displayPost != null) {
                    UserPosts userPosts = (UserPosts) this.target;
                    userPosts.getHomeViewModel().updatePost(displayPost);
                    userPosts.getProfileViewModel().selectPost(null);
                }
                return Unit.INSTANCE;
            // Branches 0, 1 and 3 wait in CallbackHandler.2.java.
            default:
                // Any branch but 2 lands here, so the target must be a Feed or the cast throws
                // ClassCastException.
                List list2 = (List) obj;
                Feed feed = (Feed) this.target;
                PostFeedAdapter postFeedAdapter = feed.postAdapter.getValue();
                // The list reaches the adapter even when null; only the empty-view toggle below is
                // skipped for a null list.
                postFeedAdapter.submitList(list2, new FeedScrollPoster(feed));
                if (list2 != null) {
                    ListFragmentBinding listFragmentBinding = feed.binding;
                    // If binding is still null, Kotlin's uninitialized-property exception for
                    // binding is thrown, so the throw after it is never reached.
                    if (listFragmentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Example: an empty list shows the empty view, while a list of three posts
                    // hides it with GONE, freeing its layout space.
                    listFragmentBinding.emptyView.setVisibility(list2.isEmpty() ? View.VISIBLE : View.GONE);
                }
                return Unit.INSTANCE;
        }
    }
}
