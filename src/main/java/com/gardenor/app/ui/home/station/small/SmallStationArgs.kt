/*
 * Reads the arguments a SmallStation sheet is opened with from a Bundle. stationDetails is
 * required and must not be null, while openedFromLiveScreen falls back to false when its key is
 * absent.
 */
package com.gardenor.app.ui.home.station.small

import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.domain.model.StationData
import java.io.Serializable

data class SmallStationArgs(
    val stationDetails: StationData,
    val openedFromLiveScreen: Boolean = false
) {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmallStationArgs {
            // Setting the class loader lets the Bundle unparcel StationData with this app's
            // classes.
            bundle.classLoader = SmallStationArgs::class.java.classLoader
            val __stationDetails: StationData?
            if (bundle.containsKey("stationDetails")) {
                // The raw bundle value is cast only when StationData is Parcelable or
                // Serializable; otherwise an UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(StationData::class.java) || Serializable::class.java.isAssignableFrom(
                        StationData::class.java
                    )
                ) {
                    __stationDetails = bundle.get("stationDetails") as StationData?
                } else {
                    throw UnsupportedOperationException(StationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__stationDetails == null) {
                    throw IllegalArgumentException("Argument \"stationDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stationDetails\" is missing and does not have an android:defaultValue")
            }
            // A missing key gives false, the same as the constructor default; a present key is
            // read with getBoolean.
            val __openedFromLiveScreen : Boolean = if (bundle.containsKey("openedFromLiveScreen")) {
                bundle.getBoolean("openedFromLiveScreen")
            } else {
                false
            }
            return SmallStationArgs(__stationDetails, __openedFromLiveScreen)
        }
    }
}
