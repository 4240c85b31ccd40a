package com.gardenor.app.ui.home.profile.posts

import com.gardenor.app.domain.model.DisplayPost

/**
 * The add-to-queue dialog's positive answer: the post goes to the queue, and the box decides whether the next add asks.
 */
internal fun applyPostDialogChoice(
    posts: UserPosts,
    post: DisplayPost,
    isMine: Boolean
) {
    posts.mediaViewModel.addToQueue(post.pid.toString())
    // A checked box (isMine) stops the question, and an unchecked one keeps it.
    posts.homeViewModel.askBeforeQueue = !isMine
}
