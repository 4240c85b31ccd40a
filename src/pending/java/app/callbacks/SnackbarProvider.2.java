// Piece of SnackbarProvider.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 1 of SnackbarProvider, whose targets
// (Playlist) are not in the build yet. Each case goes back into the switch of SnackbarProvider with its screen,
// together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.ui.home.playlist.Playlist;

            case 1:
                ((Playlist) baseHomeFragment).buyPlaylist();
                break;
