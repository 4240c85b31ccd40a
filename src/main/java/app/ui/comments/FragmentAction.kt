package app.ui.comments

import androidx.fragment.app.Fragment
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.comments.all.All
import com.gardenor.app.ui.home.live.actions.LiveReactions

// Kind 0 switches the comment sort order to "posted"; any other kind yields the hosting HomeActivity.
class FragmentAction(val kind: Int, val fragment: Fragment) : () -> Any {
    override fun invoke(): Any {
        // The cast assumes kind 0 is only paired with an All fragment; otherwise it throws
        // ClassCastException.
        if (this.kind == 0) {
            ((this.fragment as All).commentsViewModel).sortOrder.setValue("posted")
            return Unit
        }
        // Any nonzero kind needs a LiveReactions fragment hosted by HomeActivity.
        return (this.fragment as LiveReactions).activity as HomeActivity
    }
}
