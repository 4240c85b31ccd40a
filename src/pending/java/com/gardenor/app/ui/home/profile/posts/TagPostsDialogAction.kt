package com.gardenor.app.ui.home.profile.posts

import com.gardenor.app.domain.model.DisplayPost

/**
 * The selected id is set first, so the dialog state change already sees which post it is for.
 */
internal suspend fun TagPosts.handleDialogAction(deletePost: Boolean, post: DisplayPost) {
        mediaViewModel.setSelectedPostId(post.postId.toString())
        // A delete request sets the dialog state to false, and any other request sets it to true.
        homeViewModel.updateDialogState(!deletePost)
}
