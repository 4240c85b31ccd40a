package app.hilt.fragments;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.databinding.SettingsFormBinding;
import app.databinding.SettingsFormBindingBase;
import app.dto.CreatorApplyResponse;
import app.dto.ScheduledLivePostResponse;
import app.navigation.fragment.FragmentHelper;
import state.ListState;
import stations.JoinedStationAction;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.StationType;
import com.gardenor.app.ui.home.creator.SuspensionAppeal;
import com.gardenor.app.ui.home.live.schedule.LiveSchedule;
import com.gardenor.app.ui.home.post.SinglePost;
import com.gardenor.app.ui.home.profile.posts.History;
import com.gardenor.app.ui.home.profile.posts.TagPosts;
import com.gardenor.app.ui.home.station.joined.JoinedStations;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.UUID;

/**
 * Shared callback; kind picks the fragment subtype and payload type, and any mismatch throws
 * ClassCastException.
 */
public final class FragmentActionHandler implements Function1 {
  public final int kind;
  public final BaseHomeFragment fragment;

  public FragmentActionHandler(BaseHomeFragment baseHomeFragment, int i) {
    this.kind = i;
    this.fragment = baseHomeFragment;
  }

  @Override
  public final Object invoke(Object p0) {
    switch (kind) {
      case 0:
        ListState listState = (ListState) p0;
        History history = (History) fragment;
        // State is stored before loading so loadPosts reads the new list state.
        history.getHomeViewModel5().listState = listState;
        history.getHomeViewModel5().loadPosts("history");
        return Unit.INSTANCE;
      case 1:
        StationData stationData = (StationData) p0;
        Intrinsics.checkNotNullParameter(stationData, "it");
        PostToSmallStationAction postToSmallStationAction = new PostToSmallStationAction(stationData);
        AppUtils.navigateWithAction(FragmentHelper.findNavController((TagPosts) fragment), postToSmallStationAction);
        return Unit.INSTANCE;
      case 2:
        CreatorApplyResponse creatorApplyResponse = (CreatorApplyResponse) p0;
        // A null response is ignored; a null binding after that throws.
        if (creatorApplyResponse != null) {
          SettingsFormBinding settingsFormBinding = ((SuspensionAppeal) fragment).binding;
          if (settingsFormBinding != null) {
            settingsFormBinding.errorText.setText(creatorApplyResponse.getInactiveReason());
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
        }
        return Unit.INSTANCE;
      case 3:
        StationData stationData2 = (StationData) p0;
        Intrinsics.checkNotNullParameter(stationData2, "it");
        // Only id, category and joined flag are passed on, not the whole station.
        String stationId = stationData2.getStationId();
        StationType stationType = stationData2.getCategory();
        boolean isJoined = stationData2.isJoined();
        Intrinsics.checkNotNullParameter(stationId, "stationId");
        Intrinsics.checkNotNullParameter(stationType, "category");
        JoinedStationAction joinedStationAction = new JoinedStationAction(stationId, stationType, isJoined);
        AppUtils.navigateWithAction(FragmentHelper.findNavController((JoinedStations) fragment), joinedStationAction);
        return Unit.INSTANCE;
      case 4:
        ScheduledLivePostResponse scheduledLivePostResponse = (ScheduledLivePostResponse) p0;
        if (scheduledLivePostResponse != null) {
          // Stored on the fragment first so the time label reads it back below.
          long time = scheduledLivePostResponse.getScheduledAt().getTime();
          LiveSchedule liveSchedule = (LiveSchedule) fragment;
          liveSchedule.scheduledTime = time;
          SettingsFormBindingBase settingsFormBindingBase = liveSchedule.binding;
          if (settingsFormBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          String date = AppUtils.formatDate(time);
          settingsFormBindingBase.titleView.setText(date);
          SettingsFormBindingBase settingsFormBindingBase2 = liveSchedule.binding;
          if (settingsFormBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          long scheduledTime = liveSchedule.scheduledTime;
          // Fixed US locale keeps digits and the 24-hour format independent of device settings.
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.US);
          String timeStr = simpleDateFormat.format(Long.valueOf(scheduledTime));
          Intrinsics.checkNotNullExpressionValue(timeStr, "format(...)");
          settingsFormBindingBase2.labelView.setText(timeStr);
        }
        return Unit.INSTANCE;
    }
    // Kinds 5 and above all fall through to the like toggle for SinglePost.
    DisplayPost displayPost = (DisplayPost) p0;
    Intrinsics.checkNotNullParameter(displayPost, "post");
    SinglePost singlePost = (SinglePost) fragment;
    HomeViewModel homeViewModel = singlePost.getHomeViewModel();
    UUID id = displayPost.id;
    boolean isLiked = displayPost.isLiked;
    // isLiked is the state before the tap; the media model gets the negated value, e.g. a liked
    // post becomes unliked there.
    homeViewModel.likePost(id, isLiked, true);
    MediaViewModel mediaViewModel = singlePost.getMediaViewModel();
    String idString = id.toString();
    Intrinsics.checkNotNullExpressionValue(idString, "toString(...)");
    mediaViewModel.updateLike(idString, !isLiked, false);
    return Unit.INSTANCE;
  }
}
