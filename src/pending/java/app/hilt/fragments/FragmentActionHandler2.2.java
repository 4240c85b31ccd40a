// Piece of FragmentActionHandler2.java (see WORKFLOW.md, 'Pieces A.2'): the kind 0 of FragmentActionHandler2, whose targets
// (other screens) are not in the build yet. Each case goes back into the switch of FragmentActionHandler2.invoke/onClick with its
// screen, together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.domain.model.UserDetails;

            case 0:
                UserDetails it = (UserDetails) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                PostToSmallProfileAction postToSmallProfileAction = new PostToSmallProfileAction(it);
                // The cast throws ClassCastException if this handler was built with kind 0 for any
                // fragment other than TagPosts.
                com.gardenor.app.ui.home.profile.posts.TagPosts tagPosts = (com.gardenor.app.ui.home.profile.posts.TagPosts) this.fragment;
                com.gardenor.app.utils.AppUtils.navigateWithAction(K0.c_2.b(tagPosts), postToSmallProfileAction);
                return Unit.INSTANCE;
