/*
 * Sizes the related-posts bottom sheet each time its dialog shows.
 */
package sheet

import android.content.DialogInterface
import com.gardenor.app.ui.home.player.related.RelatedPosts
import com.gardenor.app.utils.setBottomSheetHeight
import com.google.android.material.bottomsheet.BottomSheetDialog

/** RelatedPosts' sheet, once shown: most of the screen high, half of it while collapsed, as the other sheets set theirs. */
class SheetShowListener(private val relatedPosts: RelatedPosts) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // If the fragment is no longer attached, activity is null and nothing is sized; the cast
        // throws for any dialog that is not a BottomSheetDialog.
        relatedPosts.activity?.setBottomSheetHeight(dialog as BottomSheetDialog, 90, false, 50)
    }
}
