/*
 * Runs one of four click actions, chosen by kind, on a target that is cast to match that action.
 * Kinds 0 and 1 expect a PlaylistSongsFragment and kinds 2 and 3 a HomeActivity, so a mismatched
 * target throws ClassCastException.
 */
package com.gardenor.app.ui.home.browse.search

import android.view.View

import com.gardenor.app.ui.home.HomeActivity

class PlaylistSongsFragmentClickHandler(private val kind: Int, private val target: Any) : View.OnClickListener {
	override fun onClick(view: View) {
		when (this.kind) {
			0 -> {
				val playlistSongsFragment = this.target as PlaylistSongsFragment
				// The !! makes the share URL and the title required arguments, while the thumbnail
				// may be null.
				var shareUrl = playlistSongsFragment.requireArguments().getString("com.gardenor.app.ui.browse.SHARE_URL")!!
				var title = playlistSongsFragment.requireArguments().getString("com.gardenor.app.ui.browse.PLAYLIST_TITLE")!!
				playlistSongsFragment.shareItem(shareUrl, title, playlistSongsFragment.requireArguments()
						.getString("com.gardenor.app.ui.browse.PLAYLIST_THUMBNAIL"), true)
			}
			1 -> (this.target as PlaylistSongsFragment).getMediaViewModel().stop()
			2 -> (this.target as HomeActivity).showHome()
			3 -> (this.target as HomeActivity).onBackPressed()
			else -> throw NullPointerException()
		}
	}
}
