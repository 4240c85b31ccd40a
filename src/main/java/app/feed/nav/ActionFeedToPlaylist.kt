/*
 * Carries a playlist slug from the feed to the playlist screen, with automaticBuy and
 * paymentSuccessful always false. Each read of arguments builds a new Bundle, and hashCode and
 * toString include the two fixed flags after the slug.
 */
package app.feed.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardenor.app.R

data class ActionFeedToPlaylist(
    val playlistSlug: String
) : NavDirections {
    override val actionId = R.id.ActionFeedToPlaylist
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("automaticBuy", false)
            putString("playlistSlug", playlistSlug)
            putBoolean("paymentSuccessful", false)
        }

    // The fixed arguments still take part in the hash
    override fun hashCode(): Int =
        (playlistSlug.hashCode() * 31 + false.hashCode()) * 31 + false.hashCode()

    override fun toString(): String =
        "ActionFeedToPlaylist(playlistSlug=$playlistSlug, automaticBuy=false, paymentSuccessful=false)"
}
