// Piece of FragmentCallback.java (see WORKFLOW.md, 'Pieces A.2'): the kind 0 of FragmentCallback, whose target
// (Liked) is not in the build yet. Each case goes back into the switch of FragmentCallback with its
// screen, together with the imports it uses; then this file is deleted. Kinds 1 (SearchResult), 2 (Station) and the
// default (RelatedPosts) stand in FragmentCallback.java.

// imports
import com.gardenor.app.ui.home.profile.posts.Liked;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

            case 0:
                boolean it = ((Boolean) obj).booleanValue();
                ((Liked) this.fragment).getHomeViewModel().setListEnabled(!it);
                return Unit.INSTANCE;
