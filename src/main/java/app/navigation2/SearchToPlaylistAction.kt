/*
 * Navigation direction to R.id.search_to_playlist carrying a playlist slug and an automatic-buy
 * flag; each read of arguments builds a new Bundle that also always sets paymentSuccessful to
 * false.
 */
package app.navigation2

import com.gardenor.app.R
import android.os.Bundle
import androidx.navigation.NavDirections

data class SearchToPlaylistAction(
    val playlistSlug: String,
    val automaticBuy: Boolean
) : NavDirections {
    override val actionId: Int
        get() = R.id.search_to_playlist

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putBoolean("automaticBuy", automaticBuy)
            bundle.putString("playlistSlug", playlistSlug)
            // paymentSuccessful is not a constructor property, so the generated equals ignores it,
            // while hashCode and toString include it as the constant false.
            bundle.putBoolean("paymentSuccessful", false)
            return bundle
        }

    // The fixed paymentSuccessful = false argument is part of the hash as 1237.
    override fun hashCode(): Int =
        (playlistSlug.hashCode() * 31 + automaticBuy.hashCode()) * 31 + 1237

    override fun toString(): String =
        "ActionBajaSearchScreenToPlaylist(playlistSlug=$playlistSlug, automaticBuy=$automaticBuy, paymentSuccessful=false)"
}
