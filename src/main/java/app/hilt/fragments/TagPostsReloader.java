/*
 * Reloads tag posts for a fixed page, choosing loadTagPosts' second argument by whether the view
 * model already holds any posts.
 */
package app.hilt.fragments;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TagPostsReloader implements Function0 {
    public final com.gardenor.app.ui.home.profile.posts.TagPosts fragment;
    public final int page;

    public TagPostsReloader(com.gardenor.app.ui.home.profile.posts.TagPosts tagPosts, int i) {
        this.fragment = tagPosts;
        this.page = i;
    }

    @Override
    public final Object invoke() {
        com.gardenor.app.ui.home.profile.posts.TagPosts tagPosts = this.fragment;
        Collection collection = (Collection) tagPosts.getHomeViewModel().getPosts().getValue();
        int i = this.page;
        // A null or empty post list passes true as the second argument, and a list with items
        // passes false; the third argument is always false.
        if (collection != null && !collection.isEmpty()) {
            tagPosts.getHomeViewModel().loadTagPosts(i, false, false);
        } else {
            tagPosts.getHomeViewModel().loadTagPosts(i, true, false);
        }
        return Unit.INSTANCE;
    }
}
