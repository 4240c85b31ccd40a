/*
 * Turns the LiveSchedule screen's navigation Bundle into one value object. fromBundle checks the
 * four keys in order and throws at the first bad one, so later keys go unchecked. A returned
 * object always has a non-null stationSlug and addType. post may be null, but its key must be
 * present.
 */
package com.gardenor.app.ui.home.live.schedule

import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.data.db.entities.PostAddType
import com.gardenor.app.domain.model.DisplayPost
import java.io.Serializable

    /**
     * Holds the parsed arguments; as a data class, it compares and copies by these four fields.
     */
    data class LiveScheduleArgs
    constructor(
        val isUserStation: Boolean,
        val stationSlug: String,
        val addType: PostAddType,
        val post: DisplayPost?
    ) {

        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): LiveScheduleArgs {
                // The class loader is set before any read, so Parcelable or Serializable values of
                // app classes are unpacked with the app's class loader.
                bundle.classLoader = LiveScheduleArgs::class.java.classLoader
                val __isUserStation: Boolean
                // containsKey is checked first because getBoolean returns false both for a stored
                // false and for a missing key.
                if (bundle.containsKey("isUserStation")) {
                    __isUserStation = bundle.getBoolean("isUserStation")
                } else {
                    throw IllegalArgumentException("Required argument \"isUserStation\" is missing and does not have an android:defaultValue")
                }
                val __stationSlug: String?
                if (bundle.containsKey("stationSlug")) {
                    __stationSlug = bundle.getString("stationSlug")
                    // A key that is present but null is rejected too. For example,
                    // putString("stationSlug", null) fails here with IllegalArgumentException.
                    if (__stationSlug == null) {
                        throw IllegalArgumentException("Argument \"stationSlug\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"stationSlug\" is missing and does not have an android:defaultValue")
                }
                val __addType: PostAddType?
                if (bundle.containsKey("addType")) {
                    // This reflective check runs before the cast. It passes when PostAddType is
                    // Parcelable or Serializable, which every Kotlin enum is, and otherwise throws
                    // UnsupportedOperationException.
                    if (Parcelable::class.java.isAssignableFrom(PostAddType::class.java) ||
                        Serializable::class.java.isAssignableFrom(PostAddType::class.java)
                    ) {
                        // A non-null value of another type under this key makes the cast throw
                        // ClassCastException.
                        __addType = bundle.get("addType") as PostAddType?
                    } else {
                        throw UnsupportedOperationException(
                            PostAddType::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    if (__addType == null) {
                        throw IllegalArgumentException("Argument \"addType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"addType\" is missing and does not have an android:defaultValue")
                }
                // Unlike addType, a null post is accepted and kept; only a missing key throws.
                val __post: DisplayPost?
                if (bundle.containsKey("post")) {
                    if (Parcelable::class.java.isAssignableFrom(DisplayPost::class.java) ||
                        Serializable::class.java.isAssignableFrom(DisplayPost::class.java)
                    ) {
                        __post = bundle.get("post") as DisplayPost?
                    } else {
                        throw UnsupportedOperationException(
                            DisplayPost::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"post\" is missing and does not have an android:defaultValue")
                }
                return LiveScheduleArgs(__isUserStation, __stationSlug, __addType, __post)
            }
        }
    }
