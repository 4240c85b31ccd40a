/*
 * Rebuilds a StationArgs from a navigation Bundle. stationId is required and must be non-null;
 * every other key falls back to its default when absent. For example, a bundle holding only
 * stationId "abc" yields StationArgs("abc", StationType.NOTHING, false, false, false).
 */
package com.gardenor.app.ui.home.station

import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.domain.model.StationType
import java.io.Serializable

data class StationArgs(
    val stationId: String,
    val category: StationType = StationType.NOTHING,
    val isOwner: Boolean = false,
    val openListenersScreen: Boolean = false,
    val openRequestsScreen: Boolean = false,
) {
    companion object {
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): StationArgs {
            // Sets the class loader so Parcelable or Serializable values stored under category can
            // be read back with this app's classes.
            bundle.setClassLoader(StationArgs::class.java.classLoader)
            // Only a missing key fails here; a key present with a null value passes and is
            // rejected at the next step.
            if (!bundle.containsKey("stationId")) {
                throw IllegalArgumentException("Required argument \"stationId\" is missing and does not have an android:defaultValue")
            }
            val stationId = bundle.getString("stationId")
                ?: throw IllegalArgumentException("Argument \"stationId\" is marked as non-null but was passed a null value.")
            val category: StationType
            if (bundle.containsKey("category")) {
                // This check runs only when category is present. Enums are Serializable, so an
                // enum StationType passes it.
                if (!Parcelable::class.java.isAssignableFrom(StationType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(StationType::class.java)
                ) {
                    throw UnsupportedOperationException(
                        StationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A present but null category throws instead of falling back to NOTHING, unlike a
                // missing key.
                category = bundle.get("category") as StationType?
                    ?: throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
            } else {
                category = StationType.NOTHING
            }
            // Absent boolean flags read as false, matching the constructor defaults.
            val isOwner = if (bundle.containsKey("isOwner")) bundle.getBoolean("isOwner") else false
            val openListenersScreen =
                if (bundle.containsKey("openListenersScreen")) bundle.getBoolean("openListenersScreen") else false
            val openRequestsScreen =
                if (bundle.containsKey("openRequestsScreen")) bundle.getBoolean("openRequestsScreen") else false
            return StationArgs(stationId, category, isOwner, openListenersScreen, openRequestsScreen)
        }
    }
}
