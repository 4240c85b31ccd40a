// Piece of ViewModelCallback.java (see WORKFLOW.md, 'Pieces A.2'): the kind 0 of ViewModelCallback, whose screen (All,
// the comments) is not in the build yet. It goes back into the switch of ViewModelCallback.invoke with its screen,
// together with the import it uses; then this file is deleted.

// imports
import com.gardenor.app.ui.home.comments.all.All;

            case 0:
                ((All) fragment).getCommentsViewModel().fetchPostComments(postId, false);
                break;
