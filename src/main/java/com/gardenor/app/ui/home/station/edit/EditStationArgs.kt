/*
 * Holds the single argument that the edit-station screen needs and rebuilds it from a navigation
 * Bundle. fromBundle runs its checks in order and throws at the first one that fails: the key must
 * be present, StationData must be storable in a Bundle, and the value must not be null.
 */
package com.gardenor.app.ui.home.station.edit

import android.os.Bundle
import android.os.Parcelable

import com.gardenor.app.domain.model.StationData

import java.io.Serializable

data class EditStationArgs(
    val stationDetails: StationData
) {
    companion object {
        fun fromBundle(bundle: Bundle): EditStationArgs {
            // Setting the class loader lets the stored StationData be unmarshalled with this app's
            // classes.
            bundle.setClassLoader(EditStationArgs::class.java.classLoader)
            if (!bundle.containsKey("stationDetails")) {
                throw IllegalArgumentException("Required argument \"stationDetails\" is missing and does not have an android:defaultValue")
            }
            // This check fails only when StationData is neither Parcelable nor Serializable, and
            // then UnsupportedOperationException is thrown.
            if (!Parcelable::class.java.isAssignableFrom(StationData::class.java) &&
                !Serializable::class.java.isAssignableFrom(StationData::class.java)
            ) {
                throw UnsupportedOperationException(
                    StationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // If the key is present but holds null, the elvis branch throws
            // IllegalArgumentException.
            val stationDetails = bundle.get("stationDetails") as StationData?
                ?: throw IllegalArgumentException("Argument \"stationDetails\" is marked as non-null but was passed a null value.")
            return EditStationArgs(stationDetails)
        }
    }
}
