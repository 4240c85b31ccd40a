/*
 * Swipe-to-refresh handler for UserPosts. On each refresh it first resets the endless scroll
 * listener, then asks the home view model to reload posts for the stored query with both flags
 * true.
 */
package app.hilt.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardenor.app.ui.home.profile.posts.UserPosts;
import scroll.EndlessScrollListener;

public final class PostsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final EndlessScrollListener swipeController;
   public final UserPosts owner;
   public final String query;

   public PostsRefreshListener(EndlessScrollListener swipeController, UserPosts owner, String query) {
      this.swipeController = swipeController;
      this.owner = owner;
      this.query = query;
   }

   @Override
   public final void onRefresh() {
      // The reset runs before the load, so the listener's state is cleared before the reload is
      // requested.
      this.swipeController.resetState();
      this.owner.getHomeViewModel().loadUserPosts(this.query, true, true);
   }
}
