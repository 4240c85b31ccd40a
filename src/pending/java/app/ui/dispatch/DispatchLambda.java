/*
 * Routes one-argument callbacks from several screens by kind, casting target to the screen that
 * owns the callback. Kind 0 tests whether a Bundle lacks a key; kind 1 opens a liked post's
 * content according to its content action; kind 2 reloads tag posts with a new list state; kind 3
 * handles a username update response during onboarding; kind 4 toggles a playlist post's like; any
 * other kind clears the single-post screen when its post was removed.
 */
package app.ui.dispatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import collectors.PostActionsViewModel;

import app.feed.adapter.PostFeedAdapter;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.lifecycle.n_2;
import androidx.lifecycle.y_2;

import onboarding.UsernameNextAction;

import com.gardenor.app.R;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.Channel;
import com.gardenor.app.domain.model.ChannelModelType;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.LiveType;
import com.gardenor.app.domain.model.PostContentAction;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.ui.home.post.SinglePost;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.profile.posts.TagPosts;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;
import com.gardenor.app.ui.onboarding.OnBoardingViewModel;
import com.gardenor.app.ui.onboarding.auth.Username;
import com.gardenor.app.utils.AppUtils;
import com.google.android.material.button.MaterialButton;

import app.databinding.InputBindingBase;

import app.dto.ProfileDetails;

import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import listeners.ActionLambda;

import app.util2.SnackbarAction;
import app.util2.UiHelpers;

import state.ListState;

public final class DispatchLambda implements Function1 {
  public final int kind;
  public final Object target;

  /**
   * kind must match the type of target, for example kind 2 needs a TagPosts; a mismatch fails with
   * ClassCastException on invoke.
   */
  public DispatchLambda(int kind, Object obj) {
    this.kind = kind;
    this.target = obj;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (kind) {
      case 0:
        String key = (String) obj;
        Intrinsics.checkNotNullParameter(key, "key");
        BaseBundle source = (Bundle) this.target;
        Intrinsics.checkNotNullParameter(source, "source");
        // Returns true when the key is absent: a Bundle holding only "id" gives true for "name"
        // and false for "id"; the result is boxed to Boolean.
        return !source.containsKey(key);
      case 1:
        DisplayPost post = (DisplayPost) obj;
        Intrinsics.checkNotNullParameter(post, "post");
        PostContentResponse content = post.content;
        PostContentAction action = content.getContentAction();
        Liked liked = (Liked) this.target;
        // Branches on the action's ordinal, so reordering PostContentAction constants changes
        // which branch runs; ordinals 0, 2, 6 and any above 8 do nothing.
        switch (action.ordinal()) {
          case 1:
            HomeViewModel.openContent$default(liked.getHomeViewModel6(), content.getSlug());
            break;
          case 3:
            liked.getHomeViewModel6().openContentDetails(content.getSlug());
            break;
          case 4:
            Channel channel = post.channel;
            String slug = channel.getSlug();
            // A live room is only started when the channel has a slug; otherwise this action does
            // nothing.
            if (slug != null) {
              ChannelModelType modelType = channel.getModel();
              // USER_STATION and PLAYLIST channels open as USER_STATION; every other model type
              // opens as GENERAL_STATION.
              LiveType liveType = modelType != ChannelModelType.USER_STATION && modelType != ChannelModelType.PLAYLIST
                  ? LiveType.GENERAL_STATION
                  : LiveType.USER_STATION;
              String slug2 = content.getSlug();
              // The room gets the channel name and slug, while the content slug is both passed to
              // the room and reported to onStationOpened.
              liked.startLiveRoom(channel.getName(), slug, liveType, true, slug2);
              liked.getHomeViewModel6().onStationOpened(slug2);
            }
            break;
          case 5:
            HomeActivity homeActivity = liked.getHomeActivity();
            // getHomeActivity may return null, in which case no playlist is opened.
            if (homeActivity != null) {
              HomeActivity.openPlaylistAutoBuy(homeActivity, content.getSlug());
            }
            break;
          case 7:
            HomeActivity homeActivity2 = liked.getHomeActivity();
            if (homeActivity2 != null) {
              homeActivity2.openPlaylist(content.getSlug());
            }
            break;
          case 8:
            String slug3 = content.getSlug();
            boolean playlistType = content.isPlaylistType();
            liked.getHomeViewModel6().playContent(slug3, playlistType);
            break;
        }
        return Unit.INSTANCE;
      case 2:
        ListState listState = (ListState) obj;
        TagPosts tagPosts = (TagPosts) this.target;
        // The list state is stored on the view model before loadPosts runs, so the load sees the
        // new state.
        tagPosts.getHomeViewModel().listState = listState;
        tagPosts.getHomeViewModel().loadPosts("tag");
        return Unit.INSTANCE;
      case 3:
        Pair resource = (Pair) obj;
        // A null response is ignored; otherwise statusMessage is handed null before branching on
        // the ordinal of the pair's ResponseStatus.
        if (resource != null) {
          final Username username = (Username) this.target;
          y_2 viewModel$delegate = username.viewModel;
          ((OnBoardingViewModel) viewModel$delegate.getValue()).statusMessage.k(null);
          ResponseStatus status = (ResponseStatus) resource.a;
          switch (status.ordinal()) {
            case 0:
              Username.updateFormState$default(username, null, 1);
              break;
            case 1:
              ProfileDetails profile = ((OnBoardingViewModel) viewModel$delegate.getValue()).profileUpdates.d();
              if (profile != null) {
                String name = profile.getUser().getUsername();
                // Navigation onward happens only when the username is non-null and Ka.s_2.w
                // returns false for it, with profileUpdates handed null first.
                if (name != null && !Ka.s_2.w(name)) {
                  ((OnBoardingViewModel) viewModel$delegate.getValue()).profileUpdates.k(null);
                  AppUtils.navigateFromFragment(username, new I0.a_2(R.id.gtinreenoutpeustouter));
                  break;
                }
                // Otherwise the form shows the response's message, or a fixed string resource when
                // the message is null; the same fallback is used when no profile exists and for
                // ordinal 7.
                String str = (String) resource.b;
                if (str == null) {
                  str = username.A(2132017434);
                  Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                }
                Username.updateFormState$default(username, str, 6);
                break;
              } else {
                String str2 = (String) resource.b;
                if (str2 == null) {
                  str2 = username.A(2132017434);
                  Intrinsics.checkNotNullExpressionValue(str2, "getString(...)");
                }
                Username.updateFormState$default(username, str2, 6);
                break;
              }
            case 3:
              n0.g_2 rootBinding = username.binding;
              if (rootBinding == null) {
                // If binding was never set, Kotlin's uninitialized-property exception is thrown
                // here, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              String errorText = username.A(status.getStringId());
              Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
              // The snackbar shows the status's own error string and offers an action wrapping
              // ActionLambda kind 4 on this username screen.
              SnackbarAction retryAction = new SnackbarAction(2132018064, new ActionLambda(4, username));
              UiHelpers.showSnackbar$default(rootBinding.d, errorText, retryAction, 8);
              Username.updateFormState$default(username, null, 7);
              break;
            case 7:
              String str3 = (String) resource.b;
              if (str3 == null) {
                str3 = username.A(2132017434);
                Intrinsics.checkNotNullExpressionValue(str3, "getString(...)");
              }
              Username.updateFormState$default(username, str3, 6);
              break;
            default:
              // Any other ordinal, such as 2, 4, 5 or 6, shows the response message, or the
              // status's string when none was sent, with an action that runs UsernameNextAction.
              Username.updateFormState$default(username, null, 7);
              InputBindingBase binding = username.binding;
              if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              MaterialButton btnNext = binding.buttonLayout.btnNext;
              String message = (String) resource.b;
              if (message == null) {
                message = username.A(status.getStringId());
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
              }
              UiHelpers.showSnackbar$default(btnNext, message, new SnackbarAction(2132018116, new UsernameNextAction(username)), 8);
              break;
          }
        }
        return Unit.INSTANCE;
      case 4:
        DisplayPost post2 = (DisplayPost) obj;
        Intrinsics.checkNotNullParameter(post2, "post");
        Playlist playlist = (Playlist) this.target;
        HomeViewModel homeViewModel = playlist.getHomeViewModel();
        UUID postId = post2.postId;
        boolean isLiked = post2.liked;
        // toggleLike gets the pre-toggle liked value while the media view model is told !isLiked,
        // so a post with liked false is sent as true.
        homeViewModel.toggleLike(postId, isLiked);
        MediaViewModel mediaViewModel = playlist.getMediaViewModel();
        String uuid = postId.toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        mediaViewModel.updateLikeState(uuid, !isLiked, false);
        return Unit.INSTANCE;
      default:
        String removedId = (String) obj;
        // A null id skips everything, including the query reset below.
        if (removedId != null) {
          final SinglePost singlePost = (SinglePost) this.target;
          n_2 postLiveData = singlePost.getHomeViewModel().currentPost;
          DisplayPost displayPost = (DisplayPost) postLiveData.d();
          // The current post is matched by its UUID string; only a match touches currentPost and
          // the adapter, while setQuery(null) runs for any non-null id.
          if (displayPost != null && Intrinsics.areEqual(displayPost.postId.toString(), removedId)) {
            postLiveData.k(null);
            ((PostFeedAdapter) singlePost.postAdapter.getValue()).r(EmptyList.a);
          }
          ((PostActionsViewModel) singlePost.commentViewModel.getValue()).setQuery(null);
        }
        return Unit.INSTANCE;
    }
  }
}
