/*
 * Wraps one of two deferred fragment actions, chosen by the kind code, as a no-argument Kotlin
 * function returning Unit. Kind 0 navigates a Profile fragment with an
 * ActionProfileToPlayerDescription built from the String argument and PROFILE_ABOUT. Any other
 * kind treats the fragment as PostActions and the argument as a DisplayPost. PostClickListener
 * builds kind 1 and hands it to AppUtils.showFragmentAlertDialog.
 */
package app.navigation.actions;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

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

public final class ProfileLambdaAction implements Function0 {
    public final int kind;
    public final Fragment fragment;
    public final Object argument;

    public ProfileLambdaAction(Fragment fragment2, Object obj, int i) {
        this.kind = i;
        this.fragment = fragment2;
        this.argument = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AddPostViewModel addPostViewModel;

        switch (kind) {
            case 0: {
                DescriptionType descriptionType = DescriptionType.PROFILE_ABOUT;
                String str = (String) argument;
                // The argument must be a non-null String; a null fails this check before any
                // navigation.
                Intrinsics.checkNotNullParameter(str, "description");
                Intrinsics.checkNotNullParameter(descriptionType, "type");
                ActionProfileToPlayerDescription actionProfileToPlayerAddDescription = new ActionProfileToPlayerDescription(str, descriptionType);
                Profile profile = (Profile) this.fragment;
                AppUtils.navigateFromFragment(profile, actionProfileToPlayerAddDescription);
                return Unit.INSTANCE;
            }
            default: {
                PostActions postActions = (PostActions) this.fragment;
                FragmentActivity s = postActions.getActivity();
                HomeActivity homeActivity = null;
                if (s instanceof HomeActivity) {
                    homeActivity = (HomeActivity) s;
                }

                // Deletion and the query update run only when the host activity is a HomeActivity,
                // since its addPostViewModel supplies the delete call; otherwise the post is left
                // as is.
                if (homeActivity != null) {
                    String obj2 = ((DisplayPost) this.argument).getPid().toString();
                    Intrinsics.checkNotNullExpressionValue(obj2, "toString(...)");

                    addPostViewModel = homeActivity.addPostViewModel.getValue();

                    addPostViewModel.deletePost(obj2);
                    // The lists that follow the sheet's removed post (textEvent) drop it, as a cancelled session's.
                    postActions.viewModel.getValue().setQuery(obj2);
                }
                // Navigating up runs on both paths, so the screen closes even when no HomeActivity
                // was found and nothing was deleted.
                NavHostFragment.findNavController(postActions).navigateUp();
                return Unit.INSTANCE;
            }
        }
    }
}
