/*
 * Chooses between two UI callbacks by kind. Kind 2 takes a DisplayPost from a SearchResult
 * fragment and navigates to the post actions screen with the stored user's profile, the post's
 * station data and an edit action type. Any other kind takes a Boolean from the Feed fragment and
 * sets the home view model's ask-before-queue flag to its inverse.
 */
package app.data.dao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.data.db.entities.PostUploadSource;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.post.actions.PostMenuActionType;
import com.gardenor.app.ui.home.search.SearchResult;
import app.dto.ProfileDetails;
import app.navigation2.SearchToPostActionsAction;
import androidx.navigation.fragment.NavHostFragment;






public final class NotificationQueryLambda implements Function1 {
  public final int kind;
  public final Object target;

  public NotificationQueryLambda(int kind, Object obj) {
    this.kind = kind;
    this.target = obj;
  }

  @Override
  public final Object invoke(Object obj) {
    try {
      Unit unit = Unit.INSTANCE;
      switch (kind) {
        case 2:
          DisplayPost post2 = (DisplayPost) obj;
          Intrinsics.checkNotNullParameter(post2, "it");
          SearchResult searchResult = (SearchResult) this.target;
          // The stored profile must be present: checkNotNull throws if the preferences hold no
          // profile, so navigation never starts without a user.
          ProfileDetails profile = searchResult.getHomeViewModel().getUserRepository().getPreferences().getProfile();
          Intrinsics.checkNotNull(profile);
          UserDetails user = profile.getUser();
          StationData stationData = post2.toStationData();
          // Only SONG content gets EDIT_POST; any other content type gets EDIT_SCHEDULE.
          PostMenuActionType actionType = post2.getContent().getContentType() == PostContentType.SONG ? PostMenuActionType.EDIT_POST
              : PostMenuActionType.EDIT_SCHEDULE;
          PostUploadSource source = PostUploadSource.USER;
          Intrinsics.checkNotNullParameter(actionType, "actionType");
          Intrinsics.checkNotNullParameter(source, "source");
          // The upload source is always USER on this path, and post ownership comes from the post
          // itself.
          SearchToPostActionsAction editDirections = new SearchToPostActionsAction(post2.isPostOwner(), actionType, user, stationData, post2, source);
          AppUtils.navigateWithAction(NavHostFragment.findNavController(searchResult), editDirections);
          return unit;
        default:
          // The flag is the negation of the argument: false sets askBeforeQueue to true and true
          // sets it to false; a null argument fails on unboxing.
          if (!((Boolean) obj).booleanValue()) {
            ((Feed) this.target).getHomeViewModel().setAskBeforeQueue(true);
          } else {
            ((Feed) this.target).getHomeViewModel().setAskBeforeQueue(false);
          }
          return unit;
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
