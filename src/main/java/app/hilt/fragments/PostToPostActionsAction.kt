/*
 * Navigation action from tagged posts to the post-actions destination. It carries six constructor
 * values and a fixed removePostOnAction of false. Its arguments getter decides at run time, for
 * each model type, whether to store the value as Parcelable or as Serializable. equals, hashCode
 * and toString all work over the same six values plus that constant.
 */
package app.hilt.fragments

import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.data.db.entities.PostUploadSource
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails
import com.gardenor.app.ui.home.post.actions.PostMenuActionType
import androidx.navigation.NavDirections
import java.io.Serializable

class PostToPostActionsAction(
    val isOwner: Boolean,
    val actionType: PostMenuActionType,
    val userDetails: UserDetails?,
    val stationDetails: StationData,
    val displayPost: DisplayPost,
    val source: PostUploadSource
) : NavDirections {
    override val actionId = com.gardenor.app.R.id.actionTagPostsToPostActions

    /**
     * The Bundle is built again on every read. The type checks run on each build, so a type that
     * implements neither interface makes reading arguments throw UnsupportedOperationException.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putBoolean("isOwner", isOwner)
        when {
            // Parcelable is checked before Serializable, so a type that implements both is stored
            // as Parcelable.
            Parcelable::class.java.isAssignableFrom(PostMenuActionType::class.java) -> {
                this.putParcelable("actionType", actionType as Parcelable)
            }
            else -> {
                if (Serializable::class.java.isAssignableFrom(PostMenuActionType::class.java)) {
                    this.putSerializable("actionType", actionType as Serializable)
                } else {
                    throw UnsupportedOperationException("${PostMenuActionType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
        when {
            Parcelable::class.java.isAssignableFrom(UserDetails::class.java) -> {
                // userDetails may be null. The nullable cast lets null be stored under the key
                // instead of failing.
                this.putParcelable("userDetails", userDetails as Parcelable?)
            }
            else -> {
                if (Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
                    this.putSerializable("userDetails", userDetails as Serializable?)
                } else {
                    throw UnsupportedOperationException("${UserDetails::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
        when {
            Parcelable::class.java.isAssignableFrom(StationData::class.java) -> {
                this.putParcelable("stationDetails", stationDetails as Parcelable)
            }
            else -> {
                if (Serializable::class.java.isAssignableFrom(StationData::class.java)) {
                    this.putSerializable("stationDetails", stationDetails as Serializable)
                } else {
                    throw UnsupportedOperationException("${StationData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
        when {
            Parcelable::class.java.isAssignableFrom(DisplayPost::class.java) -> {
                this.putParcelable("displayPost", displayPost as Parcelable)
            }
            else -> {
                if (Serializable::class.java.isAssignableFrom(DisplayPost::class.java)) {
                    this.putSerializable("displayPost", displayPost as Serializable)
                } else {
                    throw UnsupportedOperationException("${DisplayPost::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
        when {
            Parcelable::class.java.isAssignableFrom(PostUploadSource::class.java) -> {
                this.putParcelable("source", source as Parcelable)
            }
            else -> {
                if (Serializable::class.java.isAssignableFrom(PostUploadSource::class.java)) {
                    this.putSerializable("source", source as Serializable)
                } else {
                    throw UnsupportedOperationException("${PostUploadSource::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
        // Because this flag is constant, equals leaves it out, while hashCode and toString include
        // it as false.
        putBoolean("removePostOnAction", false)
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        // Every one of the six values must match by its own equals for two actions to be equal.
        other is PostToPostActionsAction && this.isOwner == other.isOwner && this.actionType == other.actionType && this.userDetails == other.userDetails && this.stationDetails == other.stationDetails && this.displayPost == other.displayPost && this.source == other.source -> true
        else -> false
    }

    /**
     * isOwner adds 1231 or 1237, and each later field is multiplied in by 31. A null userDetails
     * contributes 0 through Kotlin's nullable hashCode, and the final 1237 is the constant false
     * flag.
     */
    override fun hashCode() = ((((((((((if (isOwner) 1231 else 1237) * 31 + actionType.hashCode()) * 31) + userDetails.hashCode()) * 31) + stationDetails.hashCode()) * 31) + displayPost.hashCode()) * 31) + source.hashCode()) * 31 + 1237

    override fun toString() = buildString {
        append("ActionTagPostsToPostActions(isOwner=")
        append(isOwner)
        append(", actionType=")
        append(actionType)
        append(", userDetails=")
        append(userDetails)
        append(", stationDetails=")
        append(stationDetails)
        append(", displayPost=")
        append(displayPost)
        append(", source=")
        append(source)
        append(", removePostOnAction=")
        append(false)
        append(')')
    }
}
