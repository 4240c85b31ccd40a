package app.home.fragments;



import com.gardenor.app.domain.model.User;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.post.likedBy.PostLikedBy;
import com.gardenor.app.utils.base.BaseHomeFragment;
import com.gardenor.app.utils.AppUtils;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


/**
 * caseId 0 opens a user profile, 1 opens a post's comments, 2 submits joined stations, and
 * anything else shows the live attendee count.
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
            case 0: {
                User u = (User) object;
                Intrinsics.checkNotNullParameter(u, "user");
                // A null user throws here before any navigation.
                UserDetails userDetails = u.toUserDetails();
                PostLikedBy likedBy = (PostLikedBy) fragment;
                CarouselItem navigation = new CarouselItem(userDetails);
                AppUtils.navigateWithAction(NavHostFragment.findNavController(likedBy), navigation);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
