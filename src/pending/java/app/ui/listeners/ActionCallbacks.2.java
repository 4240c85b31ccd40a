// Piece of ActionCallbacks.java: the kinds 0, 1, 2, 3, 4 of ActionCallbacks, whose targets
// (other screens) wait for what the build does not hold (see below). Each case goes back into the switch of ActionCallbacks.invoke/onClick with its
// screen, together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into ActionCallbacks against src/main/java and the class path; A.b is a member that
// the build's A does not hold, or holds privately where said): kind 0: HomeViewModel.follow();
// HomeViewModel.setFollowing(); Followers.t(). kind 1: com.gardenor.app.ui.home.profile.posts.Liked (pending). kind
// 2: HomeViewModel.setSelectedPost(); PostActionsViewModel.select(). kind 3: app.hilt.fragments.ActionClickListener
// (pending); app.navigation2.ClickHandler (pending); navigation.BackStackEntry, held by no file;
// HomeActivity.applyStatusBarColor(). kind 4: playlist.PlaylistPostAction, held by no file; DisplayPost.id.

// imports
import android.os.Bundle;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.ui.home.profile.followers.Followers;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.profile.posts.TagPosts;
import com.gardenor.app.utils.AppUtils;
import app.databinding.DualButtonBinding;
import app.hilt.fragments.ActionClickListener;
import app.hilt.fragments.LikedToPostLikedByAction;
import app.navigation2.ClickHandler;
import app.ui.heading.HeadingBottomSheet;
import navigation.BackStackEntry;
import playlist.PlaylistPostAction;
import app.navigation.actions.ProfileDeferredActionCallback;
import kotlin.jvm.internal.Intrinsics;

         /**
          * Case 0 handles a tap on a user row in Followers. value must be a User; any other type
          * throws ClassCastException.
          */
         case 0: {
            User user = (User) value;
            // Clicks on the current user's own row do nothing.
            if (!user.isMe()) {
               // isFollowing is read once here. The else-if below reads it again.
               boolean following = user.isFollowing();
               Followers followers = (Followers) target;
               // Not following, whether or not they follow back, follows at once and marks it
               // locally.
               if (!following && !user.isFollower()) {
                  followers.getHomeViewModel().follow(user.getUsername());
                  followers.getHomeViewModel().setFollowing(user.getUsername(), true);
               } else if (!user.isFollowing() && user.isFollower()) {
                  // Both branches make the same two calls. Not following with isFollower false
                  // takes the first branch, not following with isFollower true takes this one, and
                  // following takes the sheet whatever isFollower is.
                  followers.getHomeViewModel().follow(user.getUsername());
                  followers.getHomeViewModel().setFollowing(user.getUsername(), true);
               } else {
                  // Already following: ask for confirmation first.
                  ProfileDeferredActionCallback callback = new ProfileDeferredActionCallback(followers, user, 1);
                  HeadingBottomSheet sheet = new HeadingBottomSheet();
                  // The sheet reads its heading from arguments; the callback runs on close.
                  Bundle arguments = new Bundle();
                  // The heading is passed as a string resource id under the key heading_one.
                  arguments.putInt("heading_one", 2132018126);
                  sheet.setArguments(arguments);
                  sheet.onCloseCallback = callback;
                  // The sheet is shown with a null tag, so it is added without a tag.
                  sheet.show(followers.t(), null);
               }
            }
            return Unit.INSTANCE;
         }
         /**
          * Case 1 treats value as a post id string from the Liked screen. It wraps the id in
          * LikedToPostLikedByAction and navigates from that fragment. A null id is passed on
          * unchecked.
          */
         case 1: {
            String postId = (String) value;
            LikedToPostLikedByAction action = new LikedToPostLikedByAction(postId);
            AppUtils.navigateFromFragment((Liked) target, action);
            return Unit.INSTANCE;
         }
         /**
          * Case 2 ignores a null post. Otherwise it makes the post the selected one in the home
          * view model and then clears the tag view model's selection by passing null.
          */
         case 2: {
            DisplayPost post = (DisplayPost) value;
            if (post != null) {
               TagPosts tagPosts = (TagPosts) target;
               tagPosts.getHomeViewModel().setSelectedPost(post);
               tagPosts.getTagViewModel().select(null);
            }
            return Unit.INSTANCE;
         }
         case 3: {
            // Case 3 shows or hides HomeActivity's dual-button bar, depending on the Boolean
            // value.
            Boolean visible = (Boolean) value;
            // A null value counts as hidden.
            boolean show = Intrinsics.areEqual(visible, Boolean.TRUE);
            HomeActivity activity = (HomeActivity) target;
            if (show) {
               // -1 is passed instead of a destination id while the buttons are shown.
               activity.applyStatusBarColor(-1);
               DualButtonBinding buttons = activity.getBinding().dualButtons;
               // 0 is View.VISIBLE. New click listeners are set every time the bar is shown,
               // replacing the earlier ones.
               buttons.root.setVisibility(0);
               // ClickHandler and ActionClickListener, each with kind 2, are both bound to the
               // activity, so both buttons report back to it.
               ClickHandler positiveClick = new ClickHandler(2, activity);
               buttons.positiveButton.setOnClickListener(positiveClick);
               ActionClickListener negativeClick = new ActionClickListener(2, activity);
               buttons.negativeButton.setOnClickListener(negativeClick);
            } else {
               // The current back stack entry is read from the nav host's controller at hide time.
               BackStackEntry entry = activity.getNavHostFragment().navController.getCurrentBackStackEntry();
               // Without a back stack entry the buttons stay as they are.
               if (entry != null) {
                  // The status bar colour goes back to the one for the current destination's id,
                  // and the bar is set to View.GONE (8).
                  activity.applyStatusBarColor(entry.destination.id);
                  activity.getBinding().dualButtons.root.setVisibility(8);
               }
            }
            return Unit.INSTANCE;
         }
         /**
          * Case 4 opens a post from the Playlist screen. post and its id must not be null, or the
          * toString call throws NullPointerException before any navigation.
          */
         case 4: {
            DisplayPost post = (DisplayPost) value;
            String postId = post.id.toString();
            PlaylistPostAction action = new PlaylistPostAction(postId);
            AppUtils.navigateFromFragment((Playlist) target, action);
            return Unit.INSTANCE;
         }
