/*
 * Packs the arguments for a navigation action from the audio file list to the caption screen into
 * a Bundle. The data class only holds the values: the navigation component reads actionId to
 * choose the destination and arguments to fill it. Each object argument is stored under a key
 * equal to its property name. The storage method is picked at runtime by checking whether the
 * declared class implements Parcelable or, failing that, Serializable.
 */
package app.audio.support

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

data class ActionAudioFilesToAddCaption(
    val userDetails: UserDetails,
    val stationDetails: StationData?,
    val audioFile: AudioFile,
    val postAddType: PostAddType,
    val openedFromLibrary: Boolean,
    val post: DisplayPost? = null
) : NavDirections {
    /**
     * The destination ID comes from generated resources and is the same for every instance.
     */
    override val actionId: Int = R.id.action_audioFiles_to_addCaptionFragment

    /**
     * A new Bundle is built on each read of this property.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        // The check is made on the declared class, not the value, so a given build always takes
        // the same branch. If a type implements neither interface, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
            result.putParcelable("userDetails", this.userDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
            result.putSerializable("userDetails", this.userDetails as Serializable)
        } else {
            throw UnsupportedOperationException(UserDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(StationData::class.java)) {
            // stationDetails may be null, and the nullable cast lets a null be stored under its
            // key instead of failing the cast.
            result.putParcelable("stationDetails", this.stationDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StationData::class.java)) {
            result.putSerializable("stationDetails", this.stationDetails as Serializable?)
        } else {
            throw UnsupportedOperationException(StationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(AudioFile::class.java)) {
            result.putParcelable("audioFile", this.audioFile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AudioFile::class.java)) {
            result.putSerializable("audioFile", this.audioFile as Serializable)
        } else {
            throw UnsupportedOperationException(AudioFile::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(PostAddType::class.java)) {
            result.putParcelable("postAddType", this.postAddType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PostAddType::class.java)) {
            result.putSerializable("postAddType", this.postAddType as Serializable)
        } else {
            throw UnsupportedOperationException(PostAddType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Unlike the other object arguments, post has no throwing branch. If DisplayPost
        // implements neither interface, the "post" key is simply left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(DisplayPost::class.java)) {
            result.putParcelable("post", this.post as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DisplayPost::class.java)) {
            result.putSerializable("post", this.post as Serializable?)
        }
        // A primitive Boolean needs no type check and is always added.
        result.putBoolean("openedFromLibrary", this.openedFromLibrary)
        return result
    }
}
