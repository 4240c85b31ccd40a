/*
 * Switches the follow state of a playlist or channel from a single button, using the button's
 * activated flag to pick the direction. When activated, a click follows at once: it changes the
 * icon and label, adds one to the fragment's followersCount, refreshes the count display, calls
 * the view model's follow use case and then clears the flag. Otherwise a confirmation dialog is
 * built, and only the lambda passed to it reverts the button, calls unfollow and lowers the count.
 * followersCount lives on the fragment and is shared with its display. The button and count change
 * before each use case is called.
 */
package com.gardenor.app.ui.home.browse.search

import android.view.View

import com.gardenor.app.R
import com.google.android.material.button.MaterialButton

import common.app.core.data.util.format.CountFormatter
import common.app.core.domain.usecase.FollowPlaylistUseCase
import common.app.core.domain.usecase.UnfollowPlaylistUseCase
import common.app.core.ui.home.browse.playlist.DismissCallback
import common.app.core.ui.home.browse.playlist.FollowResultCallback
import common.app.core.ui.home.browse.playlist.UnfollowResultCallback

class FollowButtonClickListener(private val button: MaterialButton, private val fragment: PlaylistSongsFragment, private val slug: String, private val isChannel: Boolean) : View.OnClickListener {
	override fun onClick(view: View) {
		if (this.button.isActivated) {
			this.button.setIconResource(R.drawable.ic_check)
			this.button.text = this.fragment.getString(R.string.following)
			this.fragment.followersCount++
			this.fragment.updateFollowersCount()
			this.fragment.getPlaylistSongsViewModel().follow.invoke(FollowPlaylistUseCase.Params(this.slug, this.isChannel), FollowResultCallback.INSTANCE)
			val materialButton = this.button
			// Flipping the flag after the follow call makes the next click take the unfollow
			// branch.
			materialButton.isActivated = !materialButton.isActivated
			return
		}
		var context = this.fragment.requireContext()
		// A missing title argument falls back to the unknown string, so the message always has a
		// name.
		var title = this.fragment.requireArguments().getString("com.gardenor.app.ui.browse.PLAYLIST_TITLE")
		var playlistName = title
		if (title == null)
			playlistName = this.fragment.getString(R.string.unknown)
		var message = this.fragment.getString(R.string.unfollow_from, *arrayOf<Any?>(playlistName))
		var confirmText = this.fragment.getString(R.string.unfollow)
		var cancelText = this.fragment.getString(R.string.unfollow_cancel)
		// Nothing is undone until the dialog runs this lambda.
		CountFormatter.showConfirmDialog(context, message, confirmText, cancelText, {
			this.button.setText(this.fragment.getString(R.string.follow))
			this.button.setIconResource(R.drawable.ic_add)
			this.fragment.getPlaylistSongsViewModel().unfollow.invoke(UnfollowPlaylistUseCase.Params(this.slug, this.isChannel), UnfollowResultCallback.INSTANCE)
			val playlistSongsFragment = this.fragment
			// Clamped so that a count of 0 stays 0 rather than becoming -1.
			playlistSongsFragment.followersCount = Math.max(0L, playlistSongsFragment.followersCount - 1)
			this.fragment.updateFollowersCount()
			val materialButton = this.button
			materialButton.isActivated = !materialButton.isActivated
		}, DismissCallback.INSTANCE)
	}
}
