/*
 * Navigation directions from the audio recorder to the addCaption destination, carrying the user,
 * an optional station, the recorded audio file, the post add type and a library flag. The
 * arguments bundle is rebuilt on every read. Each value is stored under a fixed key as Parcelable
 * or Serializable, chosen by its declared class, and an unsupported class throws rather than being
 * skipped. A post key is always written with a null value, and hashCode and toString are written
 * by hand to match that layout.
 */
package navigation

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.R
import com.gardenor.app.data.db.entities.AudioFile
import com.gardenor.app.data.db.entities.PostAddType
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails
import java.io.Serializable

data class AudioRecorderToAddCaptionArgs(
    val userDetails: UserDetails,
    val stationData: StationData?,
    val audioFile: AudioFile,
    val postAddType: PostAddType,
    val openedFromLibrary: Boolean
) : NavDirections {
    override val actionId: Int = R.id.addCaption
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, not the runtime value, so every call takes the
            // same branch; Parcelable wins when a type implements both.
            if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
                result.putParcelable("userDetails", this.userDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
                result.putSerializable("userDetails", this.userDetails as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${UserDetails::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // stationData may be null; the nullable cast stores a null under the key
            // stationDetails instead of failing.
            if (Parcelable::class.java.isAssignableFrom(StationData::class.java)) {
                result.putParcelable("stationDetails", this.stationData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StationData::class.java)) {
                result.putSerializable("stationDetails", this.stationData as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    "${StationData::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(AudioFile::class.java)) {
                result.putParcelable("audioFile", this.audioFile as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AudioFile::class.java)) {
                result.putSerializable("audioFile", this.audioFile as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${AudioFile::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Enums implement Serializable, so an enum PostAddType lands in the second branch,
            // which is why the error message mentions Enum.
            if (Parcelable::class.java.isAssignableFrom(PostAddType::class.java)) {
                result.putParcelable("postAddType", this.postAddType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PostAddType::class.java)) {
                result.putSerializable("postAddType", this.postAddType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${PostAddType::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The post key is always written with a null value; unlike the other keys, a
            // DisplayPost that is neither type just adds no key and throws nothing.
            if (Parcelable::class.java.isAssignableFrom(DisplayPost::class.java)) {
                result.putParcelable("post", null)
            } else if (Serializable::class.java.isAssignableFrom(DisplayPost::class.java)) {
                result.putSerializable("post", null)
            }
            result.putBoolean("openedFromLibrary", this.openedFromLibrary)
            return result
        }

    /**
     * Combines the fields in order with multiplier 31. Example: with userDetails hashing to 1, a
     * null station, an audio file and type hashing to 0, and the flag true (hash 1231), the steps
     * give 1, 31, 961, 29791, 924752, then 28667312 after the final multiply.
     */
    override fun hashCode(): Int {
        var result = userDetails.hashCode()
        result = result * 31 + (stationData?.hashCode() ?: 0)
        result = result * 31 + audioFile.hashCode()
        result = result * 31 + postAddType.hashCode()
        result = result * 31 + openedFromLibrary.hashCode()
        // The post argument is always null and contributes 0.
        return result * 31
    }

    override fun toString(): String =
        "ActionAudioRecorderToAddCaption(userDetails=$userDetails, stationDetails=$stationData, " +
            "audioFile=$audioFile, postAddType=$postAddType, openedFromLibrary=$openedFromLibrary, post=null)"
}
