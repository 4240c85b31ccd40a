/*
 * Rebuilds the add-audio screen's arguments from a Bundle and throws when a required key is
 * missing or holds an invalid value. userDetails is located through
 * PostImageBundleFactory.containsBundleKey and must be non-null. stationDetails must be present
 * but may be null. openedFromLibrary is optional and defaults to false.
 */
package com.gardenor.app.ui.home.post.add

import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails
import app.hilt.fragments.PostImageBundleFactory
import java.io.Serializable

data class AddAudioArgs(
    val userDetails: UserDetails,
    val stationDetails: StationData?,
    val openedFromLibrary: Boolean
){
    companion object Factory
    {
        fun fromBundle(bundle: Bundle): AddAudioArgs {
            val userDetails: UserDetails?
            if (PostImageBundleFactory.containsBundleKey(
                    bundle,
                    "bundle",
                AddAudioArgs::class.java,
                "userDetails"
                )
            ) {
                // This test depends only on the UserDetails class, so its outcome is the same on
                // every call and does not depend on the bundle's contents.
                if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)
                    || Serializable::class.java.isAssignableFrom(UserDetails::class.java))
                {
                    // A stored null passes the nullable cast and is rejected by the check just
                    // below, so userDetails always reaches the constructor non-null.
                    userDetails = bundle.get("userDetails") as UserDetails?
                    if (userDetails == null) {
                        throw IllegalArgumentException("Argument \"userDetails\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(UserDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userDetails\" is missing and does not have an android:defaultValue")
            }
            val stationDetails: StationData?
            if (bundle.containsKey("stationDetails")) {
                if (Parcelable::class.java.isAssignableFrom(StationData::class.java)
                    || Serializable::class.java.isAssignableFrom(StationData::class.java))
                {
                    // A null stored under this key is kept, whereas leaving the key out throws.
                    stationDetails = bundle.get("stationDetails") as StationData?
                } else {
                    throw UnsupportedOperationException(StationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stationDetails\" is missing and does not have an android:defaultValue")
            }

            // A present key is read with getBoolean, and a missing one yields false. For example,
            // a bundle holding only userDetails and stationDetails gives openedFromLibrary =
            // false.
            val openedFromLibrary = if (bundle.containsKey("openedFromLibrary")) bundle.getBoolean("openedFromLibrary") else false

            return AddAudioArgs(userDetails, stationDetails, openedFromLibrary)
        }
    }

}
