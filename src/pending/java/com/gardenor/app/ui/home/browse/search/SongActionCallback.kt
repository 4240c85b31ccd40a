/*
 * Runs the fragment action for a song passed from the adapter. For 0 it sets the share message
 * only when the parent is a ParentToolbarFragment, and for 1 it builds the options sheet from
 * songId.
 */
package com.gardenor.app.ui.home.browse.search

import com.gardenor.app.R
import com.gardenor.app.data.remote.model.Song
import com.gardenor.app.ui.home.HomeActivity

// whichAction 0: song clicked, 1: song options menu opened
class SongActionCallback(private val whichAction: Int, private val fragment: SearchSongFragment) : (Song) -> Unit {
    override fun invoke(song: Song) {
        // Any code other than 0 or 1 throws IllegalStateException, and case 0 casts the host to
        // HomeActivity without a check.
        when (whichAction) {
            0 -> {
                (fragment.activity as HomeActivity).setBottomBarVisible(false)
                (fragment.parentFragment as? ParentToolbarFragment)?.setShareMessage("type: song | media_id: SingleSong:${song.id}")
            }
            1 -> BottomSheetFactory.create(fragment, song.songId, AnalyticsSource.GENERAL_SEARCH_SONG_ITEM, null)

                    .show(fragment.childFragmentManager, fragment.getString(R.string.song_item_bottom_sheet_tag))
            else -> error("wrong input")
        }
    }

}
