// Piece of ProfileLambdaAction.java (see WORKFLOW.md, 'Pieces A.2'): the default of ProfileLambdaAction,
// whose targets (PostActions) are not in the build yet. Each case goes back into the switch of
// ProfileLambdaAction with its screen, together with the imports it uses; then this file is deleted.

// imports
import androidx.fragment.app.Fragment;
import app.host.FragmentHost;
import app.navigation.fragment.FragmentHelper;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.player.description.DescriptionType;
import com.gardenor.app.ui.home.post.actions.PostActions;
import com.gardenor.app.ui.home.profile.Profile;
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel;
import com.gardenor.app.utils.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

            default: {
                PostActions postActions = (PostActions) this.fragment;
                FragmentHost s = postActions.s();
                // The post is deleted only when the host is a HomeActivity; otherwise only the
                // navigation below happens.
                HomeActivity homeActivity = null;
                if (s instanceof HomeActivity) {
                    homeActivity = (HomeActivity) s;
                }

                if (homeActivity != null) {
                    String obj2 = ((DisplayPost) this.argument).postId.toString();
                    Intrinsics.checkNotNullExpressionValue(obj2, "toString(...)");

                    addPostViewModel = (AddPostViewModel) homeActivity.addPostViewModelLazy.getValue();

                    addPostViewModel.deletePost(obj2);
                }
                // Navigates up whether or not the delete was requested.
                FragmentHelper.findNavController(postActions).navigateUp();
                return Unit.INSTANCE;
            }
