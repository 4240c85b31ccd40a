package com.gardenor.app.ui.home.post

import com.gardenor.app.domain.model.DisplayPost

// Applies the result of the post dialog: the flag is stored inverted.
fun SinglePost.togglePostSaved(displayPost: DisplayPost, saved: Boolean) {
    mediaViewModel.addToQueue(displayPost.pid.toString())
    homeViewModel.askBeforeQueue = !saved
}
