// Piece of EditClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 1, 2 of EditClickListener, whose targets
// (Library, EditStation) are not in the build yet. Each case goes back into the switch of EditClickListener with its screen,
// together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.ui.home.settings.library.Library;
import com.gardenor.app.ui.home.station.edit.EditStation;
import app.navigation.fragment.FragmentHelper;

            case 1:
                FragmentHelper.findNavController((Library) this.fragment).navigateBack();
                return;
            case 2:
                FragmentHelper.findNavController((EditStation) this.fragment).navigateBack();
                return;
