/*
 * Navigation directions from the audio recorder to the recordedFiles destination, carrying the
 * post add type, an optional station, the user and a library flag. Each read of arguments builds a
 * fresh bundle. Every value is stored as Parcelable or Serializable according to its declared
 * class, and any other class throws UnsupportedOperationException.
 */
package navigation

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.R
import com.gardenor.app.data.db.entities.PostAddType
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails
import java.io.Serializable

data class AudioRecorderToRecordedFilesArgs(
    val postAddType: PostAddType,
    val stationData: StationData?,
    val userDetails: UserDetails,
    val openedFromLibrary: Boolean
) : NavDirections {
    override val actionId: Int = R.id.recordedFiles
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The bundle order differs from the constructor order, which has no effect because
            // values are looked up by key.
            if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
                result.putParcelable("userDetails", this.userDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
                result.putSerializable("userDetails", this.userDetails as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${UserDetails::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A null stationData is stored as a null value under stationDetails, a key whose name
            // differs from the property's.
            if (Parcelable::class.java.isAssignableFrom(StationData::class.java)) {
                result.putParcelable("stationDetails", this.stationData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StationData::class.java)) {
                result.putSerializable("stationDetails", this.stationData as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    "${StationData::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(PostAddType::class.java)) {
                result.putParcelable("postAddType", this.postAddType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PostAddType::class.java)) {
                result.putSerializable("postAddType", this.postAddType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${PostAddType::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Unlike the add-caption directions, no audio file or post key is written.
            result.putBoolean("openedFromLibrary", this.openedFromLibrary)
            return result
        }

    /**
     * Hashes userDetails, station, type and flag in that order with multiplier 31. With all three
     * objects hashing to 0, a null station and the flag false, the result is 1237, which is the
     * hash of false.
     */
    override fun hashCode(): Int {
        var result = userDetails.hashCode()
        result = result * 31 + (stationData?.hashCode() ?: 0)
        result = result * 31 + postAddType.hashCode()
        return result * 31 + openedFromLibrary.hashCode()
    }

    /**
     * Reports the station under the name stationDetails, matching the bundle key.
     */
    override fun toString(): String =
        "ActionAudioRecorderToRecordedFiles(userDetails=$userDetails, stationDetails=$stationData, " +
            "postAddType=$postAddType, openedFromLibrary=$openedFromLibrary)"
}
