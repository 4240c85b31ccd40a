/*
 * Rebuilds the live screen's arguments from a Bundle. fromBundle checks three things in order: the
 * "liveDetails" key is present, LiveResponse is a type a Bundle can hold, and the stored value is
 * non-null. It then wraps that value in LiveArgs, and it throws instead of returning when any
 * check fails.
 */
package com.gardenor.app.ui.home.live.screen

import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.domain.model.LiveResponse
import java.io.Serializable

data class LiveArgs(
    val liveDetails: LiveResponse
)
{

    companion object
    {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiveArgs
        {
            // Set before any read so that Parcelable contents are unpacked with this app's class
            // loader.
            bundle.classLoader = LiveArgs::class.java.classLoader
            if (!bundle.containsKey("liveDetails"))
            {
                throw IllegalArgumentException("Required argument \"liveDetails\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(LiveResponse::class.java) && !Serializable::class.java.isAssignableFrom(
                    LiveResponse::class.java
                ))
            {
                throw UnsupportedOperationException(LiveResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A stored null is rejected here, while a value of another type makes the cast throw
            // ClassCastException.
            val liveDetails = bundle.get("liveDetails") as LiveResponse?
                ?: throw IllegalArgumentException("Argument \"liveDetails\" is marked as non-null but was passed a null value.")
            return LiveArgs(liveDetails)
        }
    }
}
