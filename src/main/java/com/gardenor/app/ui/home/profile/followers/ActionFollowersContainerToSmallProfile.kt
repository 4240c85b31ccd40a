/*
 * Navigation directions that open the small profile sheet from the followers container, packing
 * the chosen user under "user_details".
 */
package com.gardenor.app.ui.home.profile.followers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.UserDetails

/** From the followers and following lists to the small profile sheet of a user in them (SmallProfile reads "user_details"). */
data class ActionFollowersContainerToSmallProfile(val userDetails: UserDetails) : NavDirections {
    /**
     * Must match an action in the navigation graph, or navigate throws.
     */
    override val actionId = R.id.action_followersContainer_to_smallProfile
    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("user_details", userDetails)
            // Always false here, since this route starts from the followers lists.
            putBoolean("openedFromLiveScreen", false)
        }
}
