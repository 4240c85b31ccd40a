// Piece of SwitchingClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0, 1 of SwitchingClickListener, whose targets
// (other screens) are not in the build yet. Each case goes back into the switch of SwitchingClickListener with its screen,
// together with the imports it uses; then this file is deleted.

// imports
import app.carousel.ui.CarouselAdapter;
import app.dto.CarouselPost;
import app.navigation.fragment.FragmentHelper;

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
