/*
 * Handles a selected SongItem, with kind choosing between playing it and opening its options
 * sheet. Kind 0 compares the item with the activity's pending URL and position, and then plays
 * from the item, or stops playback when it is the pending song itself. Kind 1 works out an
 * analytics source and a container type from the fragment's ownership and playlist type. It then
 * builds the bottom sheet through BottomSheetFactory and shows it. Any other kind throws.
 */
package com.gardenor.app.ui.home.browse.search

import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity

import common.app.core.media.source.LinkMetadata
import common.app.core.ui.home.browse.playlist.AnalyticsSource
import common.app.core.ui.home.browse.playlist.BottomSheetFactory
import common.app.core.ui.home.browse.playlist.SongItem
import common.app.core.ui.home.shared.ContainerType

class SongItemAction(private val kind: Int, private val target: Any) : Function1<SongItem, Unit> {
	override
	fun invoke(songItem: SongItem): Unit {


		when (this.kind) {
			0 -> {
				val playlistSongsFragment = this.target as PlaylistSongsFragment
				val homeActivity =
					playlistSongsFragment.activity as? HomeActivity
				if (homeActivity != null) {
					// With no pending URL the metadata is null, so the item plays normally.
					val linkMetadata: LinkMetadata? = homeActivity.pendingUrl?.let {
						val metadata = LinkMetadata()
						metadata.setUrl(it)
						metadata
					}
					val pendingSourceId = linkMetadata?.id
					val pendingPosition = homeActivity.pendingPosition
					if (pendingSourceId != null && pendingPosition != null && pendingSourceId == songItem.sourceId) {
						// The same source at another position plays from this item; the same
						// position stops playback and hides the toolbar.
						if (pendingPosition != songItem.position) {
							// The index is position minus one, so the item at position 3 passes 2.
							playlistSongsFragment.playPlaylist(songItem.position - 1)
						} else {
							playlistSongsFragment.getMediaViewModel().stop()
							homeActivity.setToolbarVisible(false)
						}
						return Unit
					}
					playlistSongsFragment.playPlaylist(songItem.position - 1)
					return Unit
				}
				return Unit
			}
			1 -> {
				var isPlaylistOwner = (this.target as PlaylistSongsFragment).isUserOrChannelPlaylist && (this.target as PlaylistSongsFragment).isPlaylistOwner
				val playlistOwner = (this.target as PlaylistSongsFragment).isPlaylistOwner
				// Station and artist playlists count here, so an owner of one gets the
				// user/channel source even when the first test fails.
				var stationType = (this.target as PlaylistSongsFragment).playlistTypeId == R.string.type_station_text || (this.target as PlaylistSongsFragment).playlistTypeId == R.string.type_artist_text
				val source = if(isPlaylistOwner) {
					AnalyticsSource.USR_CHN_SONG_ITEM
				}else
					if(playlistOwner && stationType){
						AnalyticsSource.USR_CHN_SONG_ITEM
					}else
					{
						AnalyticsSource.GENERAL_PLAYLIST_SONG_ITEM
					}
				// Channel, artist and station types map to STATION, a user playlist maps to
				// PLAYLIST, and any other type gives null.
				val containerType: ContainerType? = when ((this.target as PlaylistSongsFragment).playlistTypeId) {
					R.string.type_channel_text, R.string.type_artist_text, R.string.type_station_text -> {
						ContainerType.STATION
					}
					R.string.type_user_playlist_text -> {
						ContainerType.PLAYLIST
					}
					else -> {
						null
					}
				}
				BottomSheetFactory.create((this.target as PlaylistSongsFragment),
					songItem,
					source,
					containerType
				).show(
					(this.target as PlaylistSongsFragment).parentFragmentManager,
					(this.target as PlaylistSongsFragment).getString(R.string.song_item_bottom_sheet_tag)
				)
				return Unit
			}
			else -> throw NullPointerException()
		}
	}
}
