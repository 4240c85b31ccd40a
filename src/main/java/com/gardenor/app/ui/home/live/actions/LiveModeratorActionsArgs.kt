/*
 * Reads the required, non-null attendee argument of the moderator-actions sheet from a Bundle. It
 * fails in three ways: the key is missing, the attendee type is neither Parcelable nor
 * Serializable, or the stored value is null.
 */
package com.gardenor.app.ui.home.live.actions

import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.domain.model.LiveAttendee
import java.io.Serializable

data class LiveModeratorActionsArgs(val attendee: LiveAttendee) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiveModeratorActionsArgs {
            // Unparceling LiveAttendee needs a class loader that can see the app's classes.
            bundle.classLoader = LiveModeratorActionsArgs::class.java.classLoader
            val attendee: LiveAttendee?
            if (bundle.containsKey("attendee")) {
                // The type is checked before the untyped get and cast, so an unsupported type
                // fails with a clear message.
                if (Parcelable::class.java.isAssignableFrom(LiveAttendee::class.java) ||
                    Serializable::class.java.isAssignableFrom(LiveAttendee::class.java)
                ) {
                    attendee = bundle.get("attendee") as LiveAttendee?
                } else {
                    throw UnsupportedOperationException(LiveAttendee::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, since the argument is
                // non-null.
                if (attendee == null) {
                    throw IllegalArgumentException("Argument \"attendee\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"attendee\" is missing and does not have an android:defaultValue")
            }
            return LiveModeratorActionsArgs(attendee)
        }
    }
}
