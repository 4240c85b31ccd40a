/*
 * Rebuilds `RecordedFilesArgs` from an argument Bundle, checking each of four keys in turn. A
 * missing key throws `IllegalArgumentException`. A null value for `userDetails` or `postAddType`
 * also throws `IllegalArgumentException`. `stationDetails` may be null but its key must still be
 * present. Object types must implement `Parcelable` or `Serializable`, otherwise
 * `UnsupportedOperationException` is thrown. Checks run in constructor-argument order, so the
 * first failing key decides the exception.
 */
package com.gardenor.app.ui.home.post.add.audio.recorded

import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.data.db.entities.PostAddType
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails
import java.io.Serializable

/**
 * `stationDetails` is the only nullable argument; all four keys are required with no defaults.
 */
data class RecordedFilesArgs(
    val userDetails: UserDetails,
    val stationDetails: StationData?,
    val postAddType: PostAddType,
    val openedFromLibrary: Boolean,
) {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecordedFilesArgs {
            // Set before any `get` so that `Parcelable` values of the app's own classes can be
            // unmarshalled from the Bundle.
            bundle.classLoader = RecordedFilesArgs::class.java.classLoader
            return RecordedFilesArgs(
                if (bundle.containsKey("userDetails")) {
                    // A runtime check on the declared type, not on the stored value; a value of
                    // another type fails later at the cast with `ClassCastException`.
                    if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)
                        ||
                        Serializable::class.java.isAssignableFrom(UserDetails::class.java)
                    ) {
                        (bundle.get("userDetails") as UserDetails?)
                            ?: throw IllegalArgumentException("Argument \"userDetails\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException(
                            UserDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"userDetails\" is missing and does not have an android:defaultValue")
                },
                if (bundle.containsKey("stationDetails")) {
                    if (Parcelable::class.java.isAssignableFrom(StationData::class.java)
                        ||
                        Serializable::class.java.isAssignableFrom(StationData::class.java)
                    ) {
                        // A null here is accepted and passed on as is.
                        bundle.get("stationDetails") as StationData?
                    } else {
                        throw UnsupportedOperationException(
                            StationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"stationDetails\" is missing and does not have an android:defaultValue")
                },
                if (bundle.containsKey("postAddType")) {
                    if (Parcelable::class.java.isAssignableFrom(PostAddType::class.java)
                        ||
                        Serializable::class.java.isAssignableFrom(PostAddType::class.java)
                    ) {
                        (bundle.get("postAddType") as PostAddType?)
                            ?: throw IllegalArgumentException("Argument \"postAddType\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException(
                            PostAddType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"postAddType\" is missing and does not have an android:defaultValue")
                },
                if (bundle.containsKey("openedFromLibrary")) {
                    // `getBoolean` returns false when the stored value is not a Boolean, so only
                    // presence of the key is enforced.
                    bundle.getBoolean("openedFromLibrary")
                } else {
                    throw IllegalArgumentException("Required argument \"openedFromLibrary\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}
