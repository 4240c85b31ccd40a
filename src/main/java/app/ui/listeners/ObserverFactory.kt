/*
 * Gives two screens one callback class, told apart by kind. Each kind casts both target and value
 * to the types it expects, and a mismatch throws ClassCastException.
 */
package app.ui.listeners

import androidx.navigation.fragment.NavHostFragment
import app.navigation.actions3.PlaylistNavigationAction
import app.ui.actions.CommentsToSmallProfileAction
import com.gardenor.app.domain.model.User
import com.gardenor.app.ui.home.comments.replies.Replies
import com.gardenor.app.ui.home.post.SinglePost
import com.gardenor.app.utils.navigateWithAction

/**
 * A screen's callback chosen by kind, as the post adapters take it; the target's type must match
 * the kind. Kind 5: a playlist tapped in the single post screen's post opens that playlist. Kind 0: a reply's author
 * tapped in Replies opens the small profile over the comments sheet, as All's rows do.
 */
class ObserverFactory(private val kind: Int, private val target: Any) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            // Navigation uses the NavController of Replies' grandparent, the fragment that hosts
            // the comments sheet. requireParentFragment throws IllegalStateException if either
            // parent is missing. The value must be a User.
            0 -> NavHostFragment.findNavController((target as Replies).requireParentFragment().requireParentFragment())
                .navigateWithAction(CommentsToSmallProfileAction((value as User).toUserDetails()))
            // The value here is the playlist's string, passed unchanged to the action. Any kind
            // other than 0 or 5 throws IllegalStateException.
            5 -> NavHostFragment.findNavController(target as SinglePost).navigateWithAction(PlaylistNavigationAction(value as String))
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
