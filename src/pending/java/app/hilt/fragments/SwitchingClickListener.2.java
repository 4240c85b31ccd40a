// Piece of SwitchingClickListener.java: the kinds 0, 1 of SwitchingClickListener, whose targets
// (other screens) wait for what the build does not hold (see below). Each case goes back into the switch of SwitchingClickListener with its screen,
// together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into SwitchingClickListener against src/main/java and the class path; A.b is a
// member that the build's A does not hold, or holds privately where said): kind 0: History, held by no file. kind 1:
// BannerViewHolder.binding is private; PostItemBinding.post; BannerViewHolder.onItemClick.

// imports
import app.carousel.ui.CarouselAdapter;
import app.dto.CarouselPost;
import app.navigation.fragment.FragmentHelper;

    /**
     * Handles a click by kind. Kind 0 calls e() on the nav controller of a History screen. Kind 1
     * forwards the post bound to a carousel BannerViewHolder to its onItemClick callback, with
     * FALSE as the second argument.
     */
    case 0: FragmentHelper.findNavController((History) target).e(); break;
    case 1:
      CarouselAdapter.BannerViewHolder holder = (CarouselAdapter.BannerViewHolder) target;
      // A holder with no bound post ignores the click.
      CarouselPost post = holder.binding.post;
      if (post != null) {
        // onItemClick receives the bound post together with Boolean.FALSE on every click that
        // reaches it.
        holder.onItemClick.invoke(post, Boolean.FALSE);
      }
      break;
    // Any kind other than 0 or 1 treats target as LiveSchedule; a mismatched target throws
    // ClassCastException.
