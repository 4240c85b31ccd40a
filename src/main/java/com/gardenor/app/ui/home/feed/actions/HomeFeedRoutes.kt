/*
 * Maps each FeedPaths value to a navigation from the FeedActions fragment. Its one value builds
 * ActionFeedActionsToAddAudio from the user in the stored profile.
 */
package com.gardenor.app.ui.home.feed.actions

import app.home.listeners.ActionFeedActionsToAddAudio
import com.gardenor.app.utils.navigateFromFragment

/** The screens that FeedActions' rows open. */
enum class FeedPaths {
    /** Add an audio post: AddAudio, for the signed-in user. */
    JOURNEY_SELECT_MUSIC
}

/** Opens a [FeedPaths] screen from the actions sheet, through the sheet's actions in the home graph. */
object HomeFeedRoutes {
    fun open(fragment: FeedActions, path: FeedPaths) {
        when (path) {
            FeedPaths.JOURNEY_SELECT_MUSIC -> {
                // The post is added as the signed-in user; without a stored profile nothing opens.
                val user = fragment.homeViewModel.userRepository.preferences.getProfile()?.user ?: return
                // The user is the only constructor argument of the directions.
                fragment.navigateFromFragment(ActionFeedActionsToAddAudio(user))
            }
        }
    }
}
