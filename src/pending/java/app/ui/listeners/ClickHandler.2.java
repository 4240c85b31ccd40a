// Piece of ClickHandler.java: the kinds 0 (Following's row), 1 (UserPosts' heart) and
// 2 (LiveRecordSettingsFragment's row) of ClickHandler (kind 3, Feed's unread-notifications mark, is back, Feed's
// databinding.FeedBinding and footer.defaultValue read as ListFragmentBinding and footer.progressView). 0 and 2 name
// app.navigation.fragment.FragmentHelper, FollowingProfileAction and liverecord.LiveRecordSettingAction, which no file
// holds; 1: UserPosts, in the build, builds no ClickHandler and has no getHomeViewModel8 (getHomeViewModel there),
// DisplayPost.getPostId is getPid, HomeViewModel.toggleLike takes two arguments, not three, and MediaViewModel has no
// setLiked. Each case goes back into the switch of ClickHandler.invoke with the imports it uses; then this file is
// deleted.

// imports
import app.dto.LiveRecordSetting;
import app.navigation.fragment.FragmentHelper;
import androidx.fragment.app.Fragment;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.User;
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

         /**
          * Case 0 opens the profile of a tapped user in Following. The user is turned into details
          * through toUserDetails, wrapped in FollowingProfileAction, and navigated through the
          * helper built for that fragment.
          */
         case 0:
            User user = (User) obj;
            /**
             * A null user throws here, so no navigation starts.
             */
            Intrinsics.checkNotNullParameter(user, "user");
            AppUtils.navigateWithAction(FragmentHelper.actionFor((Following) this.target), new FollowingProfileAction(user.toUserDetails()));
            return Unit.INSTANCE;
         /**
          * Case 1 handles the heart on a post in UserPosts. Both view models are updated one after
          * the other with the same post id.
          */
         case 1:
            DisplayPost displayPost = (DisplayPost) obj;
            Intrinsics.checkNotNullParameter(displayPost, "post");
            UserPosts userPosts = (UserPosts) this.target;
            HomeViewModel homeViewModel = userPosts.getHomeViewModel8();
            /**
             * The UUID is read once and passed as is to the home view model. Its string form goes
             * to the media view model.
             */
            UUID postId = displayPost.getPostId();
            boolean liked = displayPost.getLiked();
            // The view model receives the current liked state, while the media view model receives
            // the inverted one, so the player shows the new state straight away.
            homeViewModel.toggleLike(postId, liked, false);
            MediaViewModel mediaViewModel = userPosts.getMediaViewModel();
            /**
             * The guard only checks the result of toString on the UUID, which always gives text.
             */
            String uuid = postId.toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            mediaViewModel.setLiked(uuid, !liked, false);
            return Unit.INSTANCE;
         /**
          * Case 2 handles a tap on a row in LiveRecordSettingsFragment.
          */
         case 2:
            LiveRecordSetting liveRecordSetting = (LiveRecordSetting) obj;
            Intrinsics.checkNotNullParameter(liveRecordSetting, "it");
            /**
             * The option's integer value is read first, so a null option throws before any id or
             * name check.
             */
            int value = liveRecordSetting.getOption().getValue();
            String str = liveRecordSetting.getId();
            /**
             * Null checks on the id and the name throw before navigation, so a bad setting never
             * reaches the action.
             */
            Intrinsics.checkNotNullParameter(str, "settingId");
            String str2 = liveRecordSetting.getName();
            Intrinsics.checkNotNullParameter(str2, "settingName");
            // Opens the detail screen for one live-record setting, passing its id, name,
            // thumbnails and the option's integer value.
            AppUtils.navigateWithAction(FragmentHelper.actionFor((LiveRecordSettingsFragment) this.target), new LiveRecordSettingAction(str, str2, liveRecordSetting.getThumbnail(), liveRecordSetting.getRoundedThumbnail(), value));
            return Unit.INSTANCE;
