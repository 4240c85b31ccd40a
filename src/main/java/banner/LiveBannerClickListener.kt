/*
 * Opens the live screen for the room whose details the activity's live view model currently holds.
 */
package banner

import android.view.View
import androidx.core.os.bundleOf
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity

/**
 * A click on the live banner opens the live screen of the room the banner shows.
 */
class LiveBannerClickListener(private val kind: Int, private val activity: HomeActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // With no live details loaded, the click does nothing.
        val liveResponse = activity.liveViewModel.liveResponse.value ?: return
        // Navigation is by destination id, and the live screen reads the details under
        // "liveDetails".
        activity.navController.navigate(R.id.liveFragmentMain, bundleOf("liveDetails" to liveResponse))
    }
}
