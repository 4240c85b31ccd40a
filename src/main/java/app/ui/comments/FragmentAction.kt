package app.ui.comments

import androidx.fragment.app.Fragment
import com.gardenor.app.ui.home.comments.all.All

// Kind 0 switches the comment sort order to "posted"; any other kind yields the hosting HomeActivity.
class FragmentAction(val kind: Int, val fragment: Fragment) : () -> Any {
    override fun invoke(): Any {
        // The cast assumes kind 0 is only paired with an All fragment; otherwise it throws
        // ClassCastException. (The other kind waits in FragmentAction.2.kt.)
        ((this.fragment as All).commentsViewModel).sortOrder.setValue("posted")
        return Unit
    }
}
