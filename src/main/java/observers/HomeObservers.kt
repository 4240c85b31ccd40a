/*
 * Three observers that each forward a change to HomeActivity: playback state rebinds the media
 * bar, fetch status refreshes the loading bar, and the live room either updates or hides the
 * banner.
 */
package observers

import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.Observer
import com.gardenor.app.domain.model.LiveResponse
import com.gardenor.app.ui.home.HomeActivity
import media.NowPlayingObserver

// HomeActivity's observers of the player and the live room; [kind] is the activity's lambda number.

/** The session's playback state: the media bar's play/pause state follows it. */
class ConnectionStateListener(private val kind: Int, private val activity: HomeActivity) : Observer<PlaybackStateCompat> {
    /**
     * Shares bindMediaBar with the now-playing observer, which rereads both values from the view
     * model.
     */
    override fun onChanged(value: PlaybackStateCompat) = NowPlayingObserver.bindMediaBar(activity)
}

/** The songs' loading status: the media bar shows while loading, and after it as the item decides. */
class FetchStatusObserver(private val kind: Int, private val activity: HomeActivity) : Observer<Pair<String, Int>> {
    override fun onChanged(value: Pair<String, Int>) {
        // The pair is not read; any status change simply triggers the refresh.
        activity.updateMediaLoadingBar(false, false)
    }
}

/** The live room the user is in: the live banner shows it, and hides when there is none. */
class LiveResponseObserver(private val kind: Int, private val activity: HomeActivity) : Observer<LiveResponse?> {
    override fun onChanged(value: LiveResponse?) {
        // Null calls updateLiveBanner(true); a room rebinds its details from the activity.
        if (value == null) activity.updateLiveBanner(true) else activity.bindLiveRoomDetails()
    }
}
