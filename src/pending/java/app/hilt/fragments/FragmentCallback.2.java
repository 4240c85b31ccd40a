// Piece of FragmentCallback.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0, 2, default of FragmentCallback, whose targets
// (other screens) are not in the build yet. Each case goes back into the switch of FragmentCallback with its
// screen, together with the imports it uses; then this file is deleted. Kind 1 (SearchResult) stands in
// FragmentCallback.java as the switch's default; with these cases back it is "case 1:" again.

// imports
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.player.related.RelatedPosts;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.utils.AppUtils;
import app.navigation.actions2.ActionStationToPostLikedBy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import host.FragmentHost;

            case 0:
                boolean it = ((Boolean) obj).booleanValue();
                ((Liked) this.fragment).getHomeViewModel().setListEnabled(!it);
                return Unit.INSTANCE;
            case 2:
                String pid = (String) obj;
                Intrinsics.checkNotNullParameter(pid, "pid");
                AppUtils.navigateFromFragment((Station) this.fragment, new ActionStationToPostLikedBy(pid));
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
