/*
 * Expands the recorder settings bottom sheet when its dialog appears.
 */
package settings

import android.content.DialogInterface
import com.gardenor.app.ui.home.post.add.settings.RecorderSettings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Opens the recorder settings sheet fully expanded once its dialog shows, so every chip group is in view. */
class DialogShowListener(private val settings: RecorderSettings) : DialogInterface.OnShowListener {
    /**
     * The sheet's behavior is available only once the dialog shows, so this waits for it; the safe
     * cast makes any dialog other than a BottomSheetDialog a no-op.
     */
    override fun onShow(dialog: DialogInterface?) {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
