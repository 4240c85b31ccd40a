package app.ui.listeners;

import app.databinding.ListRefreshBinding2;

import android.os.Bundle;
import android.widget.TextView;

import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.SearchResultType;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.profile.followers.Following;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import java.util.Collection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.heading.HeadingBottomSheet;

import host.FragmentHost;

/**
 * Function1 callbacks chosen by classId; ids other than 0, 1 and 2 take the default branch, which
 * expects a Feed target and a nullable Pair.
 */
public final class EventHandler implements Function1 {
   public final int classId;
   public final BaseHomeFragment target;

   public EventHandler(BaseHomeFragment baseHomeFragment, int i) {
      this.classId = i;
      this.target = baseHomeFragment;
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object obj) {
      switch (this.classId) {
         case 2:
            ResponseStatus responseStatus = (ResponseStatus) obj;
            if (responseStatus != null) {
               // Status handling applies only to user searches; other result types ignore every
               // status. Reordering the enum changes which branch runs.
               int ordinal = responseStatus.ordinal();
               SearchResult searchResult = (SearchResult) this.target;
               switch (ordinal) {
                  case 0:
                     if (searchResult.getSearchType() == SearchResultType.USER) {
                        Collection value = searchResult.getSearchViewModel().getResults().getValue();
                        if (value == null || value.isEmpty()) {
                           ListRefreshBinding2 listRefreshBinding = searchResult.binding;
                           if (listRefreshBinding == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           }
                           listRefreshBinding.swipeRefresh.setRefreshing(true);
                        }
                     }
                     break;
                  case 1:
                     if (searchResult.getSearchType() == SearchResultType.USER) {
                        ListRefreshBinding2 listRefreshBinding2 = searchResult.binding;
                        if (listRefreshBinding2 != null) {
                           listRefreshBinding2.swipeRefresh.setRefreshing(false);
                           break;
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }
                     }
                     break;
                  default:
                     if (searchResult.getSearchType() == SearchResultType.USER) {
                        ListRefreshBinding2 listRefreshBinding3 = searchResult.binding;
                        if (listRefreshBinding3 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }
                        listRefreshBinding3.swipeRefresh.setRefreshing(false);
                        Collection value2 = searchResult.getSearchViewModel().getResults().getValue();
                        if (value2 == null || value2.isEmpty()) {
                           ListRefreshBinding2 listRefreshBinding4 = searchResult.binding;
                           if (listRefreshBinding4 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           }
                           TextView textView = listRefreshBinding4.emptyText;
                           textView.setVisibility(0);
                           // The "no results" text is shown only when the result collection is
                           // null or empty after loading ends.
                           textView.setText(AppUtils.getStringFromView(textView, 2132017791));
                        }
                        BaseHomeFragment.handleResponseStatus$default(searchResult, responseStatus, null, null, 14);
                        break;
                     }
                     break;
               }
            }
            return Unit.INSTANCE;
         case 1:
            DisplayPost displayPost = (DisplayPost) obj;
            Intrinsics.checkNotNullParameter(displayPost, "post");
            FragmentHost host = ((UserPosts) this.target).s();
            // Sharing is skipped silently when there is no host.
            if (host != null) {
               AppUtils.shareContent(host, displayPost.getShareUrl());
            }
            return Unit.INSTANCE;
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
                  following.getViewModel().setFollowState(user.getUsername(), true);
               } else if (!user.isFollowing() && user.isFollower()) {
                  following.getViewModel().beginFollow(user.getUsername());
                  following.getViewModel().setFollowState(user.getUsername(), true);
               } else {
                  // Ask for confirmation before unfollowing
                  FollowAction followAction = new FollowAction(following, user);
                  HeadingBottomSheet headingBottomSheet = new HeadingBottomSheet();
                  Bundle bundle = new Bundle();
                  bundle.putInt("heading_one", 2132018126);
                  headingBottomSheet.setArguments(bundle);
                  headingBottomSheet.onConfirm = followAction;
                  headingBottomSheet.show(following.t(), (String) null);
               }
            }
            return Unit.INSTANCE;
         default:
            Pair pair = (Pair) obj;
            if (pair != null) {
               ((Feed) this.target).getHomeViewModel3().updateComment((String) pair.getFirst(), (Comment) pair.getSecond(), false);
               ((Feed) this.target).getPlaybackViewModel().reset();
            }
            return Unit.INSTANCE;
      }
   }
}
