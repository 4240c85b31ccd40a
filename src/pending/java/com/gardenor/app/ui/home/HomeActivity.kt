/*
 * A home screen built on a generic BaseActivity. Its init loads the profile avatar through Glide,
 * opens the account screen from the avatar and starts collecting the live and playlist flows while
 * the activity is started. Flow values reach the activity through small FlowCollector classes that
 * cast each value and call back into it. handlePlaylist throttles the playlist sheet per playlist
 * slug with a stored timestamp, and viewCallback routes taps on the premium and live views.
 */
package com.gardenor.app.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gardenor.app.R
import com.gardenor.app.databinding.ActivityHomeBinding
import com.gardenor.app.domain.model.LiveAttendee
import com.gardenor.app.domain.model.Playlist
import com.gardenor.app.ui.home.live.LiveViewModel
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.gardenor.app.ui.home.viewmodels.PlaylistViewmodel
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeActivity : BaseActivity<ActivityHomeBinding>(){


    private val homeViewModel: HomeViewModel by viewModels()
    private val profileViewModel: ProfileViewModel by viewModels()
    internal val liveViewModel: LiveViewModel by viewModels()
    private val playlistViewModel: PlaylistViewmodel by viewModels()


    private val mediaViewModel: MediaViewModel by viewModels()


    private var shouldReconnect = false

    private val ZERO_INDEX = 0

    /**
     * Hands the base class the inflate function it uses to create binding.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityHomeBinding
        get() = ActivityHomeBinding::inflate

    private fun init() {
        setSystemTheme()

        binding.apply {
            profileViewModel.getProfile(onFailure =  {
                binding.root.snack(it)
            }, onSuccess = { profile ->
                showProgress(false)
                profile?.let {
                    // A null or empty avatar URL leaves the avatar view as it was.
                    if(!it.avatar.isNullOrEmpty()) {
                        Glide.with(this@HomeActivity)
                            .asBitmap()
                            .load(it.avatar)
                            .into(mAvatar)
                        }

                 }

            })
        }

        binding.mAvatar.setOnClickListener {
            it.becomeBouncy()
            Intent(this, AccountActivity::class.java).apply {
                startActivity(this)
            }
        }

        observeLiveViewModel()
        observeMediaViewModel()

    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mediaViewModel.clearDisposables()
        shouldReconnect = true
    }

    /**
     * The mini player gets the first chance to consume back, and the activity's default handling
     * runs only if it declines.
     */
    override fun onBackPressed() {
        if (binding.mMiniplayer.onBackButtonPressedFromActivity()) {
            return
        }
        super.onBackPressed()
    }



    override fun viewCallback(v: View) {
        when(v.id) {
            R.id.mPremium -> {
                showProgress(true)
                if(playlistViewModel.value.currentSong == null || playlistViewModel.value.currentPlaylist == null) {
                    showPlaylistSheet(null)
                    snack("Please select music to play")
                    return
                }

                queryPurchases()

            }
            R.id.mLive -> {
                val url = playlistViewModel.value.currentPlaylist?.icecastBaseUrl
                if(playlistViewModel.value.liveAttendee != null) {
                    bindLiveRoomDetails()
                } else if(url.isNullOrEmpty()) {
                    snack("Not yet started")
                } else {
                    intent = Intent(this, LivePlayerView::class.java)
                    startActivity(intent)
                }



            }
        }
    }


    override fun onCreate(inState: Bundle?) {
        super.onCreate(inState)
        init()
    }

    /**
     * The value is cast to LiveAttendee?, and null emissions are ignored.
     */
    private class LiveAttendeeCollector<T>(private val activity: HomeActivity) : FlowCollector<T?> {
        override suspend fun emit(model: T?) {
            val liveAttendee = model as LiveAttendee?
            if(liveAttendee != null) {
                activity.bindLiveRoomDetails()
            }
        }
    }

    /**
     * Null playlists are passed through as well, and handlePlaylist ignores them.
     */
    private class PlaylistCollector<T>(private val activity: HomeActivity) : FlowCollector<T?> {
        override suspend fun emit(model: T?) {
            val playlist = model as Playlist?
            activity.handlePlaylist(playlist)
        }
    }

    private fun observeLiveViewModel() {
        lifecycleScope.launch {
            // With STARTED as the target state, the block runs while the activity is started,
            // is cancelled when it stops, and starts again on the next start, so collection
            // pauses while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                liveViewModel.liveAttendeeFlow.collect(LiveAttendeeCollector(this@HomeActivity))
            }
        }
    }

    private fun observeMediaViewModel() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    mediaViewModel.playlistFlow.collect(PlaylistCollector(this@HomeActivity))
                }

            }
        }
    }

    /**
     * Per-playlist preference key, so a slug of "calm" gives "playlist_calm".
     */
    private val prefKey = "playlist_%s"


    /**
     * A missing timestamp defaults to 0, so a playlist not seen before always passes the check.
     * With a last show at 1,000,000 ms, the 7,200,000 ms window skips the sheet until the clock
     * passes 8,200,000 ms. The new time is stored before the fetch, so a failed fetch still starts
     * a new window.
     */
    private suspend fun handlePlaylist(playlist: Playlist?) {
        if(playlist == null) return

        // The playlist sheet is offered at most once every two hours per playlist
        val lastShowTime = homeViewModel.getPlaylistPrefs(prefKey.format(playlist.slug), ZERO_INDEX.toLong())

        if(TimeUnit.HOURS.toMillis(2) + lastShowTime >= System.currentTimeMillis()) {
            mediaViewModel.onPlaylistHandled()
            return
        }

        homeViewModel.setPlaylistPrefs(prefKey.format(playlist.slug), System.currentTimeMillis())

        val fetchedPlaylist = playlistViewModel.fetchPlaylist(playlist.slug)
        // The sheet is shown only for a fetched playlist that is not ordered. onPlaylistHandled is
        // called on every non-null path.
        if(fetchedPlaylist != null && !fetchedPlaylist.isOrdered) {
            showPlaylistSheet(playlist)
        }

        mediaViewModel.onPlaylistHandled()
    }


    /**
     * The value is cast to Boolean? and dereferenced with !!, so a null emission throws.
     */
    private class VisibilityCollector<T>(private val activity: HomeActivity) : FlowCollector<T?> {
        override suspend fun emit(model: T?) {
            val visibility = model as Boolean?
            if(visibility!!) {
                activity.binding.mAvatar.visibility = View.VISIBLE
            } else {
                activity.binding.mAvatar.visibility = View.GONE
            }

        }
    }

    private fun observeUtilsViewModel() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.DESTROYED) {
                billingViewModel.getEnabledFlow().collect(VisibilityCollector(this@HomeActivity))
            }
        }
    }
}
