/*
 * Rebinds the media bar whenever the now-playing description changes. It rereads the latest
 * description and playback state from the view model instead of using the value passed in.
 */
package media

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.Observer
import app.dto.PostArtist
import com.gardenor.app.ui.home.HomeActivity

/**
 * The item now playing: the media bar shows its title, artist (the description's subtitle), image
 * and play state, and shows or hides as HomeActivity.updateMediaLoadingBar decides. [kind] is the
 * activity's lambda number for it.
 */
class NowPlayingObserver(private val kind: Int, private val activity: HomeActivity) : Observer<MediaDescriptionCompat> {
    override fun onChanged(value: MediaDescriptionCompat) = bindMediaBar(activity)

    companion object {
        // The playback-state observer shares this method, so changes to either value go through
        // one path.
        fun bindMediaBar(activity: HomeActivity) {
            val description = activity.mediaViewModel.nowPlaying.value
            // With no playback state reported yet, the bar gets STATE_NONE.
            val state = activity.mediaViewModel.playbackState.value?.state ?: PlaybackStateCompat.STATE_NONE
            // A missing or blank subtitle yields an empty artist list: a subtitle of only spaces
            // gives no artists, and a subtitle such as "Band" gives one PostArtist.
            val artists = listOfNotNull(description?.subtitle?.toString()?.takeIf { it.isNotBlank() }?.let { PostArtist(it, null, null) })
            activity.binding.mediaBar.bindTrack(ListState(description?.title?.toString(), state, artists))
            activity.binding.mediaBar.bindArtist(description?.iconUri?.toString())
            activity.updateMediaLoadingBar(false, false)
        }
    }
}
