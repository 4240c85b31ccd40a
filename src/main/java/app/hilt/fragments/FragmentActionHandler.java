/*
 * Turns a BaseHomeFragment into a Kotlin one-argument callback. The integer kind passed to the
 * constructor picks what the callback does. Kind 1 navigates from a TagPosts screen to a station.
 * Kind 4 writes a scheduled live post's date and HH:mm time into a LiveSchedule form. Kind 2 shows
 * a suspension reason on a SuspensionAppeal form. Every other kind toggles a like on a SinglePost.
 * Each branch casts both the argument and the stored fragment, so a kind paired with the wrong
 * fragment throws ClassCastException, and every path returns Unit.INSTANCE.
 */
package app.hilt.fragments;

import app.databinding.SettingsFormBinding;
import app.dto.CreatorApplyResponse;
import com.gardenor.app.ui.home.creator.SuspensionAppeal;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.dto.ScheduledLivePostResponse;
import app.databinding.SettingsFormBindingBase;
import com.gardenor.app.ui.home.live.schedule.LiveSchedule;
import java.text.SimpleDateFormat;
import java.util.Locale;
import com.gardenor.app.utils.AppUtils;
import kotlin.Unit;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.post.SinglePost;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;
import com.gardenor.app.utils.base.BaseHomeFragment;

import java.util.UUID;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.profile.posts.TagPosts;
import com.gardenor.app.utils.AppUtils;
import androidx.navigation.fragment.NavHostFragment;

public final class FragmentActionHandler implements Function1 {
  /**
   * Chooses the branch in invoke; any value other than 1, 4 and 2 takes the like-toggle path at
   * the end.
   */
  public final int kind;
  public final BaseHomeFragment fragment;

  /**
   * The fragment is stored as given; each branch casts it to the concrete screen type its kind
   * expects.
   */
  public FragmentActionHandler(BaseHomeFragment baseHomeFragment, int i) {
    this.kind = i;
    this.fragment = baseHomeFragment;
  }

  @Override
  public final Object invoke(Object p0) {
    switch (kind) {
      case 1:
        // Kind 1 needs a non-null station; checkNotNullParameter throws on null before any
        // navigation happens.
        StationData stationData = (StationData) p0;
        Intrinsics.checkNotNullParameter(stationData, "it");
        PostToSmallStationAction postToSmallStationAction = new PostToSmallStationAction(stationData);
        AppUtils.navigateWithAction(NavHostFragment.findNavController((TagPosts) fragment), postToSmallStationAction);
        return Unit.INSTANCE;
      case 4:
        ScheduledLivePostResponse scheduledLivePostResponse = (ScheduledLivePostResponse) p0;
        // A null response is ignored and the form keeps its old text, but Unit is still returned.
        if (scheduledLivePostResponse != null) {
          long time = scheduledLivePostResponse.getDate().getTime();
          LiveSchedule liveSchedule = (LiveSchedule) fragment;
          // Saved on the fragment first, because the time label below is formatted from this field
          // and not from the local value.
          liveSchedule.scheduledTime = time;
          SettingsFormBindingBase settingsFormBindingBase = liveSchedule.binding;
          // Reading binding before the fragment has set it throws
          // UninitializedPropertyAccessException naming the property, not a bare
          // NullPointerException.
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
          // 24-hour pattern with the US locale, so a time of 14:05 in the device's default time
          // zone shows as "14:05".
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.US);
          String timeStr = simpleDateFormat.format(Long.valueOf(scheduledTime));
          Intrinsics.checkNotNullExpressionValue(timeStr, "format(...)");
          settingsFormBindingBase2.labelView.setText(timeStr);
        }
        return Unit.INSTANCE;
      case 2:
        CreatorApplyResponse creatorApplyResponse = (CreatorApplyResponse) p0;
        // A null appeal response leaves errorText unchanged.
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
    }
    // Shared fallthrough for every kind not matched above; the post argument must be non-null.
    DisplayPost displayPost = (DisplayPost) p0;
    Intrinsics.checkNotNullParameter(displayPost, "post");
    SinglePost singlePost = (SinglePost) fragment;
    HomeViewModel homeViewModel = singlePost.getHomeViewModel();
    UUID id = displayPost.getPid();
    boolean isLiked = displayPost.getLiked();
    // The home view model receives the current liked flag, while the media view model below
    // receives its negation. For example, a post that is liked now sends true here and false
    // there.
    homeViewModel.toggleLike(id, isLiked);
    MediaViewModel mediaViewModel = singlePost.getMediaViewModel();
    String idString = id.toString();
    Intrinsics.checkNotNullExpressionValue(idString, "toString(...)");
    mediaViewModel.updateLike(idString, !isLiked, false);
    return Unit.INSTANCE;
  }
}
