// Piece of FragmentEventHandler2.java (see WORKFLOW.md, 'Pieces A.2'): the default of FragmentEventHandler2, whose target (Live) is not in
// the build yet. Each case goes back into the switch with its screen, together with the imports it uses; then this file is deleted. While they wait, the kind in the build stands as the switch's default; it becomes its case again when the default comes back.

// imports
import com.gardenor.app.ui.home.live.screen.Live;
import kotlin.Unit;

            default:
                ((Live) this.fragment).updateFabIcon();
                return Unit.INSTANCE;
