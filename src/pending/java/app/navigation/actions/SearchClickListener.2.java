// Piece of SearchClickListener.java: the kinds 1 and 2 of SearchClickListener (kind 3,
// HomeActivity's stop, is back). Kind 1 (BajaSearch's scroll to the live carousel) needs
// app.navigation2.SearchScrollRunnable, held by no file, and SearchViewModel.liveCarouselTrigger; kind 2
// (CarouselAdapter's story) reads StoryViewHolder's binding.carouselPost and onPostItemClicked, which the build's holder
// keeps private or lacks. Each case goes back into the switch of SearchClickListener.onClick with the imports it uses;
// then this file is deleted.

// imports it uses; then this file is deleted.

// imports
import android.view.View;
import app.carousel.ui.CarouselAdapter;
import app.databinding.ListScreenBinding6;
import app.dto.CarouselPost;
import app.navigation2.SearchScrollRunnable;
import com.gardenor.app.ui.home.search.BajaSearch;
import com.gardenor.app.ui.home.viewmodels.SearchViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowImpl;

            case 1:
                /**
                 * Kind 1 needs the BajaSearch screen itself as obj; both the scroll and the view
                 * model come from it.
                 */
                BajaSearch bajaSearch = (BajaSearch) obj;
                /**
                 * The binding is read once into a local, so the null check and the post below see
                 * the same object.
                 */
                ListScreenBinding6 listScreenBinding6 = bajaSearch.binding;
                if (listScreenBinding6 != null) {
                    // The scroll is posted so that it runs after the current layout pass.
                    listScreenBinding6.recyclerView.post(new SearchScrollRunnable(bajaSearch));
                    // The view model is fetched after the scroll is queued, and the trigger reset
                    // below works on its liveCarouselTrigger.
                    searchViewModel = bajaSearch.getSearchViewModel();
                    // Clear the trigger with a compare-and-set retry loop
                    StateFlowImpl triggerFlow;
                    Object value;
                    // The loop retries until the compare-and-set succeeds, so an update from
                    // another thread is not lost. The trigger always ends up null, whatever value
                    // it held.
                    do {
                        // The flow field and its value are read afresh on every pass, so a retry
                        // compares against the latest value rather than a stale one.
                        triggerFlow = searchViewModel.liveCarouselTrigger;
                        value = triggerFlow.getValue();
                        Boolean trigger = (Boolean) value;
                    } while (!triggerFlow.h(value, null));
                    return;
                }
                // Clicking before the binding is set throws instead of being ignored.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                /**
                 * throwUninitializedPropertyAccessException always throws, so this line is never
                 * reached. It only ends the branch for Java, which keeps case 2 from being fallen
                 * into.
                 */
                throw null;
            case 2:
                /**
                 * Kind 2 needs a CarouselAdapter.StoryViewHolder. Its post comes from the binding
                 * at click time and is passed with FALSE, the same flag ProfileClickListener uses
                 * for store rows.
                 */
                CarouselAdapter.StoryViewHolder storyViewHolder = (CarouselAdapter.StoryViewHolder) obj;
                CarouselPost carouselPost = storyViewHolder.binding.carouselPost;
                // A story holder with no bound post ignores the click.
                if (carouselPost != null) {
                    storyViewHolder.onPostItemClicked.invoke(carouselPost, Boolean.FALSE);
                    return;
                }
                return;
