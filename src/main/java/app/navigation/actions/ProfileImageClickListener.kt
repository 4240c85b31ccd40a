/*
 * Click listener for a profile image. A non-blank userId makes the profile join a user live room
 * under userName, or an empty name when that is null. Otherwise a non-blank imageUrl opens a
 * full-screen viewer for that one image, animated from the clicked view, which must be an
 * ImageView. Blank values for both do nothing.
 */
package app.navigation.actions

import android.view.View
import android.widget.ImageView
import com.gardenor.app.domain.model.LiveType
import com.gardenor.app.ui.home.profile.Profile
import com.stfalcon.imageviewer.StfalconImageViewer

class ProfileImageClickListener(
    val userId: String?,
    val imageUrl: String?,
    val profile: Profile,
    val userName: String?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if ((userId != null) && !userId.isBlank()) {
            profile.joinLiveRoom(userName.orEmpty(),LiveType.USER,null)
        } else if ((imageUrl != null) && !imageUrl.isBlank()) {
            val context = profile.requireContext()
            val urls = listOf(imageUrl)
            val adapter = PlayerImageAdapter(view)
            // Full-screen viewer, animated from the tapped image
            StfalconImageViewer.Builder(context, urls, adapter)
                .withTransitionFrom(view as ImageView)
                .show()
        }
    }
}
