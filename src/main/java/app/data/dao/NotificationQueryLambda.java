package app.data.dao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.utils.AppUtils;






/**
 * Kind picks the branch: kind 0 reads every notification group, others handle screen events.
 */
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
        default:
          // The screen is set inactive when the flag is true and active when it is false.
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
