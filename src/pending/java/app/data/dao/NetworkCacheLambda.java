/*
 * Bundles three callbacks selected by kind. Kind 0 reads the cached network response for the
 * request string held in target and returns a NetworkCache or null. Kind 1 flips a saved post's
 * like through the Saved fragment's home and media view models. Any other kind navigates from a
 * SearchResult fragment to a small profile built from UserDetails.
 */
package app.data.dao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;
import com.gardenor.app.utils.AppUtils;

import java.util.UUID;

import mapper.UserMapper;

import app.model.NetworkCache;

import app.navigation2.SearchToSmallProfileAction;

public final class NetworkCacheLambda implements Function1 {
  public final int kind;
  public final Object target;

  public NetworkCacheLambda(int kind, Object obj) {
    this.kind = kind;
    this.target = obj;
  }

  @Override
  public final Object invoke(Object obj) {
    try {
      Unit unit = Unit.INSTANCE;
      switch (kind) {
        case 0:
          String str = (String) this.target;
          c1.a_2 _connection = (c1.a_2) obj;
          Intrinsics.checkNotNullParameter(_connection, "_connection");
          String sql = "SELECT * FROM network_cache WHERE request=?";
          c1.c_2 prepare = _connection.e1(sql);
          // Stays null unless the row check below succeeds, so a cache miss returns null rather
          // than throwing.
          NetworkCache networkCache = null;
          try {
            prepare.T(1, str);
            // All three column indexes are resolved by name before any row value is read.
            int columnIndexOrThrow = I9.g_2.e(prepare, "request");
            int columnIndexOrThrow2 = I9.g_2.e(prepare, "last_updated");
            int columnIndexOrThrow3 = I9.g_2.e(prepare, "data");
            if (prepare.Y0()) {
              String request = prepare.s0(columnIndexOrThrow);
              long lastUpdated = prepare.S(columnIndexOrThrow2);
              String data = prepare.s0(columnIndexOrThrow3);
              // The constructor takes lastUpdated first, then request and data, which is not the
              // column order.
              networkCache = new NetworkCache(lastUpdated, request, data);
            }
          } finally {
            // The statement is closed in finally, so it is released on a miss, a hit, or an
            // exception while reading.
            prepare.close();
          }
          return networkCache;
        case 1:
          DisplayPost post = (DisplayPost) obj;
          Intrinsics.checkNotNullParameter(post, "post");
          Saved saved = (Saved) this.target;
          HomeViewModel homeViewModel = saved.getHomeViewModel();
          UUID postId = post.postId;
          boolean isLiked = post.liked;
          // toggleSavedLike gets the current liked value while updateLikeState gets !isLiked, so a
          // liked post (true) is sent to the media view model as false.
          homeViewModel.toggleSavedLike(postId, isLiked, false);
          MediaViewModel mediaViewModel = saved.getMediaViewModel();
          String uuid = postId.toString();
          Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
          mediaViewModel.updateLikeState(uuid, !isLiked, false);
          return unit;
        default:
          UserDetails details = (UserDetails) obj;
          Intrinsics.checkNotNullParameter(details, "userDetails");
          // UserMapper builds the navigation action from the user details, and navigation runs
          // from the SearchResult fragment in target.
          SearchToSmallProfileAction profileAction = UserMapper.toProfileAction(details);
          AppUtils.navigateWithAction(K0.c_2.b((SearchResult) this.target), profileAction);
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
