/*
 * Describes the navigation from the playlist screen to the small profile sheet.
 */
package v2

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.UserDetails

/** A playlist post's author or commenter, in the small profile. */
data class UserDetailsAction(val userDetails: UserDetails) : NavDirections {
    override val actionId get() = R.id.action_playlist_to_smallProfile
    /**
     * The key is user_details, with an underscore, and openedFromLiveScreen is always false on
     * this route.
     */
    override val arguments get() = bundleOf("user_details" to userDetails, "openedFromLiveScreen" to false)
}
