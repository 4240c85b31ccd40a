/*
 * Reads the screen's required status argument out of a Bundle into a typed holder, throwing on a
 * missing key, an unsupported type or a null value rather than falling back to a default.
 */
package com.gardenor.app.ui.home.creator

import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.domain.model.CreatorStatus
import java.io.Serializable

data class BecomeCreatorInfoArgs(
    val status: CreatorStatus
) {
    companion object {
        fun fromBundle(bundle: Bundle): BecomeCreatorInfoArgs {
            // The bundle gets this app's class loader first so that reading the stored value can
            // unmarshal it with the app's classes.
            bundle.setClassLoader(BecomeCreatorInfoArgs::class.java.classLoader)
            if (!bundle.containsKey("status")) {
                throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
            }
            // Runs after the key check but before any read, so an unsupported status type fails
            // even when the key is present.
            if (!Parcelable::class.java.isAssignableFrom(CreatorStatus::class.java)
                && !Serializable::class.java.isAssignableFrom(CreatorStatus::class.java)) {
                throw UnsupportedOperationException(CreatorStatus::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The nullable cast lets a stored null pass to the explicit check below, while a value
            // of another type throws ClassCastException here.
            val status = bundle.get("status") as CreatorStatus?
            if (status == null) {
                throw IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.")
            }
            return BecomeCreatorInfoArgs(status)
        }
    }
}
