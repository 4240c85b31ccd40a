/*
 * Handles taps for two kinds of target chosen by kind: 0 means target is a
 * TripleCarouselAdapter.MultilineItemViewHolder, and any other value means a Station. For the
 * holder it reports the bound first post to the holder's callback with false. For the station it
 * either leaves live mode or opens the station thumbnail in a full-screen image viewer.
 */
package app.carousel.ui

import android.util.Log
import android.view.View
import android.widget.ImageView
import app.navigation.actions2.StationCallbackAdapter
import com.gardenor.app.R
import com.gardenor.app.ui.home.station.Station
import com.stfalcon.imageviewer.viewer.builder.BuilderData
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog

/**
 * Shared click listener; [kind] selects which kind of [target] is handled.
 */
class ClickDispatcher(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = target as TripleCarouselAdapter.MultilineItemViewHolder
                val post = holder.binding.firstPost
                post?.let { holder.onPostItemClicked.invoke(it, false) }
            }
            else -> {
                // If stationData is null, startedAt reads as null, so the else branch runs and
                // then stops because thumbnail is null too.
                val station = target as Station
                val stationData = station.homeViewModel10.stationData.value
                if (!stationData?.startedAt.isNullOrBlank()) {
                    station.toggleLive(false)
                } else {
                    val thumbnail = stationData?.thumbnail
                    if (thumbnail != null) {
                        val ctx = station.requireContext()
                        val images = listOf<Any>(thumbnail)
                        // The tapped view must be an ImageView, since it is cast to one to be the
                        // viewer's opening transition; the viewer shows a one-item list holding
                        // the thumbnail.
                        BuilderData(images, StationCallbackAdapter(view)).apply {
                            transitionView = view as ImageView
                        }.run {
                            ImageViewerDialog(ctx, this)
                        }.also { if (images.isEmpty()) { Log.w(ctx.getString(R.string.app_name), "Images list cannot be empty! Viewer ignored."); } else { it.animateOpen = true; it.dialog.show(); } }
                    }
                }
            }
        }
    }
}
