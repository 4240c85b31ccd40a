/*
 * Reads a StationSubscribers screen's arguments from a Bundle. stationSlug and isUserStation are
 * both required, and a missing key or a null slug throws IllegalArgumentException.
 */
package com.gardenor.app.ui.home.station.subscribers

import android.os.Bundle

data class StationSubscribersArgs(
    val stationSlug: String,
    val isUserStation: Boolean
) {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StationSubscribersArgs {
            bundle.classLoader = StationSubscribersArgs::class.java.classLoader
            val __stationSlug : String?
            if (bundle.containsKey("stationSlug")) {
                __stationSlug = bundle.getString("stationSlug")
                // A key can be stored with a null value, so a present key still needs this null
                // check.
                if (__stationSlug == null) {
                    throw IllegalArgumentException("Argument \"stationSlug\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stationSlug\" is missing and does not have an android:defaultValue")
            }
            val __isUserStation : Boolean
            // Without the key, getBoolean would quietly return false, so this containsKey check is
            // what makes the flag required.
            if (bundle.containsKey("isUserStation")) {
                __isUserStation = bundle.getBoolean("isUserStation")
            } else {
                throw IllegalArgumentException("Required argument \"isUserStation\" is missing and does not have an android:defaultValue")
            }
            return StationSubscribersArgs(__stationSlug, __isUserStation)
        }
    }
}
