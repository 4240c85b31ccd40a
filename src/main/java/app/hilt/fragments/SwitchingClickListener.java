/*
 * Click listener that ignores both its kind and the clicked view: every click casts the target to
 * LiveSchedule and calls onScheduleClick.
 */
package app.hilt.fragments;

import android.view.View;

import com.gardenor.app.ui.home.live.schedule.LiveSchedule;

public final class SwitchingClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public SwitchingClickListener(int kind, Object obj) {
    this.kind = kind;
    this.target = obj;
  }

  @Override
  public final void onClick(View view) {
   switch (kind){
    default: ((LiveSchedule) target).onScheduleClick();
   }
  }
}
