/*
 * The arguments are rebuilt on every read, with the slug stored as a string under the playlistSlug
 * key and the library-to-playlist action as the target.
 */
package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardenor.app.R

/** A playlist the user bought, tapped in the Library (ViewHandler 2): the playlist screen. */
data class PlaylistDestination(val playlistSlug: String) : NavDirections {
    override val actionId: Int
        get() = R.id.action_library_to_playlist

    override val arguments: Bundle
        get() = Bundle().apply { putString("playlistSlug", playlistSlug) }
}
