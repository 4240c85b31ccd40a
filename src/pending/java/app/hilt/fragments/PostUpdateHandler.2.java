// Piece of PostUpdateHandler.java (see WORKFLOW.md, 'Pieces A.2'): the kind 1 (BajaSearch) of PostUpdateHandler, whose screen is not in the build yet. It goes back into PostUpdateHandler's switch with its
// screen, together with the imports it uses; then this file is deleted.

// imports
import app.carousel.ui.CarouselAdapter2;
import com.gardenor.app.ui.home.search.BajaSearch;
import kotlin.Unit;

            case 1:
                Boolean bool = (Boolean) obj;
                // A null flag leaves the view-more state unchanged.
                if (bool != null) {
                    ((CarouselAdapter2) ((BajaSearch) this.fragment).resultsAdapter.getValue()).setViewMoreVisible(bool);
                }
                return Unit.INSTANCE;
