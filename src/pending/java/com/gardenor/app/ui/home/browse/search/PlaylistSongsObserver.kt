/*
 * Reacts to a Boolean loading flag by updating part of PlaylistSongsFragment. The view it updates
 * depends on kind. Kind 0 shows the songs progress bar, kind 1 handles the end of an import, kind
 * 2 mirrors the flag onto the swipe refresh spinner, and kind 3 shows or hides the adapter footer.
 * Every kind casts the target to the fragment, and any other kind throws.
 */
package com.gardenor.app.ui.home.browse.search

import android.view.View

import androidx.lifecycle.Observer

import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity

import com.google.gson.Gson

import common.app.core.data.remote.model.UserResponse

class PlaylistSongsObserver(private val kind: Int, private val target: Any) : Observer<Boolean> {
	override fun onChanged(boolIsLoading: Boolean) {
		when (this.kind) {
			0 -> {
				val progress_bar = (this.target as PlaylistSongsFragment).requireView()
					.findViewById<com.google.android.material.progressindicator.LinearProgressIndicator>(R.id.songs_being_added_progress_bar)

				if(boolIsLoading) {
					val songList = (this.target as PlaylistSongsFragment).getPlaylistSongsViewModel().songs.value
					// While loading, the bar shows only if no songs are listed yet; with 20 songs
					// already shown it stays hidden.
					progress_bar.visibility = if (songList == null || songList.isEmpty())
						View.VISIBLE
					else
						View.GONE
				}else{
					progress_bar.visibility = View.GONE
				}

			}
			1 -> if (boolIsLoading) {
				val context = (this.target as PlaylistSongsFragment).requireContext()
				val gson = Gson()
				// Mode 0 is private mode; with no stored JSON or no user inside it, the refresh is
				// skipped.
				val userJson = context.applicationContext.getSharedPreferences("saras_preferences", 0).getString("__user__", null)
				val user = if (userJson != null) gson.fromJson(userJson, UserResponse::class.java).user else null
				if (user != null && user.isLoggedIn) {
					val homeActivity = (this.target as PlaylistSongsFragment).activity as HomeActivity
					homeActivity.refreshUser()
				}
				(this.target as PlaylistSongsFragment).getImportedSongsViewModel().songsImported.value = false
			}
			2 -> {
				(this.target as PlaylistSongsFragment).requireView()
					.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.refresh_playlist_songs)
					.isRefreshing = boolIsLoading
			}
			3 -> {
				val songsAdapter = (this.target as PlaylistSongsFragment).songsAdapter
				val isLoading = songsAdapter.isLoading
				songsAdapter.isLoading = boolIsLoading
				// Comparing with the old flag means the footer changes only on a transition, so
				// two true values in a row add one footer; the adapter flag is set before the
				// footer call.
				if (isLoading != boolIsLoading) {
					if (boolIsLoading) {
						songsAdapter.showFooter(songsAdapter.items)
					} else {
						songsAdapter.hideFooter(songsAdapter.items)
					}
				}
			}
			else -> throw NullPointerException()
		}
	}
}
