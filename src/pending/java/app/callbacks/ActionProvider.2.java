// Piece of ActionProvider.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 1 of ActionProvider, whose targets
// (other screens) are not in the build yet. Each case goes back into the switch of ActionProvider with its screen,
// together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.ui.home.player.related.RelatedPosts;

            case 1:
                RelatedPosts relatedPosts = (RelatedPosts) fragment;
                return new RelatedPosts.Delegate(relatedPosts);
