package app.hilt.fragments;

import android.view.View;

import app.carousel.ui.CarouselAdapter;
import app.dto.CarouselPost;
import app.navigation.fragment.FragmentHelper;

import com.gardenor.app.ui.home.live.schedule.LiveSchedule;
import com.gardenor.app.ui.home.profile.posts.History;

/**
 * One listener class serving several screens; kind selects how target is cast.
 */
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
    // Kind 0: target must be a History fragment; the click goes through its nav controller.
    case 0: FragmentHelper.findNavController((History) target).e(); break;
    case 1:
      CarouselAdapter.BannerViewHolder holder = (CarouselAdapter.BannerViewHolder) target;
      // A holder with no bound post ignores the click.
      CarouselPost post = holder.binding.post;
      if (post != null) {
        holder.onItemClick.invoke(post, Boolean.FALSE);
      }
      break;
    // Any kind other than 0 or 1 treats target as LiveSchedule; a mismatched target throws
    // ClassCastException.
    default: ((LiveSchedule) target).onScheduleClick();
   }
  }
}
