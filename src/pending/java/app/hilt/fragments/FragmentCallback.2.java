// Piece of FragmentCallback.java (see WORKFLOW.md, 'Pieces A.2'): the variants 0, 1 and 3 (default) of FragmentCallback,
// whose targets (Liked, SearchResult, RelatedPosts) are not in the build yet. Each case goes back into the switch of
// FragmentCallback with its screen, together with the imports it uses; then this file is deleted.

// imports
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.databinding.SearchResultBinding;
import app.ui.listeners.FollowersAdapter;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.player.related.RelatedPosts;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.search.SearchResult;
import java.util.List;
import host.FragmentHost;

            case 0:
                boolean it = ((Boolean) obj).booleanValue();
                ((Liked) this.fragment).getHomeViewModel().setListEnabled(!it);
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                SearchResult searchResult = (SearchResult) this.fragment;
                ((FollowersAdapter) searchResult.userAdapter.getValue()).submitList(list);
                // The empty text and result flag are only touched for a non-null list; a null list
                // still reaches the adapter.
                if (list != null) {
                    SearchResultBinding binding = searchResult.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE: the empty message shows only when no
                    // users matched.
                    int visibility = list.isEmpty() ? 0 : 8;
                    TextView textView = binding.emptyText;
                    textView.setVisibility(visibility);
                    textView.setText(AppUtils.getStringFromView(textView, 2132017791));
                }
                if (list != null && !list.isEmpty()) {
                    searchResult.getActivityViewModel().hasResults.k(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 3:
                DisplayPost post = (DisplayPost) obj;
                Intrinsics.checkNotNullParameter(post, "post");
                FragmentHost host = ((RelatedPosts) this.fragment).s();
                // A fragment with no host gets no share sheet and the call does nothing.
                if (host != null) {
                    AppUtils.shareContent(host, post.shareUrl);
                }
                return Unit.INSTANCE;
