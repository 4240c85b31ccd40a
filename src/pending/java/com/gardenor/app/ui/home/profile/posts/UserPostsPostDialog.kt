package com.gardenor.app.ui.home.profile.posts

import com.gardenor.app.domain.model.DisplayPost

/**
 * Reports the closed post dialog to both view models.
 */
internal fun applyPostDialogChoice(
    posts: UserPosts,
    post: DisplayPost,
    isMine: Boolean
) {
    posts.mediaViewModel.onPostDialogClosed(post.postId.toString())
    // The flag passed is the inverse of isMine, true for another user's post.
    posts.homeViewModel.onPostDialogResult(!isMine)
}
