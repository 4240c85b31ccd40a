// Piece of FragmentClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the default of FragmentClickListener, whose
// target (EditStation's image picker) is not in the build yet. It goes back into the switch with its screen, together
// with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.ui.home.station.edit.EditStation;

            default:
                EditStation editStation = (EditStation) baseHomeFragment;
                X3.a_2 builder = new X3.a_2(editStation);
                // 512 * 1024 = 524288, the value set on the builder's j field.
                builder.j = 512 * 1024L;
                builder.h = 500;
                builder.i = 500;
                builder.f = true;
                // The builder result goes to PostActionHandler kind 2, which launches the returned
                // intent.
                builder.b(new PostActionHandler(2, editStation));
                return;
