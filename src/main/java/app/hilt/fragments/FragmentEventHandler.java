/*
 * Turns a Fragment into a Kotlin one-argument callback for UI events and request results, with the
 * branch chosen by the kind given at construction. Kind 1 opens the post actions menu from a
 * TagPosts screen. Kind 2 drives a SuspensionAppeal loader and form from a ResponseStatus. Kind 3
 * starts a station live on FeedActionLive. Kind 5 handles the result Triple of a LiveSchedule
 * request. The two switches are tried in order, so a kind found in neither reaches the final path,
 * which shares a SinglePost link. The stored fragment must match its kind or the cast throws.
 */
package app.hilt.fragments;

import android.view.View;
import android.app.Dialog;
import app.callbacks2.ViewActionRunner;
import app.databinding.SettingsFormBinding;
import app.util2.SnackbarAction;
import com.gardenor.app.R;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.creator.SuspensionAppeal;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import app.callbacks2.ViewActionRunner;
import app.databinding.SettingsFormBindingBase;
import app.util2.SnackbarAction;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.live.schedule.LiveSchedule;
import kotlin.Triple;
import schedule.ShowStatusMessageAction;
import kotlin.Unit;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.post.SinglePost;
import com.gardenor.app.utils.AppUtils;
import app.dto.ProfileDetails;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.data.db.entities.PostUploadSource;
import com.gardenor.app.ui.home.post.actions.PostMenuActionType;
import com.gardenor.app.ui.home.profile.posts.TagPosts;
import androidx.navigation.fragment.NavHostFragment;
import com.gardenor.app.ui.home.feed.actions.FeedActionLive;
import com.gardenor.app.ui.home.feed.actions.FeedBeldeTra;
public final class FragmentEventHandler implements Function1 {
  public final int kind;
  public final Fragment fragment;

  /**
   * The kind comes first here, unlike FragmentActionHandler, whose constructor takes the fragment
   * first.
   */
  public FragmentEventHandler(int i, Fragment fragment) {
    this.kind = i;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p0) {
    switch (kind) {
      case 1:
        DisplayPost displayPost = (DisplayPost) p0;
        Intrinsics.checkNotNullParameter(displayPost, "it");
        TagPosts tagPosts = (TagPosts) fragment;
        // A saved profile is required: checkNotNull throws if preferences hold none, so this menu
        // cannot open without it.
        ProfileDetails profileDetails = tagPosts.getHomeViewModel().getUserRepository().getPreferences().getProfile();
        Intrinsics.checkNotNull(profileDetails);
        UserDetails user = profileDetails.getUser();
        StationData station = displayPost.toStationData();
        // Song posts open the edit-post menu; every other content type opens the edit-schedule
        // menu.
        PostMenuActionType postMenuActionType = displayPost.getContent().getContentType() == PostContentType.SONG ? PostMenuActionType.EDIT_POST : PostMenuActionType.EDIT_SCHEDULE;
        PostUploadSource source = PostUploadSource.USER;
        Intrinsics.checkNotNullParameter(postMenuActionType, "actionType");
        Intrinsics.checkNotNullParameter(source, "source");
        // The owner flag, menu type, current user, the post's station view, the post itself and
        // the USER source are bundled into one navigation action.
        PostToPostActionsAction postToPostActionsAction = new PostToPostActionsAction(displayPost.isPostOwner(), postMenuActionType, user, station, displayPost, source);
        AppUtils.navigateWithAction(NavHostFragment.findNavController(tagPosts), postToPostActionsAction);
        return Unit.INSTANCE;
      case 2:
        ResponseStatus responseStatus = (ResponseStatus) p0;
        // A null status is ignored and the dialog and form are left as they are.
        if (responseStatus != null) {
          SuspensionAppeal suspensionAppeal = (SuspensionAppeal) fragment;
          // Branches on the enum's declaration position. Ordinal 0 shows the loader, ordinal 1
          // dismisses it, and every later constant takes the default branch.
          switch (responseStatus.ordinal()) {
            case 0:
              Dialog dialog = suspensionAppeal.fetchingLoader;
              if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fetchingLoader");
                throw null;
              }
              dialog.show();
              break;
            case 1:
              Dialog loadingDialog = suspensionAppeal.fetchingLoader;
              if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fetchingLoader");
                throw null;
              }
              loadingDialog.dismiss();
              break;
            // Default branch: it dismisses the loader, puts the status's own string into labelText
            // and hides the submit button, input, error and helper views. This leaves only the
            // message visible, and each binding read repeats the uninitialized check.
            default:
              Dialog loadingDialog2 = suspensionAppeal.fetchingLoader;
              if (loadingDialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fetchingLoader");
                throw null;
              }
              loadingDialog2.dismiss();
              SettingsFormBinding settingsFormBinding = suspensionAppeal.binding;
              if (settingsFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              String message = suspensionAppeal.getString(responseStatus.getStringId());
              settingsFormBinding.labelText.setText(message);
              SettingsFormBinding settingsFormBinding2 = suspensionAppeal.binding;
              if (settingsFormBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              settingsFormBinding2.labelText.setVisibility(View.VISIBLE);
              SettingsFormBinding settingsFormBinding3 = suspensionAppeal.binding;
              if (settingsFormBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              settingsFormBinding3.submitButton.setVisibility(View.GONE);
              SettingsFormBinding settingsFormBinding4 = suspensionAppeal.binding;
              if (settingsFormBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              settingsFormBinding4.inputLayout.setVisibility(View.GONE);
              SettingsFormBinding settingsFormBinding5 = suspensionAppeal.binding;
              if (settingsFormBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              settingsFormBinding5.errorText.setVisibility(View.GONE);
              SettingsFormBinding settingsFormBinding6 = suspensionAppeal.binding;
              if (settingsFormBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              settingsFormBinding6.helperText.setVisibility(View.GONE);
              // The snackbar's try_again action runs ViewActionRunner kind 1 against this same
              // fragment.
              suspensionAppeal.handleResponseStatus(responseStatus, new SnackbarAction(R.string.try_again, new ViewActionRunner(1, suspensionAppeal)));
              break;
          }
        }
        return Unit.INSTANCE;
    }
    // Reached only when kind is neither 1 nor 2, since both of those branches return.
    switch (kind) {
      case 3:
        StationData stationData = (StationData) p0;
        Intrinsics.checkNotNullParameter(stationData, "it");
        FeedActionLive feedActionLive = (FeedActionLive) fragment;
        // Both fields are set before startLive, which acts on them.
        feedActionLive.actionSelected = FeedBeldeTra.STATION;
        feedActionLive.stationSelected = stationData;
        feedActionLive.startLive();
        return Unit.INSTANCE;
      case 5:
        Triple triple = (Triple) p0;
        if (triple != null) {
          // Only the third element, the status, chooses the branch; the first and second elements
          // are read only in the default branch.
          ResponseStatus responseStatus2 = (ResponseStatus) triple.getThird();
          LiveSchedule liveSchedule = (LiveSchedule) fragment;
          switch (responseStatus2.ordinal()) {
            case 0:
              SettingsFormBindingBase settingsFormBindingBase = liveSchedule.binding;
              if (settingsFormBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              // A hint left from an earlier attempt is hidden as the loader appears.
              settingsFormBindingBase.hintView.setVisibility(View.GONE);
              AlertDialog dialog2 = liveSchedule.loader;
              if (dialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loader");
                throw null;
              }
              dialog2.show();
              break;
            case 1:
              AlertDialog loadingDialog3 = liveSchedule.loader;
              if (loadingDialog3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loader");
                throw null;
              }
              loadingDialog3.dismiss();
              // On ordinal 1 the loader closes and the screen pops itself off the back stack.
              NavHostFragment.findNavController(liveSchedule).navigateUp();
              break;
            default:
              AlertDialog loadingDialog4 = liveSchedule.loader;
              if (loadingDialog4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loader");
                throw null;
              }
              loadingDialog4.dismiss();
              // If the second element equals "invalid_time", the user stays on the form and the
              // first element is shown inline as a CharSequence hint. Any other value goes to
              // handleResponseStatus with a retry snackbar and a ShowStatusMessageAction that
              // receives the whole triple.
              if (Intrinsics.areEqual(triple.getSecond(), "invalid_time")) {
                SettingsFormBindingBase settingsFormBindingBase2 = liveSchedule.binding;
                if (settingsFormBindingBase2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
                }
                CharSequence charSequence = (CharSequence) triple.getFirst();
                TextView hintView = settingsFormBindingBase2.hintView;
                hintView.setText(charSequence);
                hintView.setVisibility(View.VISIBLE);
              } else {
                liveSchedule.handleResponseStatus(responseStatus2, new SnackbarAction(2132018116, new ViewActionRunner(2, liveSchedule)), new ShowStatusMessageAction(liveSchedule, triple));
              }
              break;
          }
        }
        return Unit.INSTANCE;
    }
    // Fallback for every kind not matched in either switch; the post argument must be non-null.
    DisplayPost displayPost2 = (DisplayPost) p0;
    Intrinsics.checkNotNullParameter(displayPost2, "post");
    FragmentActivity fragmentHost = ((SinglePost) fragment).getActivity();
    // getActivity is null once the fragment is detached, and then the share is skipped with no
    // error.
    if (fragmentHost != null) {
      AppUtils.shareContent(fragmentHost, displayPost2.getShareUrl());
    }
    return Unit.INSTANCE;
  }
}
