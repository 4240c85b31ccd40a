// Piece of TaggedSupplier.java: the kinds 1 of TaggedSupplier, whose targets
// (PlaylistSearchRequest) wait for what the build does not hold (see below). Each case goes back into the switch of TaggedSupplier with its screen,
// together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into TaggedSupplier against src/main/java and the class path; A.b is a member that
// the build's A does not hold, or holds privately where said): kind 1: app.playlist.PlaylistSearchRequest, held by
// no file; app.search.SearchLauncher, held by no file.

// imports
import app.playlist.PlaylistSearchRequest;
import app.search.SearchLauncher;
import kotlin.Unit;

            /**
             * Case 1 casts target to PlaylistSearchRequest and hands it to SearchLauncher.launch,
             * then returns Unit.
             */
            case 1:
                PlaylistSearchRequest this$02 = (PlaylistSearchRequest) this.target;
                /**
                 * The result of getClass is discarded. The call acts as a null check: a null
                 * target throws NullPointerException before launch runs.
                 */
                this$02.getClass();
                SearchLauncher.launch(this$02);
                Unit unit = Unit.INSTANCE;
                return unit;
