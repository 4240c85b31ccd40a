package app.hilt.fragments;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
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
/**
 * Shared callback; kind picks the fragment subtype and payload type, and any mismatch throws
 * ClassCastException.
 */
public final class FragmentEventHandler implements Function1 {
  public final int kind;
  public final Fragment fragment;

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
        ProfileDetails profileDetails = tagPosts.getHomeViewModel().getUserRepository().getPreferences().getProfile();
        // Throws if the profile cache is empty, so this needs a loaded profile.
        Intrinsics.checkNotNull(profileDetails);
        UserDetails user = profileDetails.getUser();
        StationData station = displayPost.toStationData();
        // Song posts open post editing; every other content type opens schedule editing.
        PostMenuActionType postMenuActionType = displayPost.getContent().getContentType() == PostContentType.SONG ? PostMenuActionType.EDIT_POST : PostMenuActionType.EDIT_SCHEDULE;
        PostUploadSource source = PostUploadSource.USER;
        Intrinsics.checkNotNullParameter(postMenuActionType, "actionType");
        Intrinsics.checkNotNullParameter(source, "source");
        PostToPostActionsAction postToPostActionsAction = new PostToPostActionsAction(displayPost.isPostOwner(), postMenuActionType, user, station, displayPost, source);
        AppUtils.navigateWithAction(NavHostFragment.findNavController(tagPosts), postToPostActionsAction);
        return Unit.INSTANCE;
    }
    // Second switch holds kind 5; kinds 6 and above fall through to the share action below.
    switch (kind) {
    }
    DisplayPost displayPost2 = (DisplayPost) p0;
    Intrinsics.checkNotNullParameter(displayPost2, "post");
    FragmentActivity fragmentHost = ((SinglePost) fragment).getActivity();
    // Sharing is skipped when the fragment has no host.
    if (fragmentHost != null) {
      AppUtils.shareContent(fragmentHost, displayPost2.getShareUrl());
    }
    return Unit.INSTANCE;
  }
}
