package app.ui.listeners

import androidx.navigation.fragment.NavHostFragment
import app.navigation.actions3.PlaylistNavigationAction
import com.gardenor.app.ui.home.post.SinglePost
import com.gardenor.app.utils.navigateWithAction

/**
 * A screen's callback chosen by kind, as the post adapters take it; the target's type must match
 * the kind. Kind 5: a playlist tapped in the single post screen's post opens that playlist.
 */
class ObserverFactory(private val kind: Int, private val target: Any) : (String) -> Unit {
    override fun invoke(playlistSlug: String) {
        when (kind) {
            5 -> NavHostFragment.findNavController(target as SinglePost).navigateWithAction(PlaylistNavigationAction(playlistSlug))
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
