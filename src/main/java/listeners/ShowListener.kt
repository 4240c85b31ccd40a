/*
 * Once the description bottom sheet is shown, sizes it through the shared setBottomSheetHeight
 * helper on the description's activity.
 */
package listeners

import android.content.DialogInterface
import com.gardenor.app.ui.home.player.description.PlayerDescription
import com.gardenor.app.utils.setBottomSheetHeight
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * PlayerDescription's sheet, once shown: half the screen high and not expanded over it (its
 * callback collapses it again), as the other sheets set their heights (setBottomSheetHeight).
 */
class ShowListener(private val description: PlayerDescription) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // The dialog is cast to BottomSheetDialog, so this listener suits only such dialogs; a
        // description with no activity skips the call.
        description.activity?.setBottomSheetHeight(dialog as BottomSheetDialog, 50, false)
    }
}
