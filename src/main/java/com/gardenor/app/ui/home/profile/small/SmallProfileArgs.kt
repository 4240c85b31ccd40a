/*
 * Rebuilds the arguments of the small profile sheet from a Bundle and checks them before use. The
 * "user_details" entry is required: if it is absent, null, or its class is neither Parcelable nor
 * Serializable, fromBundle throws. "openedFromLiveScreen" is optional and falls back to false.
 */
package com.gardenor.app.ui.home.profile.small

import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.domain.model.UserDetails
import app.hilt.fragments.PostImageBundleFactory
import java.io.Serializable

/**
 * An immutable class with a non-null value for each defined argument.
 */
data class SmallProfileArgs(val userDetails: UserDetails, val openedFromLiveScreen: Boolean) {

    companion object {
        /**
         * Reconstructs the navigation arguments from a [Bundle].
         */
        @JvmStatic
        fun fromBundle( bundle :Bundle): SmallProfileArgs{
            // A false result from this presence check ends the call before anything is read from
            // the bundle.
            if (!PostImageBundleFactory.containsBundleKey(
                    bundle,
                    "bundle",
                    SmallProfileArgs::class.java,
                    "user_details"
                )
            ) {
                throw IllegalArgumentException("Required argument \"user_details\" is missing and does not have an android:defaultValue")
            }
            val userDetails: UserDetails?
            if (!Parcelable::class.java.isAssignableFrom(UserDetails::class.java) && !Serializable::class.java.isAssignableFrom(
                    UserDetails::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    UserDetails::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                // The cast throws ClassCastException if the entry holds another type; a null
                // passes the cast and is rejected just below.
                userDetails = bundle["user_details"] as UserDetails?
                if (userDetails == null) {
                    throw IllegalArgumentException("Argument \"user_details\" is marked as non-null but was passed a null value.")
                } else {
                    return SmallProfileArgs(
                        userDetails,
                        if (bundle.containsKey("openedFromLiveScreen")) bundle.getBoolean("openedFromLiveScreen") else false
                    )
                }
            }
        }
    }
}
