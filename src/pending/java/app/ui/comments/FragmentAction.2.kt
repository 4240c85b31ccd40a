// Piece of FragmentAction.kt (see WORKFLOW.md, 'Pieces A.2'): the nonzero kind of FragmentAction, whose target
// (LiveReactions) is not in the build yet. While it waits, invoke() is kind 0's body; when LiveReactions comes, that
// body goes back under the `if` below and the last line after it, with the imports; then this file is deleted.

// imports
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.live.actions.LiveReactions

        if (this.kind == 0) {
            ((this.fragment as All).commentsViewModel).sortOrder.k("posted")
            return Unit
        }
        // Any nonzero kind needs a LiveReactions fragment hosted by HomeActivity.
        return (this.fragment as LiveReactions).activity as HomeActivity
