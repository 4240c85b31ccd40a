/*
 * Navigation directions from a single post to a playlist. Each read of arguments builds a new
 * Bundle with playlistSlug plus automaticBuy and paymentSuccessful, both fixed at false.
 */
package app.navigation.actions3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardenor.app.R

data class PlaylistNavigationAction(
    val playlistSlug: String
) :NavDirections {
    override val actionId get() = R.id.action_single_post_to_playlist
    override val arguments get() = Bundle().apply {
        putBoolean("automaticBuy",false)
        putString("playlistSlug", playlistSlug)
        putBoolean("paymentSuccessful", false)
    }

    // The fixed arguments take part in hashCode and toString
    override fun hashCode(): Int {
        var result = playlistSlug.hashCode()
        // These two false terms stand for automaticBuy and paymentSuccessful, in that order.
        result = result * 31 + false.hashCode()
        result = result * 31 + false.hashCode()
        return result
    }

    override fun toString() =
        "ActionSinglePostToPlaylist(playlistSlug=$playlistSlug, automaticBuy=false, paymentSuccessful=false)"
}
