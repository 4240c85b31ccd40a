/*
 * Navigation directions for action_recordedFiles_to_recordedFileActions that carry a single
 * AudioFile. Each read of arguments builds a fresh Bundle and stores the file as Parcelable or
 * Serializable by a runtime type check. Equality, hash and the string form all depend on that one
 * file.
 */
package app.ui.injection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.data.db.entities.AudioFile
import java.io.Serializable

class RecordedFileAction(audioFile: AudioFile) : NavDirections {
    val audioFile: AudioFile
    override val actionId: Int
        get() = R.id.action_recordedFiles_to_recordedFileActions

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried first. If AudioFile implements neither interface, reading
            // arguments throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(AudioFile::class.java)) {
                result.putParcelable("audioFile", this.audioFile as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AudioFile::class.java)) {
                result.putSerializable("audioFile", this.audioFile as Serializable?)
            } else {
                throw UnsupportedOperationException(AudioFile::class.java.getName().toString() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    init {
        this.audioFile = audioFile
    }

    override fun hashCode(): Int {
        // Returns audioFile's own hash, consistent with equals comparing only that field.
        return audioFile.hashCode()
    }

    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) return true
        if (`object` !is RecordedFileAction) return false
        val that: RecordedFileAction = `object`
        if (audioFile != that.audioFile) return false
        return true
    }

    override fun toString(): String {
        return "ActionRecordedFilesToRecordedFileActions(audioFile=" + audioFile + ")"
    }
}
