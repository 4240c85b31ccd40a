/*
 * Builds the two arguments the requests screen needs from a Bundle, checking each key before
 * reading it and throwing IllegalArgumentException when a key is absent or the slug is null.
 */
package com.gardenor.app.ui.home.station.requests

import android.os.Bundle

data class StationRequestsArgs(val stationSlug: String,
                               val isUserStation: Boolean) {

    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StationRequestsArgs {
            // Sets the class loader the bundle uses when it unparcels its contents, before any
            // value is read.
            bundle.setClassLoader(StationRequestsArgs::class.java.classLoader)
            if (!bundle.containsKey("stationSlug")) {
                throw IllegalArgumentException(
                    "Required argument \"stationSlug\" is missing and does not have an android:defaultValue"
                )
            }
            // A key that is present but holds null still fails here, because the slug must be
            // non-null.
            val stationSlug: String = bundle.getString("stationSlug") ?: throw IllegalArgumentException(
                "Argument \"stationSlug\" is marked as non-null but was passed a null value."
            )
            if (!bundle.containsKey("isUserStation")) {
                throw IllegalArgumentException(
                    "Required argument \"isUserStation\" is missing and does not have an android:defaultValue"
                )
            }
            // The boolean is read only after its key is confirmed, so false here means false was
            // stored, not that the key was missing.
            return StationRequestsArgs(
                stationSlug,
                bundle.getBoolean("isUserStation")
            )
        }
    }

}
