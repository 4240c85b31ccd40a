// Piece of UserResultObserver.java (see WORKFLOW.md, 'Pieces A.2'): the cases 1, 2 and the default of UserResultObserver,
// whose targets (TagPosts, JoinedStations, Live) are not in the build yet. Each case goes back into the switch of
// UserResultObserver.invoke with its screen, together with the imports it uses; then this file is deleted. The
// `return Unit.INSTANCE;` after the switch stands only while the switch has no default: it goes with the default's return.

// imports
import app.databinding.LiveBaseBinding;
import app.databinding.SwipeListBinding;
import app.hilt.fragments.PostToCommentsContainerAction;
import android.view.View;
import android.widget.TextView;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.ui.home.profile.posts.TagPosts;
import com.gardenor.app.ui.home.station.joined.JoinedStations;
import com.gardenor.app.utils.AppUtils;
import joined.LoadingStateHolder;
import joined.StationsCallback;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.List;

            case 1: {
                DisplayPost displayPost = (DisplayPost) object;
                Intrinsics.checkNotNullParameter(displayPost, "post");

                TagPosts tagPosts = (TagPosts) fragment;
                // Post ids are passed to navigation as strings.
                String str = displayPost.postId.toString();
                Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
                PostToCommentsContainerAction action = new PostToCommentsContainerAction(str);
                AppUtils.navigateWithAction(K0.c_2.b(tagPosts), action);
                return Unit.INSTANCE;
            }
            case 2: {
                List type2 = (List) object;
                if (type2 != null) {
                    /** @see JoinedStations**/
                    JoinedStations jS = (JoinedStations) fragment;
                    LoadingStateHolder homeAdapter = ((LoadingStateHolder) jS.adapterLazy.getValue());
                    StationsCallback callback = new StationsCallback(jS);
                    homeAdapter.submitList(type2, callback);

                    // The empty title reads the view model's stations, not the list just
                    // submitted, so the two can briefly differ.
                    Collection list = (Collection) jS.getHomeViewModel().stations.d();
                    SwipeListBinding binding;
                    if (list == null || list.isEmpty()) {
                        binding = jS.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.title.setVisibility(View.VISIBLE);
                    } else {
                        binding = jS.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.title.setVisibility(View.GONE);
                    }

                }
                return Unit.INSTANCE;
            }
            default: {
                Integer num = (Integer) object;
                if (num != null) {
                    Live l = (Live) fragment;
                    LiveBaseBinding binding = l.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView countView = binding.attendeeCount;
                    // Zero or negative counts hide the label; the plural string still gets the
                    // count as both quantity and argument, for example 3 chooses the plural form
                    // and shows 3.
                    countView.setVisibility((num > 0) ? View.VISIBLE : View.GONE);
                    countView.setText(countView.getResources().getQuantityString(2131886091, num, num));
                }
                return Unit.INSTANCE;
            }
