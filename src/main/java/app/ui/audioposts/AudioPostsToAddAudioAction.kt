/*
 * Builds the navigation action for one destination. The constructor takes only userDetails, and
 * the arguments getter packs it into a Bundle together with a null stationDetails and
 * openedFromLibrary set to true. equals, hashCode and toString depend on userDetails alone, since
 * the other two arguments never change.
 */
package app.ui.audioposts

import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails
import java.io.Serializable
import androidx.navigation.NavDirections

public class AudioPostsToAddAudioAction(
    @JvmField public val userDetails: UserDetails
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        // Picks the Bundle put method by checking whether the UserDetails type implements
        // Parcelable or else Serializable; if it implements neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
            result.putParcelable("userDetails", this.userDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
            result.putSerializable("userDetails", this.userDetails as Serializable)
        } else {
            throw UnsupportedOperationException(UserDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // The same type check decides which put method stores the stationDetails entry, which is
        // always null.
        if (Parcelable::class.java.isAssignableFrom(StationData::class.java)) {
            result.putParcelable("stationDetails", null)
        } else if (Serializable::class.java.isAssignableFrom(StationData::class.java)) {
            result.putSerializable("stationDetails", null)
        } else {
            throw UnsupportedOperationException(StationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putBoolean("openedFromLibrary", true)
        return result
    }

    override val actionId: Int get() {
        return 2131361957
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is AudioPostsToAddAudioAction) {
            if (this.userDetails == other.userDetails) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // With a userDetails hash of 2 this gives 2 * 961 + 1231 = 3153; only that hash differs
        // between instances.
        return userDetails.hashCode() * 961 + 1231
    }

    override fun toString(): String {
        return "ActionAudioPostsToAddAudio(userDetails=" + userDetails + ", stationDetails=null, openedFromLibrary=true)"
    }
}
