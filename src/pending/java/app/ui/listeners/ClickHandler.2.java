// Piece of ClickHandler.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0 (Following's row), 1 (UserPosts' heart),
// 2 (LiveRecordSettingsFragment's row) and 3 (Feed's unread-notifications mark) of ClickHandler. 0 and 2 name
// app.navigation.fragment.FragmentHelper, FollowingProfileAction and liverecord.LiveRecordSettingAction, which no file
// holds; 1 is not joined yet (UserPosts, in the build, builds no ClickHandler; its getHomeViewModel8 and
// DisplayPost.getPostId are getHomeViewModel and getPid there); 3 reads databinding.FeedBinding's footer.defaultValue (Feed's ListFragmentBinding: footer.progressView, as
// HomeFragmentClickListener 2 hides it) and has no caller yet (the account that HomeViewModel.userAccount holds is not
// observed by Feed). Each case goes back into the switch of ClickHandler.invoke with the imports it uses; then this
// file is deleted.

// imports
import databinding.FeedBinding;
import app.dto.LiveRecordSetting;
import app.dto.UserAccount;
import app.navigation.fragment.FragmentHelper;
import androidx.fragment.app.Fragment;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.profile.followers.Following;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import com.gardenor.app.ui.home.settings.app.live.LiveRecordSettingsFragment;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;
import com.gardenor.app.utils.AppUtils;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import liverecord.LiveRecordSettingAction;

         case 0:
            User user = (User) obj;
            Intrinsics.checkNotNullParameter(user, "user");
            AppUtils.navigateWithAction(FragmentHelper.actionFor((Following) this.target), new FollowingProfileAction(user.toUserDetails()));
            return Unit.INSTANCE;
         case 1:
            DisplayPost displayPost = (DisplayPost) obj;
            Intrinsics.checkNotNullParameter(displayPost, "post");
            UserPosts userPosts = (UserPosts) this.target;
            HomeViewModel homeViewModel = userPosts.getHomeViewModel8();
            UUID postId = displayPost.getPostId();
            boolean liked = displayPost.getLiked();
            // The view model receives the current liked state, while the media view model receives
            // the inverted one, so the player shows the new state straight away.
            homeViewModel.toggleLike(postId, liked, false);
            MediaViewModel mediaViewModel = userPosts.getMediaViewModel();
            String uuid = postId.toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            mediaViewModel.setLiked(uuid, !liked, false);
            return Unit.INSTANCE;
         case 2:
            LiveRecordSetting liveRecordSetting = (LiveRecordSetting) obj;
            Intrinsics.checkNotNullParameter(liveRecordSetting, "it");
            int value = liveRecordSetting.getOption().getValue();
            String str = liveRecordSetting.getId();
            Intrinsics.checkNotNullParameter(str, "settingId");
            String str2 = liveRecordSetting.getName();
            Intrinsics.checkNotNullParameter(str2, "settingName");
            // Opens the detail screen for one live-record setting, passing its id, name,
            // thumbnails and the option's integer value.
            AppUtils.navigateWithAction(FragmentHelper.actionFor((LiveRecordSettingsFragment) this.target), new LiveRecordSettingAction(str, str2, liveRecordSetting.getThumbnail(), liveRecordSetting.getRoundedThumbnail(), value));
            return Unit.INSTANCE;
         case 3:
            UserAccount userAccount = (UserAccount) obj;
            // A null account leaves the unread-notification badge unchanged.
            if (userAccount != null) {
               FeedBinding feedBinding = ((Feed) this.target).binding;
               if (feedBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               feedBinding.footer.defaultValue.setVisibility(userAccount.getUnreadNotifications() ? 0 : 8);
            }
            return Unit.INSTANCE;
