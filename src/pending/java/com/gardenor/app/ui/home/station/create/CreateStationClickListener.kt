/*
 * Dispatches clicks by an integer type fixed at construction: play/pause toggles the fragment's
 * media view model, open-player expands the activity's player, and the image action reopens the
 * fragment's picker with its current URI. The target must match the type's cast.
 */
package com.gardenor.app.ui.home.station.create

import android.view.View

import com.gardenor.app.ui.home.HomeActivity

class CreateStationClickListener(private val type: Int, private val target: Any) : View.OnClickListener {

    companion object {
        const val PLAY_PAUSE = 0
        const val OPEN_PLAYER = 1
        const val SHOW_IMAGE_PICKER_DIALOG = 2
    }
    override fun onClick(view: View) {
        type.let { type ->
            when(type) {
                PLAY_PAUSE -> (target as CreateStationFragment).mediaViewModel.togglePlayPause()
                OPEN_PLAYER -> (target as HomeActivity).showExpandedPlayer()
                SHOW_IMAGE_PICKER_DIALOG -> (target as CreateStationFragment).showImagePickerDialog((target as CreateStationFragment).imageUri)
                else -> throw IllegalStateException()
            }
        }
    }
}
