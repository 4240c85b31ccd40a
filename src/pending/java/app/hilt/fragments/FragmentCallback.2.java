// Piece of FragmentCallback.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0 and default of FragmentCallback, whose targets
// (Liked, RelatedPosts) are not in the build yet. Each case goes back into the switch of FragmentCallback with its
// screen, together with the imports it uses; then this file is deleted. Kinds 1 (SearchResult) and 2 (Station) stand in
// FragmentCallback.java; the `return Unit.INSTANCE;` after its switch stands only while the switch has no default.

// imports
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.player.related.RelatedPosts;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.utils.AppUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import host.FragmentHost;

            case 0:
                boolean it = ((Boolean) obj).booleanValue();
                ((Liked) this.fragment).getHomeViewModel().setListEnabled(!it);
                return Unit.INSTANCE;
            default:
                DisplayPost post = (DisplayPost) obj;
                Intrinsics.checkNotNullParameter(post, "post");
                FragmentHost host = ((RelatedPosts) this.fragment).s();
                // A fragment with no host gets no share sheet and the call does nothing.
                if (host != null) {
                    AppUtils.shareContent(host, post.shareUrl);
                }
                return Unit.INSTANCE;
