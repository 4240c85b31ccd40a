/*
 * Parses a Bundle into AudioRecorderArgs and throws IllegalArgumentException or
 * UnsupportedOperationException on the first failure. For each key, it checks that the key is
 * present and that its class can be stored in a Bundle, and for non-null fields that the value is
 * not null. Keys are read in the order userDetails, stationDetails, openedFromLibrary,
 * postAddType, so the message names the earliest missing key. The checked values then go to the
 * constructor in declaration order.
 */
package com.gardenor.app.ui.home.post.add.audio.record

import android.os.Bundle
import android.os.Parcelable
import app.hilt.fragments.PostImageBundleFactory
import com.gardenor.app.data.db.entities.PostAddType
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails
import java.io.Serializable

/**
 * Unlike AudioFilesArgs, openedFromLibrary comes before postAddType here, so positional
 * construction must follow this order.
 */
data class AudioRecorderArgs(
    val userDetails: UserDetails,
    val stationDetails: StationData?,
    val openedFromLibrary: Boolean,
    val postAddType: PostAddType
) {
    object AudioRecorderArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AudioRecorderArgs {
            // Nothing is read unless this check passes; otherwise control falls through to the
            // throw at the end of fromBundle.
            if (PostImageBundleFactory.containsBundleKey(
                    bundle,
                    "bundle",
                    AudioRecorderArgs::class.java,
                    "userDetails"
                )) {
                // Declared nullable because the cast admits null; the explicit check below rejects
                // null, so the constructor always receives a value.
                val userDetails: UserDetails?
                userDetails =
                    if (!Parcelable::class.java.isAssignableFrom(UserDetails::class.java) && !Serializable::class.java.isAssignableFrom(
                            UserDetails::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(UserDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    } else {
                        // A value of some other type under this key makes the cast throw
                        // ClassCastException rather than IllegalArgumentException.
                        bundle["userDetails"] as UserDetails?
                    }
                if (userDetails == null) {
                    throw IllegalArgumentException("Argument \"userDetails\" is marked as non-null but was passed a null value.")
                }
                // The key is required even though null is accepted, so callers must put
                // stationDetails explicitly, null included.
                val stationDetails: StationData?
                if (bundle.containsKey("stationDetails")) {
                    stationDetails =
                        if (!Parcelable::class.java.isAssignableFrom(StationData::class.java) && !Serializable::class.java.isAssignableFrom(
                                StationData::class.java
                            )
                        ) {
                            throw UnsupportedOperationException(
                                StationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        } else {
                            bundle["stationDetails"] as StationData?
                        }
                } else {
                    throw IllegalArgumentException("Required argument \"stationDetails\" is missing and does not have an android:defaultValue")
                }
                val openedFromLibrary: Boolean
                if (bundle.containsKey("openedFromLibrary")) {
                    // getBoolean is reached only when the key exists, so its false default for a
                    // missing key never applies here.
                    openedFromLibrary = bundle.getBoolean("openedFromLibrary")
                } else {
                    throw IllegalArgumentException("Required argument \"openedFromLibrary\" is missing and does not have an android:defaultValue")
                }
                val postAddType: PostAddType?
                if (bundle.containsKey("postAddType")) {
                    postAddType =
                        if (!Parcelable::class.java.isAssignableFrom(PostAddType::class.java) && !Serializable::class.java.isAssignableFrom(
                                PostAddType::class.java
                            )
                        ) {
                            throw UnsupportedOperationException(
                                PostAddType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        } else {
                            bundle["postAddType"] as PostAddType?
                        }
                    // This check sits inside the present-key branch, so a missing key and a null
                    // value produce different messages.
                    if (postAddType == null) {
                        throw IllegalArgumentException("Argument \"postAddType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"postAddType\" is missing and does not have an android:defaultValue")
                }
                return AudioRecorderArgs(
                    userDetails,
                    stationDetails,
                    openedFromLibrary,
                    postAddType as PostAddType
                )
            }
            // Reached only when the userDetails check fails, since the success path returns above.
            throw IllegalArgumentException("Required argument \"userDetails\" is missing and does not have an android:defaultValue")
        }
    }
}
