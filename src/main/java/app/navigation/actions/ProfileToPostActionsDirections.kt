/*
 * Navigation action from a profile to the post actions screen. Its getter packs six arguments into
 * a Bundle under fixed keys, plus a constant removePostOnAction of false. For each object
 * argument, the getter checks whether the declared type is Parcelable or Serializable, stores the
 * value through the matching put method, and throws UnsupportedOperationException if the type is
 * neither. equals, hashCode and toString cover the same six values. The constant flag appears in
 * hashCode and toString but is not compared.
 */
package app.navigation.actions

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

class ProfileToPostActionsDirections(
    val isOwner: Boolean,
    val actionType: PostMenuActionType,
    val userDetails: UserDetails?,
    val stationDetails: StationData,
    val displayPost: DisplayPost,
    val source: PostUploadSource
) : NavDirections {

    /**
     * Resource id of the navigation action that NavController follows for these directions.
     */
    override val actionId = R.id.action_profileToPostActions

    /**
     * Builds a fresh Bundle on every read. Because every field is a val, repeated reads yield
     * equal contents.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isOwner", isOwner)
            // The test runs on the declared class, not on the runtime object, so every call takes
            // the same branch. Any enum passes the Serializable test, because every Java enum is
            // Serializable, and that is why the message mentions enums.
            if (Parcelable::class.java.isAssignableFrom(PostMenuActionType::class.java)) {
                result.putParcelable("actionType", actionType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PostMenuActionType::class.java)) {
                result.putSerializable("actionType", actionType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    PostMenuActionType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // userDetails is the only nullable argument. A null passes through the nullable casts
            // and is stored as a null value under its key.
            if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
                result.putParcelable("userDetails", userDetails as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
                result.putSerializable("userDetails", userDetails as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    UserDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(StationData::class.java)) {
                result.putParcelable("stationDetails", stationDetails as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StationData::class.java)) {
                result.putSerializable("stationDetails", stationDetails as Serializable)
            } else {
                throw UnsupportedOperationException(
                    StationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(DisplayPost::class.java)) {
                result.putParcelable("displayPost", displayPost as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DisplayPost::class.java)) {
                result.putSerializable("displayPost", displayPost as Serializable)
            } else {
                throw UnsupportedOperationException(
                    DisplayPost::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(PostUploadSource::class.java)) {
                result.putParcelable("source", source as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PostUploadSource::class.java)) {
                result.putSerializable("source", source as Serializable)
            } else {
                throw UnsupportedOperationException(
                    PostUploadSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // removePostOnAction is not a constructor parameter; it is always false here and is
            // written so the key is present in every Bundle.
            result.putBoolean("removePostOnAction", false)
            return result
        }

    /**
     * removePostOnAction is not compared, since it is fixed. Kotlin's == is null-safe, so two null
     * userDetails count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ProfileToPostActionsDirections &&
                isOwner == other.isOwner &&
                actionType == other.actionType &&
                userDetails == other.userDetails &&
                stationDetails == other.stationDetails &&
                displayPost == other.displayPost &&
                source == other.source
    }

    override fun hashCode(): Int {
        var result = 0
        // isOwner adds one fixed constant for true and another for false. Starting from 0, true
        // gives 31 * 0 + 1231 = 1231.
        result = 31 * result + (if (isOwner) 1231 else 1237)
        result = 31 * result + actionType.hashCode()
        result = 31 * result + (userDetails?.hashCode() ?: 0)
        result = 31 * result + stationDetails.hashCode()
        result = 31 * result + displayPost.hashCode()
        result = 31 * result + source.hashCode()
        // The constant flag adds the same term to every instance, so it shifts each hash equally
        // and never separates two instances.
        result = 31 * result + 1237
        return result
    }

    /**
     * The label is ActionProfileToPostActions rather than the class name, and it ends with the
     * fixed flag.
     */
    override fun toString(): String {
        return "ActionProfileToPostActions(" +
                "isOwner=" + isOwner +
                ", actionType=" + actionType +
                ", userDetails=" + userDetails +
                ", stationDetails=" + stationDetails +
                ", displayPost=" + displayPost +
                ", source=" + source +
                ", removePostOnAction=false)"
    }
}
