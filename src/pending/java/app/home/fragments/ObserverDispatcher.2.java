// Piece of ObserverDispatcher.java (see WORKFLOW.md, 'Pieces A.2'): the cases 0 and 1 of ObserverDispatcher,
// whose targets (PostLikedBy, JoinedStations) are not in the build yet. Each case goes back into the switch of
// ObserverDispatcher.invoke with its screen, together with the imports it uses; then this file is deleted.

// imports
import app.databinding.ProgressListBinding;
import app.ui.listeners.FollowersAdapter;
import joined.LoadingStateHolder;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.post.likedBy.PostLikedBy;
import com.gardenor.app.ui.home.station.joined.JoinedStations;
import android.view.View;
import java.util.List;

            case 0: {
                List<User> list = (List<User>) listResponse;
                if (list != null) {
                    /** @see PostLikedBy**/
                    PostLikedBy postLikedBy = (PostLikedBy) fragment;
                    ((FollowersAdapter) postLikedBy.adapter.getValue()).submitList(list, new LibraryRefreshCallback(postLikedBy, 0));
                    // The empty-title visibility follows the list just received, not the view
                    // model's cached value.
                    if (list.isEmpty()) {
                        ProgressListBinding likedByBinding = postLikedBy.binding;
                        if (likedByBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        likedByBinding.titleView.setVisibility(View.VISIBLE);
                    } else {
                        ProgressListBinding likedByBinding = postLikedBy.binding;
                        if (likedByBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        likedByBinding.titleView.setVisibility(View.GONE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean it_ = (Boolean) listResponse;
                if (it_ != null) {
                    /** @see JoinedStations**/
                    JoinedStations jS = (JoinedStations) fragment;
                    LoadingStateHolder homeAdapter = ((LoadingStateHolder) jS.adapterLazy.getValue());
                    homeAdapter.setLoading(it_);
                }
                return Unit.INSTANCE;
            }
