/*
 * The pid check keeps an event about another post from replacing the one on screen; a null post,
 * or no post loaded yet, leaves the screen unchanged.
 */
package dispatch

import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.ui.home.post.SinglePost

/**
 * A post changed on its actions sheet (PostActionsViewModel.postEvent, e.g. saved or unsaved): the
 * single post screen shows the changed post when it is the one on screen.
 */
class DisplayPostCallback(private val fragment: SinglePost) : (DisplayPost?) -> Unit {
    override fun invoke(post: DisplayPost?) {
        if (post != null && fragment.homeViewModel.post.value?.pid == post.pid) {
            fragment.homeViewModel.post.value = post
        }
    }
}
