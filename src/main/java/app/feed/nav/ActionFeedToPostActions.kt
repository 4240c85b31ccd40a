/*
 * Packs what the post actions screen receives from the feed into a Bundle: an owner flag, the
 * chosen action, optional user details, station data, the post itself and its upload source. Each
 * object is written as Parcelable when its class implements Parcelable, otherwise as Serializable,
 * and reading arguments throws if a class is neither. removePostOnAction is always false here.
 * hashCode folds all six fields plus that fixed flag in declaration order, using the usual
 * multiplier of 31.
 */
package app.feed.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.data.db.entities.PostUploadSource
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails
import com.gardenor.app.ui.home.post.actions.PostMenuActionType
import java.io.Serializable

data class ActionFeedToPostActions(
    val isOwner: Boolean,
    val actionType: PostMenuActionType,
    val userDetails: UserDetails?,
    val stationDetails: StationData,
    val displayPost: DisplayPost,
    val source: PostUploadSource
) : NavDirections {
    override val actionId = R.id.ActionFeedToPostActions
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("isOwner", isOwner)
            // Parcelable is tested first, so a type implementing both interfaces is written with
            // putParcelable; actionType reaches putSerializable uncast, which the compiler allows
            // only because its type is already Serializable.
            if (Parcelable::class.java.isAssignableFrom(PostMenuActionType::class.java)) {
                putParcelable("actionType", actionType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PostMenuActionType::class.java)) {
                putSerializable("actionType", actionType)
            } else {
                throw UnsupportedOperationException(PostMenuActionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
                // A null userDetails passes through the nullable cast and is stored as a null
                // value under the key.
                putParcelable("userDetails", userDetails as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
                putSerializable("userDetails", userDetails as Serializable?)
            } else {
                // These checks run on every read of arguments, so a model class that implements
                // neither interface fails at navigation time rather than at compile time.
                throw UnsupportedOperationException(UserDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(StationData::class.java)) {
                putParcelable("stationDetails", stationDetails as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StationData::class.java)) {
                putSerializable("stationDetails", stationDetails as Serializable?)
            } else {
                throw UnsupportedOperationException(StationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(DisplayPost::class.java)) {
                putParcelable("displayPost", displayPost as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DisplayPost::class.java)) {
                putSerializable("displayPost", displayPost as Serializable?)
            } else {
                throw UnsupportedOperationException(DisplayPost::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(PostUploadSource::class.java)) {
                putParcelable("source", source as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PostUploadSource::class.java)) {
                putSerializable("source", source)
            } else {
                throw UnsupportedOperationException(PostUploadSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Written last and never taken from a constructor value.
            putBoolean("removePostOnAction", false)
        }

    override fun hashCode(): Int {
        // Starts at 1231 for an owner and 1237 otherwise, the JVM Boolean hashes; each later field
        // multiplies the running value by 31 before adding its own hash, and a null userDetails
        // adds 0.
        var result = isOwner.hashCode()
        result = result * 31 + actionType.hashCode()
        result = result * 31 + (userDetails?.hashCode() ?: 0)
        result = result * 31 + stationDetails.hashCode()
        result = result * 31 + displayPost.hashCode()
        result = result * 31 + source.hashCode()
        // removePostOnAction is always false
        return result * 31 + false.hashCode()
    }

    override fun toString(): String =
        "ActionFeedToPostActions(isOwner=$isOwner, actionType=$actionType, userDetails=$userDetails, stationDetails=$stationDetails, displayPost=$displayPost, source=$source, removePostOnAction=false)"
}
