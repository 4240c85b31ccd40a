// Piece of ProfileClickListener.java: the case 1 of ProfileClickListener (CarouselAdapter's
// store row), which waits for what the build does not hold: CarouselAdapter.StoreViewHolder keeps binding and
// onPostItemClicked private, and its CardBinding has no carouselPost. (The default, PostViewHolder's likes, is back:
// the holder's post, likes count, id and likes callback read as getBoundPost(), getLikesCount(), getPid() and
// getOnLikesClicked(); the build's PostViewHolder opens the likes from its own lambda and builds no ProfileClickListener.)
// The case goes back into the switch of ProfileClickListener with the imports it uses; then this file is deleted.

// imports
import android.view.View;
import app.carousel.ui.CarouselAdapter;
import app.dto.CarouselPost;

            case 1:
                /**
                 * The target must be a CarouselAdapter.StoreViewHolder, the same holder type that
                 * CommentClickListener kind 1 handles; any other type throws ClassCastException.
                 */
                CarouselAdapter.StoreViewHolder storeViewHolder = (CarouselAdapter.StoreViewHolder) this.target;
                /**
                 * The post is read from the binding when the click happens, so the callback gets
                 * whatever post the holder shows at that moment.
                 */
                CarouselPost carouselPost = storeViewHolder.binding.carouselPost;
                // A holder with no bound post ignores the click instead of failing.
                if (carouselPost != null) {
                    // FALSE here, where CommentClickListener kind 1 passes TRUE for the same store
                    // holder; the flag tells the two clicks apart.
                    storeViewHolder.onPostItemClicked.invoke(carouselPost, Boolean.FALSE);
                    return;
                }
                /**
                 * Both returns leave the switch, so an unbound holder never falls through into a
                 * later case.
                 */
                return;
