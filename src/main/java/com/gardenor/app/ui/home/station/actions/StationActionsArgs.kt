/*
 * Reads the single required stationDetails value from a Bundle into a StationActionsArgs. A
 * missing key or a null value throws IllegalArgumentException. If StationData is neither
 * Parcelable nor Serializable, the call throws UnsupportedOperationException before the value is
 * read.
 */
package com.gardenor.app.ui.home.station.actions

import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.domain.model.StationData
import java.io.Serializable

data class StationActionsArgs(val stationDetails: StationData) {
    companion object {
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): StationActionsArgs {
            // Needed so the stored StationData can be unmarshalled with this app's classes.
            bundle.setClassLoader(StationActionsArgs::class.java.classLoader)
            if (!bundle.containsKey("stationDetails")) {
                throw IllegalArgumentException("Required argument \"stationDetails\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(StationData::class.java) &&
                !Serializable::class.java.isAssignableFrom(StationData::class.java)
            ) {
                throw UnsupportedOperationException(
                    StationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The key may exist with a null value, and that case throws here rather than being
            // accepted.
            val stationDetails = bundle.get("stationDetails") as StationData?
                ?: throw IllegalArgumentException("Argument \"stationDetails\" is marked as non-null but was passed a null value.")
            return StationActionsArgs(stationDetails)
        }
    }
}
