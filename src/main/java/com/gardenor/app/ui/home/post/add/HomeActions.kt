package com.gardenor.app.ui.home.post.add

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardenor.app.R

/** Where the caption screen goes once its post is stored and its upload started. */
object HomeActions {
    /** Back to the home feed, where the post was started. */
    fun homeAction(): NavDirections = ActionOnlyNavDirections(R.id.action_addCaption_to_home)

    /** The user's profile, whose posts show the upload. */
    fun profileAction(): NavDirections = ActionOnlyNavDirections(R.id.action_addCaption_to_profile)
}
