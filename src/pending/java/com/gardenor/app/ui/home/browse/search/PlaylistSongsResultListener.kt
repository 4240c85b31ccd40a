/*
 * Takes an activity result, casts it to a list of SongItem, and passes an ImportSongsTask built
 * from it, together with the fragment's coroutineScope, to b.K0.
 */
package com.gardenor.app.ui.home.browse.search

import androidx.activity.result.ActivityResultCallback

import common.app.core.ui.home.browse.playlist.ImportSongsTask
import common.app.core.ui.home.browse.playlist.SongItem

import f.f.a.d.b.b

class PlaylistSongsResultListener<O>(val fragment: PlaylistSongsFragment) : ActivityResultCallback<O> {
	override fun onActivityResult(songs: O) {
		// The cast is unchecked: a non-List result throws, and element types are not checked here.
		b.K0(
			this.fragment.coroutineScope,
			null,
			null,
			ImportSongsTask(
				this,
				songs as List<SongItem>,
				null
			), 3, null)
	}
}
