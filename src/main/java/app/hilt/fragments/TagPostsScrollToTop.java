/*
 * Runnable that scrolls the TagPosts list back to its first item. It must run only after the
 * fragment's binding has been assigned.
 */
package app.hilt.fragments;

import app.databinding.HomeScreenBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TagPostsScrollToTop implements Runnable {
    public final com.gardenor.app.ui.home.profile.posts.TagPosts fragment;

    public TagPostsScrollToTop(com.gardenor.app.ui.home.profile.posts.TagPosts tagPosts) {
        this.fragment = tagPosts;
    }

    @Override
    public final void run() {
        com.gardenor.app.ui.home.profile.posts.TagPosts tagPosts = this.fragment;
        HomeScreenBinding homeScreenBinding = tagPosts.binding;
        // A binding that is still unassigned throws the Kotlin uninitialized-property exception
        // instead of skipping the scroll.
        if (homeScreenBinding != null) {
            homeScreenBinding.listView.scrollToPosition(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
