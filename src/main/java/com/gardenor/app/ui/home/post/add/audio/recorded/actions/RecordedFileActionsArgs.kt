/*
 * Rebuilds the argument object for the recorded-file actions screen from a Bundle. fromBundle
 * needs an "audioFile" entry that reads as a non-null AudioFile. A missing key or a null value
 * throws IllegalArgumentException.
 */
package com.gardenor.app.ui.home.post.add.audio.recorded.actions

import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.data.db.entities.AudioFile
import java.io.Serializable

data class RecordedFileActionsArgs(
    val audioFile: AudioFile
) {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecordedFileActionsArgs {
            // Uses this class's loader so a parcelled AudioFile can be unmarshalled when it is
            // read.
            bundle.classLoader = RecordedFileActionsArgs::class.java.classLoader
            val __audioFile : AudioFile?
            if (bundle.containsKey("audioFile")) {
                // Checked at runtime on the AudioFile class; a type that is neither Parcelable nor
                // Serializable is refused with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(AudioFile::class.java) ||
                    Serializable::class.java.isAssignableFrom(AudioFile::class.java)) {
                    __audioFile = bundle.get("audioFile") as AudioFile?
                } else {
                    throw UnsupportedOperationException(AudioFile::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__audioFile == null) {
                    throw IllegalArgumentException("Argument \"audioFile\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"audioFile\" is missing and does not have an android:defaultValue")
            }
            return RecordedFileActionsArgs(__audioFile)
        }
    }
}
