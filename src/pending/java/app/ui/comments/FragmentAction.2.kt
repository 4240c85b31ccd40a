// Piece of FragmentAction.kt (see WORKFLOW.md, 'Pieces A.2'): the kind 0 of FragmentAction (All's comment sort order),
// whose screen is not in the build yet. It goes back into FragmentAction.invoke with its screen, together with its
// import; then this file is deleted.

// imports
import com.gardenor.app.ui.home.comments.all.All

        // The cast assumes kind 0 is only paired with an All fragment; otherwise it throws
        // ClassCastException.
        if (this.kind == 0) {
            ((this.fragment as All).commentsViewModel).sortOrder.k("posted")
            return Unit
        }
