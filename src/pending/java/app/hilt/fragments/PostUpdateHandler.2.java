// Piece of PostUpdateHandler.java: kind 1, BajaSearch's view-more flag. BajaSearch is
// in the build, but its resultsAdapter is a private lazy and it builds no PostUpdateHandler. It goes back into
// PostUpdateHandler's switch once BajaSearch exposes it, together with the imports it uses; then this file is deleted.

// imports
import app.carousel.ui.CarouselAdapter2;
import com.gardenor.app.ui.home.search.BajaSearch;
import kotlin.Unit;

            /**
             * Applies a view-more flag from BajaSearch to its results carousel adapter, resolving
             * the adapter through its lazy value on each call.
             */
            case 1:
                Boolean bool = (Boolean) obj;
                // A null flag leaves the view-more state unchanged.
                if (bool != null) {
                    ((CarouselAdapter2) ((BajaSearch) this.fragment).resultsAdapter.getValue()).setViewMoreVisible(bool);
                }
                return Unit.INSTANCE;
