package app.ui.comments

import androidx.fragment.app.Fragment
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.live.actions.LiveReactions

// Any kind other than 0 yields the hosting HomeActivity; kind 0 (the comment sort order) waits in
// FragmentAction.2.kt.
class FragmentAction(val kind: Int, val fragment: Fragment) : () -> Any {
    override fun invoke(): Any {
        // Any nonzero kind needs a LiveReactions fragment hosted by HomeActivity.
        return (this.fragment as LiveReactions).activity as HomeActivity
    }
}
