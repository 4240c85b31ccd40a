/*
 * Rebuilds the arguments of the imported-audio flow from an Android Bundle, reading each key in a
 * fixed order and throwing on the first rule that fails. AudioFilesArgs holds the four values, and
 * its nested factory object does all the parsing. For each key, the factory checks that the key is
 * present and that the object's class can be stored in a Bundle. For non-null fields, it also
 * checks that the value read is not null.
 */
package com.gardenor.app.ui.home.post.add.audio.imported

import android.os.Bundle
import android.os.Parcelable
import app.hilt.fragments.PostImageBundleFactory
import com.gardenor.app.data.db.entities.PostAddType
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails
import java.io.Serializable

/**
 * A plain holder of the parsed arguments; stationDetails is the only field allowed to be null.
 */
data class AudioFilesArgs(
    val userDetails: UserDetails,
    val stationDetails: StationData?,
    val postAddType: PostAddType,
    val openedFromLibrary: Boolean
) {
    object AudioFilesArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AudioFilesArgs {
            // userDetails is gated by PostImageBundleFactory.containsBundleKey rather than
            // Bundle.containsKey; when that returns false, the final else branch throws and no
            // other key is read.
            if (PostImageBundleFactory.containsBundleKey(bundle, "bundle",
                    AudioFilesArgs::class.java, "userDetails")) {
                // The type check runs before the read, so a class that is neither Parcelable nor
                // Serializable fails with UnsupportedOperationException whatever the key holds.
                val userDetails = if (!Parcelable::class.java.isAssignableFrom(UserDetails::class.java) && !Serializable::class.java.isAssignableFrom(
                        UserDetails::class.java)) {
                    throw UnsupportedOperationException(UserDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    bundle["userDetails"] as UserDetails?
                }
                if (userDetails == null) {
                    throw IllegalArgumentException("Argument \"userDetails\" is marked as non-null but was passed a null value.")
                }
                // The key must exist but its value may be null: a bundle mapping stationDetails to
                // null yields null, while a bundle without the key throws.
                val stationDetails = if (bundle.containsKey("stationDetails")) {
                    if (!Parcelable::class.java.isAssignableFrom(StationData::class.java) && !Serializable::class.java.isAssignableFrom(
                            StationData::class.java)) {
                        throw UnsupportedOperationException(StationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    } else {
                        bundle["stationDetails"] as StationData?
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"stationDetails\" is missing and does not have an android:defaultValue")
                }
                // postAddType is read before openedFromLibrary, so a bundle missing both reports
                // postAddType in the exception.
                val postAddType = if (bundle.containsKey("postAddType")) {
                    if (!Parcelable::class.java.isAssignableFrom(PostAddType::class.java) && !Serializable::class.java.isAssignableFrom(
                            PostAddType::class.java)) {
                        throw UnsupportedOperationException(PostAddType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    } else {
                        bundle["postAddType"] as PostAddType?
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"postAddType\" is missing and does not have an android:defaultValue")
                }
                if (postAddType == null) {
                    throw IllegalArgumentException("Argument \"postAddType\" is marked as non-null but was passed a null value.")
                }
                val openedFromLibrary = if (bundle.containsKey("openedFromLibrary")) {
                    bundle.getBoolean("openedFromLibrary")
                } else {
                    throw IllegalArgumentException("Required argument \"openedFromLibrary\" is missing and does not have an android:defaultValue")
                }
                return AudioFilesArgs(userDetails, stationDetails, postAddType, openedFromLibrary as Boolean)
            } else {
                throw IllegalArgumentException("Required argument \"userDetails\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
