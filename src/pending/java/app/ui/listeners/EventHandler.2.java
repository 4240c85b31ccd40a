// Piece of EventHandler.java: the kinds 0 and default of EventHandler, whose targets
// (other screens) wait for what the build does not hold (see below). Each case goes back into the switch of EventHandler with its
// screen, together with the imports it uses; then this file is deleted. Kind 2 (SearchResult) stands in
// EventHandler.java as the switch's default; with these cases back it is "case 2:" again.
// What each kind lacks (compiled into EventHandler against src/main/java and the class path; A.b is a member that
// the build's A does not hold, or holds privately where said): kind 0: HomeViewModel.beginFollow();
// HomeViewModel.setFollowState(); HeadingBottomSheet.onConfirm; Following.t(). the default:
// Feed.getHomeViewModel3(); Feed.getPlaybackViewModel().

// imports
import android.os.Bundle;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.profile.followers.Following;
import com.gardenor.app.utils.AppUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.ui.heading.HeadingBottomSheet;

         /**
          * Case 0 handles the follow button in Following. A null user throws at the check below
          * before any view model call.
          */
         case 0:
            User user = (User) obj;
            Intrinsics.checkNotNullParameter(user, "user");
            // Following, or following back a follower, happens immediately and the button updates
            // optimistically; unfollowing first asks for confirmation. Tapping your own entry does
            // nothing.
            if (!user.isMe()) {
               boolean isFollowing = user.isFollowing();
               Following following = (Following) this.target;
               if (!isFollowing && !user.isFollower()) {
                  following.getViewModel().beginFollow(user.getUsername());
                  // beginFollow runs before setFollowState marks the user as followed. For
                  // example, isFollowing false with isFollower true takes the second branch with
                  // these same calls, while isFollowing true always leads to the sheet.
                  following.getViewModel().setFollowState(user.getUsername(), true);
               } else if (!user.isFollowing() && user.isFollower()) {
                  following.getViewModel().beginFollow(user.getUsername());
                  following.getViewModel().setFollowState(user.getUsername(), true);
               } else {
                  // Ask for confirmation before unfollowing
                  FollowAction followAction = new FollowAction(following, user);
                  HeadingBottomSheet headingBottomSheet = new HeadingBottomSheet();
                  Bundle bundle = new Bundle();
                  // The same key and resource id are used by the confirmation sheet for Followers
                  // in ActionCallbacks case 0.
                  bundle.putInt("heading_one", 2132018126);
                  headingBottomSheet.setArguments(bundle);
                  headingBottomSheet.onConfirm = followAction;
                  headingBottomSheet.show(following.t(), (String) null);
               }
            }
            return Unit.INSTANCE;
         /**
          * The default case takes a Pair of a String and a Comment for the Feed screen. A null
          * pair is ignored. Otherwise the comment is updated in the home view model, with false as
          * the third argument, before the playback view model is reset.
          */
         default:
            Pair pair = (Pair) obj;
            if (pair != null) {
               ((Feed) this.target).getHomeViewModel3().updateComment((String) pair.getFirst(), (Comment) pair.getSecond(), false);
               ((Feed) this.target).getPlaybackViewModel().reset();
            }
            return Unit.INSTANCE;
