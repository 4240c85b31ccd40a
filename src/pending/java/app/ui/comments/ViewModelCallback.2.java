// Piece of ViewModelCallback.java (see WORKFLOW.md, 'Pieces A.2'): the default of ViewModelCallback, whose target (RelatedPosts) is
// not in the build yet. Each case goes back into the switch with its screen, together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.ui.home.player.related.RelatedPosts;

            default:
                ((RelatedPosts) fragment).getRelatedPostsViewModel().fetchRelatedPosts(postId, false);
                break;
