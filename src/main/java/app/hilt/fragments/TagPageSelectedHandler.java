/*
 * Kotlin one-argument callback that ignores its argument and asks the TagPosts screen's
 * HomeViewModel to load posts for the fixed tag id it was built with.
 */
package app.hilt.fragments;

import com.gardenor.app.ui.home.profile.posts.TagPosts;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TagPageSelectedHandler implements Function1 {
    public final TagPosts tagPosts;
    public final int tagId;

    public TagPageSelectedHandler(TagPosts tagPosts, int i) {
        this.tagPosts = tagPosts;
        this.tagId = i;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Both boolean flags are false on every call.
        this.tagPosts.getHomeViewModel().loadTagPosts(this.tagId, false, false);
        return Unit.INSTANCE;
    }
}
