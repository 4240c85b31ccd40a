/*
 * Selects a post in the activity's MediaViewModel, then sets HomeViewModel's dialog state to the
 * opposite of the given flag.
 */
package com.gardenor.app.ui.home.search

import com.gardenor.app.domain.model.DisplayPost

internal class PostDialogAction(private val result: SearchResult, private val post: DisplayPost){
    fun invoke(value: Boolean) {
        result.mediaViewModel.selectPost(post.postId.toString())
        result.homeViewModel.updateDialogState(!value)
    }
}
