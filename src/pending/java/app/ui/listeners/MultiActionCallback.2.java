// Piece of MultiActionCallback.java: the kinds 0, 1, 2, 4 of MultiActionCallback, whose targets
// (other screens) wait for what the build does not hold (see below); the default, Playlist's station, is back. Each case goes back
// into the switch of MultiActionCallback with its screen, together with the imports it uses; then this file is deleted. Kind 3
// (CarouselPosts) stands in MultiActionCallback.java; its submitList takes back its
// commit callback: submitList(list, new DeferredAction(1, carouselPosts)) (import app.ui.listeners.DeferredAction).
// What each kind lacks (compiled into MultiActionCallback against src/main/java and the class path; A.b is a member
// that the build's A does not hold, or holds privately where said): kind 0: HomeViewModel.getFollowers();
// Following.binding is private; BaseHomeFragment.handleResponseStatus$default(). kind 1:
// app.navigation.fragment.FragmentHelper, held by no file; com.gardenor.app.ui.home.profile.posts.Liked (pending).
// kind 2: dto.Session, held by no file; app.navigation.actions.ProfileToPlaylistAction, held by no file;
// UserPosts.getHomeViewModel8(); DisplayPost.getPostId(). kind 4: app.databinding.TabsBinding (pending);
// Player.binding is private.

// imports
import app.databinding.LoadingListBinding;
import app.databinding.TabsBinding;
import directions.StationDirections;
import dto.Session;
import app.hilt.fragments.LikedToSmallProfileAction;
import app.navigation.fragment.FragmentHelper;
import app.navigation.actions.ProfileToPlaylistAction;
import androidx.fragment.app.Fragment;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.LiveType;
import com.gardenor.app.domain.model.PostAction;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.player.Player;
import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.ui.home.profile.followers.Following;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;
import java.util.Collection;
import java.util.UUID;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

         // Expects a Pair whose first element is a ResponseStatus; a null pair is ignored and Unit
         // is still returned.
         case 0:
            /**
             * The cast to Pair runs before the null check, so a null argument passes the cast and
             * is then skipped, while a value of any other type throws ClassCastException here.
             */
            Pair pair = (Pair) obj;
            if (pair != null) {
               // The first element is cast without a null check, so a Pair whose first element is
               // null throws a NullPointerException at the ordinal call below.
               ResponseStatus responseStatus = (ResponseStatus) pair.getFirst();
               // Branches on the enum ordinal, so reordering ResponseStatus constants changes
               // which branch runs; ordinals 0 and 1 get special handling and every other status
               // falls to the default branch.
               int ordinal = responseStatus.ordinal();
               // Every branch casts this target to Following, so this kind must be registered only
               // with a Following screen; any other fragment throws ClassCastException in the
               // first branch it reaches.
               Fragment fragment = this.target;
               switch (ordinal) {
                  // The loading bar is shown only while the followers list is null or empty, so a
                  // refresh over existing rows leaves the list visible without a spinner.
                  case 0:
                     Following following = (Following) fragment;
                     // The followers value is read once, at the moment the status arrives, so the
                     // empty check reflects only what is loaded then and is not re-evaluated when
                     // the list changes later.
                     Collection value = following.getViewModel().getFollowers().getValue();
                     // Visibility 0 is View.VISIBLE, 8 is View.GONE and 4 is View.INVISIBLE
                     // throughout these callbacks.
                     if (value == null || value.isEmpty()) {
                        // The binding is read again at each use instead of being held in a local,
                        // and each read gets its own uninitialized check.
                        LoadingListBinding loadingListBinding = following.binding;
                        if (loadingListBinding == null) {
                           // A binding that was never assigned raises Kotlin's
                           // uninitialized-property error rather than a NullPointerException; the
                           // throw null after it is never reached.
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }
                        loadingListBinding.loadingBar.setVisibility(0);
                     }
                     // The title is hidden whether or not the list was empty, so a loading status
                     // always clears an empty-state title left by an earlier status.
                     LoadingListBinding loadingListBinding2 = following.binding;
                     if (loadingListBinding2 != null) {
                        loadingListBinding2.titleText.setVisibility(8);
                        break;
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                  // Ordinal 1 only hides the loading bar. It touches neither the title nor the
                  // shared status handling, so an empty-state title set earlier stays as it was.
                  case 1:
                     Following following2 = (Following) fragment;
                     LoadingListBinding loadingListBinding3 = following2.binding;
                     if (loadingListBinding3 != null) {
                        loadingListBinding3.loadingBar.setVisibility(8);
                        break;
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                  // For any other status the empty-state title is shown only when no followers are
                  // loaded, and the shared status handling runs in every case.
                  default:
                     // Unlike ordinal 1, this branch reads the followers again, so the empty-state
                     // decision uses the list as it stands when the final status arrives.
                     Following following3 = (Following) fragment;
                     Collection value2 = following3.getViewModel().getFollowers().getValue();
                     if (value2 == null || value2.isEmpty()) {
                        LoadingListBinding loadingListBinding4 = following3.binding;
                        if (loadingListBinding4 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }
                        // The bar is hidden and the title shown together, and only for an empty
                        // list. With rows present, both keep whatever visibility the earlier
                        // statuses gave them.
                        loadingListBinding4.loadingBar.setVisibility(8);
                        LoadingListBinding loadingListBinding5 = following3.binding;
                        if (loadingListBinding5 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }
                        loadingListBinding5.titleText.setVisibility(0);
                     }
                     // The trailing 14 is the default-argument bitmask for the two nulls passed
                     // before it.
                     BaseHomeFragment.handleResponseStatus$default(following3, responseStatus, null, null, 14);
                     // The break leaves the inner status switch only; control then reaches the
                     // shared return Unit below.
                     break;
               }
            }
            return Unit.INSTANCE;
         case 1:
            /**
             * The tapped user arrives as the callback argument; the parameter check throws with
             * the name "it" before any navigation when the argument is null.
             */
            UserDetails userDetails = (UserDetails) obj;
            Intrinsics.checkNotNullParameter(userDetails, "it");
            /**
             * The result of FragmentHelper.actionFor for the Liked target is handed, together with
             * a LikedToSmallProfileAction built from the tapped user, to
             * AppUtils.navigateWithAction, so the destination receives these user details.
             */
            AppUtils.navigateWithAction(FragmentHelper.actionFor((Liked) this.target), new LikedToSmallProfileAction(userDetails));
            return Unit.INSTANCE;
         // The branch taken depends on the ordinal of the post content's action; ordinals 0 and 2
         // do nothing, and an ordinal above 4 throws.
         case 2:
            DisplayPost displayPost = (DisplayPost) obj;
            /**
             * A null post throws here with the name "post", before its content is read.
             */
            Intrinsics.checkNotNullParameter(displayPost, "post");
            /**
             * Content and its action are dereferenced without null checks, so a post with no
             * content, or content with no action, throws a NullPointerException before the switch.
             */
            PostContentResponse content = displayPost.getContent();
            PostAction action = content.getAction();
            int ordinal2 = action.ordinal();
            /**
             * The target is cast before the switch, so even the ordinals that do nothing require a
             * UserPosts screen.
             */
            UserPosts userPosts = (UserPosts) this.target;
            /**
             * Cases 3 and 4 sit below the default label, but Java matches case labels wherever
             * they appear, so ordinals 3 and 4 still reach their own branches and only larger
             * ordinals reach the default.
             */
            switch (ordinal2) {
               case 0:
               case 2:
                  break;
               case 1:
                  HomeViewModel homeViewModel8 = userPosts.getHomeViewModel8();
                  UUID postId = displayPost.getPostId();
                  // A null current playback means nothing is playing, and that always leads to
                  // starting new playback in the else branch.
                  Pair currentPlayback = homeViewModel8.getCurrentPlayback();
                  // Tapping the post that is already current toggles pause and resume instead of
                  // restarting playback; the match compares the playback pair's second element
                  // with the post id string.
                  if (currentPlayback != null && Intrinsics.areEqual(currentPlayback.getSecond(), postId.toString())) {
                     // The playing flag is compared with Boolean.TRUE, so a null or false value
                     // resumes and only a true value pauses.
                     if (Intrinsics.areEqual(userPosts.getMediaViewModel().isPlaying().getValue(), Boolean.TRUE)) {
                        userPosts.getMediaViewModel().pause();
                     } else {
                        userPosts.getMediaViewModel().resume();
                     }
                  } else {
                     // The same id string serves as the key of the current-playback match above
                     // and as part of the media path built below.
                     String uuid = postId.toString();
                     Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                     String username;
                     // For the user's own profile the username comes from the session, and a
                     // missing session or username fails the null checks; for another profile a
                     // missing "user_username" argument quietly skips playback.
                     if (userPosts.requireArguments().getBoolean("is_me")) {
                        Session session = userPosts.getHomeViewModel8().getUserRepository().getSessionStore().getSession();
                        Intrinsics.checkNotNull(session);
                        username = session.getUser().getUsername();
                        Intrinsics.checkNotNull(username);
                     } else {
                        username = userPosts.requireArguments().getString("user_username");
                        if (username == null) {
                           // This break leaves the action switch, not a loop, so control skips
                           // playback and reaches the return Unit after the switch.
                           break;
                        }
                     }
                     // When related content is enabled the media path ignores the username and is
                     // built from "/related" and the post id.
                     MediaId mediaId = userPosts.getHomeViewModel8().isRelatedEnabled()
                           ? new MediaId(4, "/related", uuid, null)
                           : new MediaId("/users/", uuid, username);
                     // Whichever MediaId was chosen, its buildPath result is the only value play
                     // receives besides a null second argument. For example, with related content
                     // off, a post by another user is built from "/users/", the id string and that
                     // user's "user_username" argument.
                     userPosts.getMediaViewModel().play(mediaId.buildPath(), null);
                  }
                  // Ordinal 1 returns here, while ordinals 0, 2, 3 and 4 break out and return
                  // through the shared return at the end.
                  return Unit.INSTANCE;
               default:
                  throw new NoWhenBranchMatchedException();
               // Live posts open as a user live, a user station or a general station, checked in
               // that order.
               case 3:
                  String slug = content.getSlug();
                  // isLiveUser is tested before isPlaylistType, so content for which both are true
                  // opens as USER.
                  LiveType liveType = content.isLiveUser() ? LiveType.USER : content.isPlaylistType() ? LiveType.USER_STATION : LiveType.GENERAL_STATION;
                  // openLive receives the slug as read, with no null check here, together with the
                  // chosen live type and a null third argument.
                  userPosts.openLive(slug, liveType, null);
                  break;
               case 4:
                  // A switch on an enum dereferences its value, so a null content type throws a
                  // NullPointerException before any case is tried.
                  PostContentType contentType = content.getContentType();
                  // Content types with no listed case fall through without navigating.
                  switch (contentType) {
                     case CHANNEL:
                     case ARTIST:
                     case GENRE:
                     case STATION:
                     case PLAYLIST:
                        // All five station-like types go to one destination:
                        // StationDirections.create receives the content slug, the post's station
                        // type and false.
                        AppUtils.navigateFromFragment(userPosts, StationDirections.create(content.getSlug(), displayPost.getStationType(), false));
                        break;
                     case STORE_PLAYLIST:
                        String slug2 = content.getSlug();
                        // The slug is checked under the name "playlistSlug", so a store playlist
                        // with a null slug throws before ProfileToPlaylistAction is created.
                        Intrinsics.checkNotNullParameter(slug2, "playlistSlug");
                        AppUtils.navigateFromFragment(userPosts, new ProfileToPlaylistAction(slug2));
                        break;
                  }
            }
            /**
             * Ordinals 0, 2, 3 and 4 all end here, so the caller receives Unit whether or not any
             * navigation happened.
             */
            return Unit.INSTANCE;
         // Expects a Pair of a fetch-status string and a string resource id; it switches on
         // hashCode, and equals guards against collisions.
         case 4:
            Pair pair2 = (Pair) obj;
            if (pair2 != null) {
               // The status string is cast and hashed without a null check, so a Pair whose first
               // element is null throws a NullPointerException at hashCode.
               String str = (String) pair2.getFirst();
               int hashCode = str.hashCode();
               // The target is cast to Player before the string is matched, so even an unmatched
               // status requires a Player screen.
               Player player = (Player) this.target;
               // The hash selects a case and the equals check inside it confirms the exact string.
               // A different string that shares the hash skips the branch and reaches the break
               // after it, and a string with no case changes nothing.
               switch (hashCode) {
                  case -1993584529:
                     if (str.equals("com.gardenor.app.media.session.FETCH_STATUS.SONGS.LOADING")) {
                        TabsBinding tabsBinding = player.binding;
                        if (tabsBinding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }
                        // Loading shows the spinner on the third tab item and hides the error view
                        // on the first, so a new load replaces an error that was on screen with
                        // the spinner.
                        tabsBinding.thirdItem.loadingView.setVisibility(0);
                        TabsBinding tabsBinding2 = player.binding;
                        if (tabsBinding2 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }
                        tabsBinding2.firstItem.errorView.setVisibility(8);
                        TabsBinding tabsBinding3 = player.binding;
                        if (tabsBinding3 != null) {
                           // While loading, the hidden error text is also reset to a fixed string
                           // resource, so a message left by an earlier error is replaced before
                           // the view can show again.
                           tabsBinding3.firstItem.errorText.setText(player.getString(2132017642));
                           break;
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }
                     }
                     // Reached only when the hash matched but the string did not; no view changes.
                     break;
                  case -1787202053:
                     if (str.equals("com.gardenor.app.media.session.FETCH_STATUS.SONGS.ERROR")) {
                        TabsBinding tabsBinding4 = player.binding;
                        if (tabsBinding4 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }
                        // On error the spinner is made invisible (4) rather than gone, so it keeps
                        // its place in the layout while the error view on the first item becomes
                        // visible.
                        tabsBinding4.thirdItem.loadingView.setVisibility(4);
                        TabsBinding tabsBinding5 = player.binding;
                        if (tabsBinding5 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }
                        tabsBinding5.firstItem.errorView.setVisibility(0);
                        // The second element is read twice, each time cast to Number, so it must
                        // be numeric. For example, 0 or -1 picks the fallback resource, while any
                        // positive id is passed to getString as given.
                        TabsBinding tabsBinding6 = player.binding;
                        if (tabsBinding6 != null) {
                           // A positive second element is used as the error message resource; zero
                           // or less falls back to the default message.
                           tabsBinding6.firstItem.errorText.setText(player.getString(((Number) pair2.getSecond()).intValue() > 0 ? ((Number) pair2.getSecond()).intValue() : 2132018069));
                           break;
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }
                     }
                     break;
                  case 97562422:
                     // Success needs no view change here; the equals result is not used.
                     str.equals("com.gardenor.app.media.session.FETCH_STATUS.SONGS.SUCCESS");
                     break;
               }
            }
            return Unit.INSTANCE;
