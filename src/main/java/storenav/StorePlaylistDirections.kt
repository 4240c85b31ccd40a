/*
 * Describes the navigation from the store sheet to the playlist screen, together with its
 * arguments.
 */
package storenav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardenor.app.R

/** A store playlist tapped in the store sheet: the playlist screen, buying it at once when automaticBuy is set. */
data class StorePlaylistDirections(val playlistSlug: String, val automaticBuy: Boolean) : NavDirections {
    override val actionId: Int
        get() = R.id.action_bajaStoreSheet_to_playlist

    override val arguments: Bundle
        get() = Bundle().apply {
            // These keys must match the argument names of the playlist destination.
            putString("playlistSlug", playlistSlug)
            putBoolean("automaticBuy", automaticBuy)
            // This route always sends paymentSuccessful as false.
            putBoolean("paymentSuccessful", false)
        }
}
