// Piece of DeferredProvider.java (see WORKFLOW.md, 'Pieces A.2'): case 1 (EditStation's alert dialog) and the default
// (MediaService.State's active flag). EditStation is in the build, but AppUtils.createAlertDialog is held by no file
// under AppUtils.kt (app.util2.AppUtils, an object, has one), and MediaService holds no State. Each case goes back into
// the switch of DeferredProvider.invoke with it, together with the imports it uses; then this file is deleted. While
// they wait, case 0 stands as the switch's default; it becomes case 0 again when the default comes back.

// imports
import androidx.fragment.app.Fragment;
import com.gardenor.app.ui.home.player.media.MediaService;
import com.gardenor.app.ui.home.station.edit.EditStation;
import com.gardenor.app.utils.AppUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

            case 1:
                // Receiver must be an EditStation for this case, otherwise the cast throws.
                Fragment editStation = (EditStation) receiver;
                String string = editStation.getString(2132018142);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                adapter = AppUtils.createAlertDialog(editStation, string);
                break;
            default:
                ((MediaService.State) receiver).active = false;
                adapter = Unit.INSTANCE;
