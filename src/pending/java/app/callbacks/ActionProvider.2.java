// Piece of ActionProvider.java: kind 1, RelatedPosts' delegate. RelatedPosts is in the
// build but holds no Delegate class. The case goes back into the switch of ActionProvider with it, together with the
// imports it uses; then this file is deleted.

// imports
import com.gardenor.app.ui.home.player.related.RelatedPosts;

            case 1:
                /**
                 * The fragment must be a RelatedPosts; any other throws ClassCastException.
                 */
                RelatedPosts relatedPosts = (RelatedPosts) fragment;
                /**
                 * Each call builds a new Delegate around the fragment, so callers never share one.
                 */
                return new RelatedPosts.Delegate(relatedPosts);
