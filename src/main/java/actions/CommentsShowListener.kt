/*
 * Runs as the comments sheet appears and hands the dialog and the percentage to the activity's
 * setBottomSheetHeight helper.
 */
package actions

import android.content.DialogInterface
import com.gardenor.app.ui.home.comments.CommentsContainer
import com.gardenor.app.utils.setBottomSheetHeight
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Sizes the comments sheet once it shows: [heightPercentage] of the screen, expanded. */
class CommentsShowListener(
    private val container: CommentsContainer,
    private val heightPercentage: Int
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // Needs a BottomSheetDialog; any other dialog makes this cast throw ClassCastException.
        container.requireActivity().setBottomSheetHeight(dialog as BottomSheetDialog, heightPercentage)
    }
}
