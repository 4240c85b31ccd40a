// Piece of TaggedSupplier.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 1 of TaggedSupplier, whose targets
// (PlaylistSearchRequest) are not in the build yet. Each case goes back into the switch of TaggedSupplier with its screen,
// together with the imports it uses; then this file is deleted.

// imports
import app.playlist.PlaylistSearchRequest;
import app.search.SearchLauncher;
import kotlin.Unit;

            case 1:
                PlaylistSearchRequest this$02 = (PlaylistSearchRequest) this.target;
                this$02.getClass();
                SearchLauncher.launch(this$02);
                Unit unit = Unit.INSTANCE;
                return unit;
