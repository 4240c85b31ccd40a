// Piece of FragmentClickListener.java: the default of FragmentClickListener, whose
// target (EditStation's image picker) wait for what the build does not hold (see below). It goes back into the switch with its screen, together
// with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into FragmentClickListener against src/main/java and the class path; A.b is a
// member that the build's A does not hold, or holds privately where said): the default: X3.* (shrunk), held by no
// file.

// imports
import com.gardenor.app.ui.home.station.edit.EditStation;

            /**
             * The default branch casts the fragment to EditStation, so any other BaseHomeFragment
             * that reaches it fails with a ClassCastException before the builder is made.
             */
            default:
                EditStation editStation = (EditStation) baseHomeFragment;
                X3.a_2 builder = new X3.a_2(editStation);
                // 512 * 1024 = 524288, the value set on the builder's j field.
                builder.j = 512 * 1024L;
                /**
                 * The fields h, i and f are all assigned before b is called, so the builder
                 * already holds every value when it receives the PostActionHandler.
                 */
                builder.h = 500;
                builder.i = 500;
                builder.f = true;
                // The builder result goes to PostActionHandler kind 2, which launches the returned
                // intent.
                builder.b(new PostActionHandler(2, editStation));
                return;
