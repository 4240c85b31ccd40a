// Piece of DeferredProvider.java: the default of DeferredProvider (MediaService.State's
// active flag; case 1, EditStation's alert dialog, is back). MediaService holds no State. It goes back into the switch
// of DeferredProvider.invoke with it, together with the imports it uses; then this file is deleted. While it waits,
// case 0 stands as the switch's default; it becomes case 0 again when the default comes back.

// imports
import com.gardenor.app.ui.home.player.media.MediaService;
import kotlin.Unit;

            /**
             * In the switch's default, the receiver is cast to MediaService.State and its active
             * flag is cleared, and adapter is set to Unit.INSTANCE as the value this case leaves.
             */
            default:
                ((MediaService.State) receiver).active = false;
                adapter = Unit.INSTANCE;
