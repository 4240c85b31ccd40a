package com.gardenor.app.ui.home.profile.posts

import com.gardenor.app.domain.model.DisplayPost

/**
 * The post goes to the queue first; the dialog's box then decides whether the next add asks again.
 */
internal suspend fun TagPosts.handleDialogAction(deletePost: Boolean, post: DisplayPost) {
        mediaViewModel.addToQueue(post.pid.toString())
        // A checked box stops the question, and an unchecked one keeps it.
        homeViewModel.askBeforeQueue = !deletePost
}
