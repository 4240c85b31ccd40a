/*
 * Single-argument Kotlin callback whose mode picks both how the argument is read and which
 * fragment type it is cast to. Mode 0 launches an image pick intent from AddCaption, and mode 1
 * binds a user account into EditProfile's layout. Modes 4 and 7 open the small profile of a post's
 * commenter from the feed or from a profile screen, and mode 5 toggles the related posts footer.
 * Modes not listed match no case and do nothing, and every call returns Unit.
 */
package app.callbacks;


import com.gardenor.app.ui.home.profile.edit.EditProfile;
import androidx.databinding.ViewDataBinding;
import app.databinding.UserProfileBinding;
import app.dto.UserAccount;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.utils.AppUtils;


import app.feed.nav.ActionFeedToSmallProfile;
import app.navigation.actions.ActionProfileToSmallProfile;
import com.gardenor.app.ui.home.player.related.RelatedPosts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import com.gardenor.app.ui.home.post.add.AddCaption;

public final class ResultHandler implements Function1 {

    public final int mode;

    public final Fragment fragment;

    public ResultHandler(int mode, Fragment fragment2) {
        this.mode = mode;
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                Intent intent = (Intent) obj;
                // The parameter check throws on a null intent before the launcher is touched.
                Intrinsics.checkNotNullParameter(intent, "intent");
                ((AddCaption) fragment).getImagePickLauncher().launch(intent);
                return Unit.INSTANCE;
            case 1:
                UserAccount userAccount = (UserAccount) obj;
                // A null account is ignored. Otherwise both binding reads must succeed, and
                // executePendingBindings applies the new variable immediately rather than on the
                // next frame.
                if (userAccount != null) {
                    EditProfile editProfile = (EditProfile) fragment;
                    UserProfileBinding userProfileBinding = editProfile.binding;
                    if (userProfileBinding != null) {
                        userProfileBinding.setStationInfo(userAccount);
                        ViewDataBinding bindingInflater = editProfile.binding;
                        if (bindingInflater != null) {
                            bindingInflater.executePendingBindings();
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            case 4:
                DisplayPost displayPost3 = (DisplayPost) obj;
                Intrinsics.checkNotNullParameter(displayPost3, "post");
                Comment comment = displayPost3.getComment();
                // A post without a comment, or a comment without a commentator, skips navigation,
                // and every path here breaks out of the switch.
                if (comment != null) {
                    User user = comment.getCommentator();
                    if (user != null) {
                        UserDetails userDetails = user.toUserDetails();
                        ActionFeedToSmallProfile actionFeedToSmallProfile = new ActionFeedToSmallProfile(userDetails);
                        AppUtils.navigateWithAction(FragmentKt.findNavController((Feed) fragment), actionFeedToSmallProfile);
                        break;
                    }
                    else {
                        break;
                    }
                }
                else {
                    break;
                }
            case 7: {
                // UserPosts' commenter avatar (a profile's posts), as the feed's (mode 4): the commenter's small profile.
                Comment userPostComment = ((DisplayPost) obj).getComment();
                User commentator = userPostComment != null ? userPostComment.getCommentator() : null;
                if (commentator != null) {
                    // Unlike mode 4, the NavController is found from the fragment without a cast,
                    // and false is passed as the action's second argument.
                    AppUtils.navigateWithAction(FragmentKt.findNavController(fragment), new ActionProfileToSmallProfile(commentator.toUserDetails(), false));
                }
                break;
            }
            // RelatedPosts (the "other" mode of ResultHandler.2.java; its other modes, which some screens in the build
            // already construct, wait there and must not fall into this one).
            case 5:
                Boolean bool = (Boolean) obj;
                // A null Boolean skips the adapter call, and a fragment that is not RelatedPosts
                // fails the cast with ClassCastException.
                if (bool != null) {
                    ((RelatedPosts) this.fragment).getPostAdapter().setFooterVisible(bool);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
