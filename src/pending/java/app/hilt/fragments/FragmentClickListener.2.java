// Piece of FragmentClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the kind 1 and the default of FragmentClickListener, whose
// targets (UserStations, EditStation) are not in the build yet. Each case goes back into the switch with its screen, together with the imports it uses; then this file is deleted. While they wait, the kind in the build stands as the switch's default; it becomes its case again when the default comes back.

// imports
import com.gardenor.app.ui.home.profile.stations.UserStations;
import com.gardenor.app.ui.home.station.edit.EditStation;

            case 1:
                ((UserStations) baseHomeFragment).handleCreatorStatus();
                return;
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
