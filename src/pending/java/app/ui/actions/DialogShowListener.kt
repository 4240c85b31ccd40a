/*
 * Resizes a bottom sheet when it appears. onShow casts the dialog to BottomSheetDialog, which
 * throws for any other dialog type, and passes it with resId and 12 to
 * AppUtils.setBottomSheetHeight. The resize is skipped when the container has no activity.
 */
package app.ui.actions

import android.content.DialogInterface
import com.gardenor.app.ui.home.comments.CommentsContainer
import com.gardenor.app.utils.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogShowListener(
    val container: CommentsContainer,
    val resId: Int
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val dialog = di as BottomSheetDialog
        container.activity?.let {
            AppUtils.setBottomSheetHeight(
                it, dialog, resId, 12)
        }
    }
}
