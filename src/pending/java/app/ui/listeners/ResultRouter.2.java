// Piece of ResultRouter.java: the kinds 0, 1, 2, 3 of ResultRouter, whose targets
// (other screens) wait for what the build does not hold (see below). Each case goes back into the switch of ResultRouter.invoke/onClick with its
// screen, together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into ResultRouter against src/main/java and the class path; A.b is a member that
// the build's A does not hold, or holds privately where said): kind 0: databinding.FollowersBinding, held by no
// file; FollowersRefreshCheck, held by no file; Followers.adapter; Followers.binding is private. kind 1:
// com.gardenor.app.ui.home.profile.posts.Liked (pending); DisplayPost.content is private;
// PostContentResponse.getContentId(); DisplayPost.id. kind 2: databinding.TagPostsBinding, held by no file;
// HomeViewModel.isTagActionEnabled(). kind 3: actions.NameRetryAction, held by no file; databinding.NameBinding,
// held by no file; navigation.ActionOnlyDirections, held by no file; app.callbacks2.FragmentSupplier (pending).

// imports
import actions.NameRetryAction;
import androidx.lifecycle.ViewModelLazy;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.LiveType;
import com.gardenor.app.domain.model.PostAction;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.domain.model.StationType;
import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.ui.home.profile.followers.Followers;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.profile.posts.TagPosts;
import com.gardenor.app.ui.onboarding.OnBoardingViewModel;
import com.gardenor.app.ui.onboarding.auth.Name;
import com.gardenor.app.utils.AppUtils;
import com.google.android.material.button.MaterialButton;
import databinding.FollowersBinding;
import databinding.NameBinding;
import databinding.TagPostsBinding;
import app.hilt.fragments.DeferredRunner;
import app.hilt.fragments.LikedToPlaylistAction;
import app.hilt.fragments.LikedToStationAction;
import app.feed.adapter.PostFeedAdapter;
import navigation.ActionOnlyDirections;
import app.callbacks2.FragmentSupplier;
import app.dto.ProfileDetails;
import app.util2.SnackbarAction;
import app.util2.UiHelpers;
import java.util.List;
import java.util.UUID;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

         case 0: {
            List list = (List) value;
            // The adapter is read through getValue on the screen's adapter holder, and submitList
            // receives a FollowersRefreshCheck for this screen together with the list, which may
            // be null.
            Followers followers = (Followers) this.fragment;
            ((FollowersAdapter) followers.adapter.getValue()).submitList(list, new FollowersRefreshCheck(followers));
            // A null or empty list shows the empty view; visibility 8 is GONE and 0 is VISIBLE.
            if (list != null && !list.isEmpty()) {
               // The binding is used directly here, with no uninitialized-property check, so a
               // null binding throws a NullPointerException.
               FollowersBinding binding = followers.binding;
               binding.emptyView.setVisibility(8);
            } else {
               FollowersBinding binding = followers.binding;
               binding.emptyView.setVisibility(0);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            DisplayPost post = (DisplayPost) value;
            // Content is read as a field and getAction is called on it without a check, so a post
            // with null content throws before any branch runs.
            PostContentResponse content = post.content;
            PostAction action = content.getAction();
            int ordinal = action.ordinal();
            // The target is cast before the switch, so ordinals that do nothing still require a
            // Liked screen.
            Liked liked = (Liked) this.fragment;
            // Ordinals follow PostAction declaration order, so reordering that enum changes which
            // branch runs.
            switch (ordinal) {
               // Only station-like and store playlist content navigate; other content types do
               // nothing.
               case 4: {
                  // A null content type throws at the switch. Types not listed reach the default
                  // and return without navigating.
                  PostContentType type = content.getContentType();
                  switch (type) {
                     case CHANNEL:
                     case ARTIST:
                     case GENRE:
                     case STATION:
                     case PLAYLIST: {
                        StationType stationType = post.getStationType();
                        // For station-like content, the content id, not a slug, is the station
                        // key, and it is passed with the post's station type.
                        String stationId = content.getContentId();
                        AppUtils.navigateFromFragment(liked, new LikedToStationAction(stationId, stationType));
                        return Unit.INSTANCE;
                     }
                     case STORE_PLAYLIST: {
                        // For store playlists the content id is the value passed as the playlist
                        // slug.
                        String playlistSlug = content.getContentId();
                        AppUtils.navigateFromFragment(liked, new LikedToPlaylistAction(playlistSlug));
                        return Unit.INSTANCE;
                     }
                     default:
                        return Unit.INSTANCE;
                  }
               }
               case 1: {
                  // The playing item is a pair whose second element is compared with the post id
                  // string below; null means nothing is playing.
                  Pair playing = liked.getHomeViewModel().getPlayingItem();
                  UUID postId = post.id;
                  // With nothing playing, or a different post playing, playback starts from this
                  // post.
                  if (playing != null) {
                     String id = postId.toString();
                     // The tapped post is the one already playing: toggle pause and resume.
                     if (Intrinsics.areEqual(playing.getSecond(), id)) {
                        // A null or false playing flag resumes, and only a true flag pauses.
                        if (Intrinsics.areEqual(liked.getMediaViewModel().playing.getValue(), Boolean.TRUE)) {
                           liked.getMediaViewModel().pause();
                           // These breaks leave the action switch and reach the shared return,
                           // skipping new playback.
                           break;
                        }
                        liked.getMediaViewModel().resume();
                        break;
                     }
                  }
                  String mediaId = postId.toString();
                  // The media path depends on whether the related feed is active, so the same post
                  // plays within its own queue.
                  String path = liked.getHomeViewModel().isRelatedFeed() ? "/related" : "/liked/";
                  // Both feeds build the MediaId with 4 and a trailing null, and only its
                  // buildPath result reaches playFromMediaId. For example, a post in the liked
                  // feed gets "/liked/" and its id string.
                  MediaId media = new MediaId(4, path, mediaId, null);
                  liked.getMediaViewModel().playFromMediaId(media.buildPath(), null);
                  break;
               }
               case 3:
                  // The live view is keyed by content id. isUser is tested before isUserStation,
                  // so content marked as both opens as USER.
                  liked.openLive(content.getContentId(),
                        content.isUser() ? LiveType.USER : content.isUserStation() ? LiveType.USER_STATION : LiveType.GENERAL_STATION,
                        null);
                  break;
               // Ordinals 0 and 2, and any above 4, land here and do nothing; no ordinal throws in
               // this kind.
               default:
                  break;
            }
            return Unit.INSTANCE;
         }
         case 2: {
            List list = (List) value;
            // The list goes to the post feed adapter together with a DeferredRunner built with 0
            // and this screen as its commit callback.
            TagPosts tagPosts = (TagPosts) this.fragment;
            ((PostFeedAdapter) tagPosts.postAdapter.getValue()).submitList(list, new DeferredRunner(0, tagPosts));
            // A null list leaves the empty view and button untouched, unlike Followers where null
            // counts as empty.
            if (list != null) {
               if (!list.isEmpty()) {
                  // The action button is only ever enabled here, never disabled.
                  if (tagPosts.getHomeViewModel().isTagActionEnabled()) {
                     // isTagActionEnabled is checked again on each non-empty update, so the button
                     // becomes enabled at the first non-empty list that arrives while the flag is
                     // set.
                     TagPostsBinding binding = tagPosts.binding;
                     binding.actionButton.setEnabled(true);
                  }
                  TagPostsBinding binding = tagPosts.binding;
                  binding.emptyView.setVisibility(8);
               } else {
                  // An empty list shows the empty view, and the action button keeps whatever
                  // enabled state it already had.
                  TagPostsBinding binding = tagPosts.binding;
                  binding.emptyView.setVisibility(0);
               }
            }
            return Unit.INSTANCE;
         }
         case 3: {
            Pair pair = (Pair) value;
            // A null pair ignores the update; otherwise the status message is cleared before the
            // new state is shown.
            if (pair != null) {
               Name name = (Name) this.fragment;
               // ViewModelLazy creates the view model on the first getValue and returns the same
               // instance afterwards, so each getValue call below reaches one view model.
               ViewModelLazy viewModel = name.viewModel;
               ((OnBoardingViewModel) viewModel.getValue()).statusMessage.setValue(null);
               ResponseStatus status = (ResponseStatus) pair.getFirst();
               // The first element is cast and dereferenced without a check, so a Pair with a null
               // status throws at ordinal.
               int ordinal = status.ordinal();
               // Ordinals follow ResponseStatus declaration order; 0 shows state 1, 1 and 7 form
               // errors, 3 a snackbar, and the rest a retry snackbar.
               switch (ordinal) {
                  case 0:
                     // updateFormState receives the screen, an optional message and a form state
                     // number: 1 here, 6 for form errors, and 7 after snackbars.
                     Name.updateFormState(name, null, 1);
                     break;
                  default: {
                     // The second element is read once for every non-zero status but cast to
                     // String only in the branches that use it, so a non-string value fails only
                     // there.
                     Object message = pair.getSecond();
                     switch (ordinal) {
                        case 1: {
                           // The profile update result decides the outcome: no result means an
                           // error, a name that fails the check below also means an error, and any
                           // other result navigates away.
                           ProfileDetails profile = ((OnBoardingViewModel) viewModel.getValue()).profileUpdates.getValue();
                           // No profile yet means the update failed, so the error, or a default
                           // string, is shown.
                           if (profile == null) {
                              String error = (String) message;
                              if (error == null) {
                                 error = name.getString(2132017431);
                              }
                              Name.updateFormState(name, error, 6);
                              break;
                           }
                           // A name that passes this check clears the pending update before
                           // leaving the screen, so returning does not navigate again.
                           if (!Ka.s_2.w(profile.getUser().getName())) {
                              ((OnBoardingViewModel) viewModel.getValue()).profileUpdates.setValue(null);
                              // The destination is given only as a navigation action id wrapped in
                              // ActionOnlyDirections.
                              AppUtils.navigateFromFragment(name, new ActionOnlyDirections(2131362044));
                              break;
                           }
                           String error = (String) message;
                           if (error == null) {
                              error = name.getString(2132017431);
                           }
                           Name.updateFormState(name, error, 6);
                           break;
                        }
                        case 7: {
                           // Ordinal 7 shows the same form error as a failed profile update, with
                           // the same fallback string when no message was sent.
                           String error = (String) message;
                           if (error == null) {
                              error = name.getString(2132017431);
                           }
                           Name.updateFormState(name, error, 6);
                           break;
                        }
                        case 3: {
                           NameBinding binding = name.binding;
                           // This snackbar ignores the server message and always uses the text
                           // tied to the status itself.
                           String text = name.getString(status.getStringId());
                           // The snackbar action runs a fragment action, and the form returns to
                           // state 7.
                           SnackbarAction snackbarAction = new SnackbarAction(2132018064, new FragmentSupplier(3, name));
                           // This snackbar is anchored on the screen's root view, while the retry
                           // snackbar below is anchored on the positive button.
                           UiHelpers.showSnackbarAction(binding.root, text, snackbarAction, 8);
                           Name.updateFormState(name, null, 7);
                           break;
                        }
                        default: {
                           // Here form state 7 is set before the snackbar, and in the ordinal 3
                           // branch after it; both branches leave the form in state 7.
                           Name.updateFormState(name, null, 7);
                           NameBinding binding = name.binding;
                           MaterialButton button = binding.buttons.positiveButton;
                           String text = (String) message;
                           // The server message wins; the status string is the fallback.
                           if (text == null) {
                              text = name.getString(status.getStringId());
                           }
                           // The retry action is a NameRetryAction built with 1 and this screen,
                           // labelled with a fixed string resource.
                           UiHelpers.showSnackbarAction(button, text, new SnackbarAction(2132018116, new NameRetryAction(1, name)), 8);
                           break;
                        }
                     }
                     break;
                  }
               }
            }
            return Unit.INSTANCE;
         }
