// Piece of FragmentClickHandler.java (see WORKFLOW.md, 'Pieces A.2'): the default of FragmentClickHandler, whose target (EditStation) is
// not in the build yet. Each case goes back into the switch with its screen, together with the imports it uses; then this file is deleted. While they wait, Library's case 0 stands as the switch's default; it becomes case 0 again when the default comes back.

// imports
import kotlin.jvm.internal.Intrinsics;
import com.gardenor.app.ui.home.station.edit.EditStation;

            default:
                EditStation editStation = (EditStation) this.target;
                // Fails on a null view before forwarding it.
                Intrinsics.c(v);
                editStation.onEditFieldClick(v);
