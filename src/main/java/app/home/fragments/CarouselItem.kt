/*
 * Carries the navigation from the liked-by list to the small profile. Each read of arguments
 * builds a new Bundle holding the user under user_details, with openedFromLiveScreen set to false.
 */
package app.home.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.UserDetails

/** From the liked-by list to the small profile sheet of a user in it (SmallProfile reads "user_details"). */
data class CarouselItem(val userDetails: UserDetails) : NavDirections {
    override val actionId = R.id.action_postLikedBy_to_smallProfile
    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("user_details", userDetails)
            putBoolean("openedFromLiveScreen", false)
        }
}
