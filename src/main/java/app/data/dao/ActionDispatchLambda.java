/*
 * Wraps a one-argument callback that, when invoked with a DisplayPost, opens the comments
 * destination for that post from the Feed fragment held in target. The post's pid is turned into
 * its string form, passed to ActionFeedToCommentsContainer, and navigation goes through the
 * fragment's NavController.
 */
package app.data.dao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.utils.AppUtils;

import androidx.navigation.fragment.NavHostFragment;
import app.feed.nav.ActionFeedToCommentsContainer;


public final class ActionDispatchLambda implements Function1 {
  public final int kind;
  public final Object target;

  public ActionDispatchLambda(int kind, Object obj) {
    this.kind = kind;
    this.target = obj;
  }

  @Override
  public final Object invoke(Object obj) {
    try {
      Unit unit = Unit.INSTANCE;
      // With only a default branch, every kind value takes this path; kind is stored but does not
      // change the outcome.
      switch (kind) {
        default:
          DisplayPost post2 = (DisplayPost) obj;
          Intrinsics.checkNotNullParameter(post2, "post");
          String uuid = post2.getPid().toString();
          Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
          ActionFeedToCommentsContainer directions = new ActionFeedToCommentsContainer(uuid);
          AppUtils.navigateWithAction(NavHostFragment.findNavController((Feed) this.target), directions);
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
