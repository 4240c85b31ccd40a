/*
 * Selects the post in the activity-wide media model and passes the negated flag to the home model.
 */
package com.gardenor.app.ui.home.player.related

import com.gardenor.app.domain.model.DisplayPost

fun RelatedPosts.onDialogEnabled(post: DisplayPost, enabled: Boolean) {
    mediaViewModel.selectPost(post.postId.toString())
    homeViewModel.setDialogEnabled(!enabled)
}
