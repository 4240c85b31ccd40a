/*
 * Observer callback whose caseId chooses both the fragment cast and the action. caseIds 0, 4, 5
 * and 6 turn a tapped User into UserDetails and navigate with a directions object through
 * AppUtils.navigateWithAction. caseId 1 opens comments for a TagPosts post by its pid. Any other
 * value sets the text and visibility of Live's attendee count. A caseId paired with the wrong
 * fragment or value type throws ClassCastException.
 */
package app.home.fragments;

import app.databinding.LiveBaseBinding;

import android.view.View;
import android.widget.TextView;

import com.gardenor.app.domain.model.User;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.ui.home.post.likedBy.PostLikedBy;
import com.gardenor.app.utils.base.BaseHomeFragment;
import com.gardenor.app.utils.AppUtils;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.profile.posts.TagPosts;
import app.hilt.fragments.PostToCommentsContainerAction;
import app.navigation2.SearchToSmallProfileAction;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.ui.home.profile.followers.ActionFollowersContainerToSmallProfile;
import subscribers.SubscribersToSmallProfileDirections;

/**
 * caseId 0 opens a user profile, 1 opens a post's comments, 2 submits joined stations, 4-6 open a user's small
 * profile from SearchResult's users, the followers lists and a station's subscribers, and anything else shows the
 * live attendee count. Kind 2 waits in UserResultObserver.2.java.
 */
public final class UserResultObserver implements Function1 {
    public final int caseId;
    public final BaseHomeFragment fragment;

    public UserResultObserver(BaseHomeFragment fragment,int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (caseId) {
            // caseId 0 is the PostLikedBy row tap wired in DeferredProvider.
            case 0: {
                User u = (User) object;
                // A null user fails this Kotlin check with NullPointerException before any
                // navigation.
                Intrinsics.checkNotNullParameter(u, "user");
                UserDetails userDetails = u.toUserDetails();
                PostLikedBy likedBy = (PostLikedBy) fragment;
                // CarouselItem is the directions object carrying the user's details;
                // navigateWithAction sends it to this fragment's NavController.
                CarouselItem navigation = new CarouselItem(userDetails);
                AppUtils.navigateWithAction(NavHostFragment.findNavController(likedBy), navigation);
                return Unit.INSTANCE;
            }
            case 1: {
                DisplayPost displayPost = (DisplayPost) object;
                Intrinsics.checkNotNullParameter(displayPost, "post");

                TagPosts tagPosts = (TagPosts) fragment;
                // The pid goes over as a string, the one argument PostToCommentsContainerAction
                // takes here.
                String str = displayPost.getPid().toString();
                Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
                PostToCommentsContainerAction action = new PostToCommentsContainerAction(str);
                AppUtils.navigateWithAction(NavHostFragment.findNavController(tagPosts), action);
                return Unit.INSTANCE;
            }
            case 4: { // SearchResult's users tab: the user's small profile, as PostLikedBy's (0)
                UserDetails userDetails = ((User) object).toUserDetails();
                // The cast to SearchResult only checks the fragment type;
                // NavHostFragment.findNavController accepts any Fragment.
                AppUtils.navigateWithAction(NavHostFragment.findNavController((SearchResult) fragment), new SearchToSmallProfileAction(userDetails));
                return Unit.INSTANCE;
            }
            case 5:
                // The followers and following lists' rows (FollowersContainer's tabs), as PostLikedBy's: the small profile.
                AppUtils.navigateWithAction(NavHostFragment.findNavController(fragment), new ActionFollowersContainerToSmallProfile(((User) object).toUserDetails()));
                return Unit.INSTANCE;
            case 6:
                // StationSubscribers' rows, as PostLikedBy's: the small profile.
                AppUtils.navigateWithAction(NavHostFragment.findNavController(fragment), new SubscribersToSmallProfileDirections(((User) object).toUserDetails()));
                return Unit.INSTANCE;
            default: {
                // Any caseId without its own branch lands here, so the value must be an Integer
                // count; null leaves the view as it was.
                Integer num = (Integer) object;
                if (num != null) {
                    Live l = (Live) fragment;
                    LiveBaseBinding binding = l.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView countView = binding.attendeeCount;
                    // Worked example: num 0 hides the view and num 3 shows it; the text is set in
                    // both cases.
                    countView.setVisibility((num > 0) ? View.VISIBLE : View.GONE);
                    // getQuantityString picks the plural form by num and also formats num into the
                    // text, which is why num is passed twice.
                    countView.setText(countView.getResources().getQuantityString(2131886091, num, num));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
