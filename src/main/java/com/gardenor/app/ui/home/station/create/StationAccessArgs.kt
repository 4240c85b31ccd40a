/*
 * Reads the single required name argument from the navigation bundle.
 */
package com.gardenor.app.ui.home.station.create

import android.os.Bundle

/** StationAccess's argument: the station name that StationName checked and passed on ("name"). */
data class StationAccessArgs(val name: String) {
    companion object {
        /**
         * A missing name throws IllegalArgumentException with the message below instead of passing
         * null on; an empty name is accepted.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): StationAccessArgs =
            StationAccessArgs(requireNotNull(bundle.getString("name")) { "Required argument \"name\" is missing" })
    }
}
