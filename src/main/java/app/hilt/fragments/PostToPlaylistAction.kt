/*
 * Navigation action from tagged posts to a playlist identified by its slug, with the automaticBuy
 * and paymentSuccessful flags always false.
 */
package app.hilt.fragments

import android.os.Bundle
import androidx.navigation.NavDirections

class PostToPlaylistAction(val playlistSlug: String) : NavDirections {
    override val actionId = com.gardenor.app.R.id.actionTagPostsToPlaylist

    override val arguments: Bundle get() = Bundle().apply {
        putBoolean("automaticBuy", false)
        putString("playlistSlug", playlistSlug)
        putBoolean("paymentSuccessful", false)
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other is PostToPlaylistAction && this.playlistSlug == other.playlistSlug -> true
        else -> false
    }

    /**
     * The slug's hash is combined with 1237, the hash of false, once for each fixed flag.
     */
    override fun hashCode() = (playlistSlug.hashCode() * 31 + 1237) * 31 + 1237

    override fun toString() = buildString {
        append("ActionTagPostsToPlaylist(playlistSlug=")
        append(playlistSlug)
        append(", automaticBuy=")
        append(false)
        append(", paymentSuccessful=")
        append(false)
        append(')')
    }
}
