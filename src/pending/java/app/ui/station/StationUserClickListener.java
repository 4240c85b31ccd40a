/*
 * Click handler that passes the clicked station row's username to the fragment's onUserClick
 * callback.
 */
package app.ui.station;

import android.view.View;

import com.gardenor.app.domain.model.User;

public final class StationUserClickListener implements View.OnClickListener {
  public final StationFragment.ViewHolder holder;

  public final StationFragment fragment;

  public StationUserClickListener(StationFragment.ViewHolder holder, StationFragment fragment) {
    this.holder = holder;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Read when clicked rather than when the listener is built, so it reflects whatever item the
    // holder has at that moment; a null user or username makes the click do nothing.
    User user = this.holder.item.user;
    if (user != null) {
      String channel = user.getUsername();
      if (channel != null) {
        final StationFragment stationFragment = this.fragment;
        stationFragment.onUserClick.invoke(channel);
      }
    }
  }
}
