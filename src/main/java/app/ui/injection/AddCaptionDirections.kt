/*
 * Navigation directions for action_recordedFiles_to_addCaption that hold five constructor values.
 * Each read of arguments builds a fresh Bundle. It stores the four objects as Parcelable or
 * Serializable by a runtime type check, then adds a null post entry and the openedFromLibrary
 * boolean. equals, hashCode and toString are all derived from the same five values.
 */
package app.ui.injection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.data.db.entities.AudioFile
import com.gardenor.app.data.db.entities.PostAddType
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails
import java.io.Serializable

class AddCaptionDirections(userDetails: UserDetails, stationDetails: StationData?, audioFile: AudioFile, postAddType: PostAddType, openedFromLibrary: Boolean) : NavDirections {
    val userDetails: UserDetails
    /**
     * The field is stationData, but the constructor parameter, the Bundle key and the toString
     * label all use stationDetails. The value may be null.
     */
    val stationData: StationData?
    val audioFile: AudioFile
    val postAddType: PostAddType
    val openedFromLibrary: Boolean
    override val actionId: Int
        get() = R.id.action_recordedFiles_to_addCaption

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Each argument is stored by a runtime type check. Parcelable wins when a class
            // implements both interfaces. A class with neither makes this getter throw
            // UnsupportedOperationException, and it fails again on every later read of arguments.
            if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
                result.putParcelable("userDetails", this.userDetails as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
                result.putSerializable("userDetails", this.userDetails as Serializable?)
            } else {
                throw UnsupportedOperationException(UserDetails::class.java.getName().toString() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(StationData::class.java)) {
                // A null stationData is written as a null Parcelable, so the key is still present
                // in the Bundle.
                result.putParcelable("stationDetails", this.stationData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StationData::class.java)) {
                result.putSerializable("stationDetails", this.stationData as Serializable?)
            } else {
                throw UnsupportedOperationException(StationData::class.java.getName().toString() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(AudioFile::class.java)) {
                result.putParcelable("audioFile", this.audioFile as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AudioFile::class.java)) {
                result.putSerializable("audioFile", this.audioFile as Serializable?)
            } else {
                throw UnsupportedOperationException(AudioFile::class.java.getName().toString() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(PostAddType::class.java)) {
                result.putParcelable("postAddType", this.postAddType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PostAddType::class.java)) {
                // Passed without a cast, which compiles only because PostAddType is itself
                // Serializable.
                result.putSerializable("postAddType", this.postAddType)
            } else {
                throw UnsupportedOperationException(PostAddType::class.java.getName().toString() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The post key is always written as null. Unlike the branches above, a DisplayPost
            // that is neither Parcelable nor Serializable leaves the key out instead of throwing.
            if (Parcelable::class.java.isAssignableFrom(DisplayPost::class.java)) {
                result.putParcelable("post", null)
            } else if (Serializable::class.java.isAssignableFrom(DisplayPost::class.java)) {
                result.putSerializable("post", null)
            }
            result.putBoolean("openedFromLibrary", this.openedFromLibrary)
            return result
        }

    init {
        this.userDetails = userDetails
        this.stationData = stationDetails
        this.audioFile = audioFile
        this.postAddType = postAddType
        this.openedFromLibrary = openedFromLibrary
    }

    override fun hashCode(): Int {
        var result: Int = userDetails.hashCode()
        // When stationData is null, Kotlin's Any?.hashCode() gives 0 for it.
        result = 31 * result + stationData.hashCode()
        result = 31 * result + audioFile.hashCode()
        result = 31 * result + postAddType.hashCode()
        result = 31 * result + openedFromLibrary.hashCode()
        result = 31 * result + 0
        return result
    }

    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) return true
        if (`object` !is AddCaptionDirections) return false
        val that: AddCaptionDirections = `object`
        // Compares the five stored values with ==, so a null stationData matches only another
        // null. post is not compared because every instance carries it as null.
        if (userDetails != that.userDetails) return false
        if (stationData != that.stationData) return false
        if (audioFile != that.audioFile) return false
        if (postAddType != that.postAddType) return false
        if (openedFromLibrary != that.openedFromLibrary) return false
        return true
    }

    override fun toString(): String {
        // The label uses the navigation action's name rather than the class name and ends with a
        // fixed post=null.
        return ("ActionRecordedFilesToAddCaption(userDetails="
                + userDetails
                + ", stationDetails="
                + stationData
                + ", audioFile="
                + audioFile
                + ", postAddType="
                + postAddType
                + ", openedFromLibrary="
                + openedFromLibrary
                + ", post=null)")
    }
}
