/*
 * Supplies tab titles to a TabLayoutMediator, loading string resources through the followers
 * container.
 */
package app.ui.listeners;

import com.gardenor.app.ui.home.profile.followers.FollowersContainer;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabLabelConfigurer implements TabLayoutMediator.TabConfigurationStrategy {
   public final FollowersContainer container;

   public TabLabelConfigurer(FollowersContainer container) {
      this.container = container;
   }

   @Override
   public final void onConfigureTab(TabLayout.Tab tab, int position) {
      // Position 0 gets one resource and every other position gets the second, so a third tab
      // would repeat the second label.
      tab.setText(this.container.getString(position == 0 ? 2132017550 : 2132017552));
   }
}
