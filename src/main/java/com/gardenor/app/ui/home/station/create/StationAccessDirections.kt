/*
 * Builds the directions out of station creation, carrying the new station's id, its kind and the
 * owner flag.
 */
package com.gardenor.app.ui.home.station.create

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.StationType

/**
 * Where StationAccess goes once the station is created: the new station's screen, opened as its
 * owner (action_stationAccess_to_stationCreateSuccess, which leaves the creation steps).
 */
object StationAccessDirections {
    /**
     * channel picks the kind: true sends StationType.CHANNEL, and false sends StationType.STATION.
     */
    fun actionStationAccessToStationCreateSuccess(id: String, name: String, channel: Boolean): NavDirections =
        object : NavDirections {
            override val actionId = R.id.action_stationAccess_to_stationCreateSuccess
            // The bundle is built once, when the directions object is made, and the same bundle is
            // returned on every read of arguments.
            override val arguments = Bundle().apply {
                putString("stationId", id)
                putSerializable("category", if (channel) StationType.CHANNEL else StationType.STATION)
                // Always true, since the person who just created the station owns it.
                putBoolean("isOwner", true)
            }
        }
}
