/*
 * Rebuilds typed navigation arguments for the audio actions screen from a Bundle. fromBundle reads
 * each key in turn and throws IllegalArgumentException as soon as one is absent, so all three keys
 * are required. Of the values, only userDetails is rejected when null, while stationDetails may be
 * null.
 */
package com.gardenor.app.ui.home.post.edit

import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails
import java.io.Serializable

data class EditAudioActionsArgs(
    val userDetails: UserDetails,
    val stationDetails: StationData?,
    val openedFromLibrary: Boolean
) {
    object Factory {
        fun fromBundle(bundle: Bundle): EditAudioActionsArgs {
            // Setting the class loader first lets the bundle unparcel the app's own model classes
            // when get is called below.
            bundle.classLoader = EditAudioActionsArgs::class.java.classLoader
            val __userDetails : UserDetails?
            if (bundle.containsKey("userDetails")) {
                // The check tests the declared model class, not the stored value, so it decides
                // the same way on every call; a stored object of another type fails at the cast
                // instead.
                if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java) || Serializable::class.java.isAssignableFrom(
                        UserDetails::class.java
                    )) {
                    __userDetails = bundle.get("userDetails") as UserDetails?
                } else {
                    throw UnsupportedOperationException(UserDetails::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userDetails\" is missing and does not have an android:defaultValue")
            }
            if (__userDetails == null){
                throw IllegalArgumentException("Argument \"userDetails\" is marked as non-null but was passed a null value.")
            }
            val __stationDetails : StationData?
            if (bundle.containsKey("stationDetails")) {
                if (Parcelable::class.java.isAssignableFrom(StationData::class.java) || Serializable::class.java.isAssignableFrom(
                        StationData::class.java
                    )) {
                    __stationDetails = bundle.get("stationDetails") as StationData?
                } else {
                    throw UnsupportedOperationException(StationData::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stationDetails\" is missing and does not have an android:defaultValue")
            }
            val __openedFromLibrary : Boolean?
            if (bundle.containsKey("openedFromLibrary")) {
                // getBoolean would return false for an absent key, which is why presence is
                // checked first instead of relying on that default.
                __openedFromLibrary = bundle.getBoolean("openedFromLibrary")
            } else {
                throw IllegalArgumentException("Required argument \"openedFromLibrary\" is missing and does not have an android:defaultValue")
            }
            return EditAudioActionsArgs(__userDetails, __stationDetails, __openedFromLibrary)
        }
    }
}
