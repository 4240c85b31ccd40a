// Piece of PostAddedCallback.java: the default of PostAddedCallback, Playlist's play
// (case 0, PostDaoImpl's insert, is back, insertAdapter.g read as insertAndReturnId). It calls
// HomeViewModel.playPost(String, boolean, boolean, Playlist), held by no file (the build plays through
// MediaViewModel.playPost(String)). It goes back into the switch of PostAddedCallback with the imports it uses; then
// this file is deleted.

// Edit's branch stands as the default of the switch meanwhile; it is case 1 again once this default is back.
// imports
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.ui.home.profile.edit.Edit;
import com.gardenor.app.ui.home.profile.edit.EditType;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import app.databinding.EditFieldBinding;
import com.gardenor.app.domain.core.ResponseStatus;
import app.listeners.EditFieldUpdater;
import com.gardenor.app.utils.base.BaseHomeFragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

            /**
             * The default branch plays a post from the Playlist screen held in owner. It takes the
             * post id held in argument and gets the screen's HomeViewModel and domain Playlist. It
             * then asks the view model to play that post within that playlist and returns Unit.
             */
            default:
                ((Integer) obj).intValue();
                Playlist playlist = (Playlist) this.owner;
                HomeViewModel homeViewModel = playlist.getHomeViewModel();
                String str = (String) this.argument;
                /**
                 * The playlist is read from the screen when this branch runs, so playback uses
                 * whatever playlist the screen holds at that moment.
                 */
                com.gardenor.app.domain.model.Playlist playlist2 = playlist.getPlaylist();
                /**
                 * Both flags are passed as false, and playback is scoped to the playlist read just
                 * above.
                 */
                homeViewModel.playPost(str, false, false, playlist2);
                return Unit.INSTANCE;
