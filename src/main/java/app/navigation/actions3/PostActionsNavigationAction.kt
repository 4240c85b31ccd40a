/*
 * Navigation directions from a single post to its actions screen. Each read of arguments builds a
 * new Bundle, writing isOwner and then each object argument as Parcelable or Serializable
 * depending on which interface its class implements, and ending with removePostOnAction fixed at
 * false. A class implementing neither makes arguments throw UnsupportedOperationException, so the
 * failure shows up when the Bundle is read, not when the action is constructed.
 */
package app.navigation.actions3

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

data class PostActionsNavigationAction (
    val isOwner: Boolean,
    val actionType: PostMenuActionType,
    val userDetails: UserDetails?,
    val stationDetails: StationData,
    val displayPost: DisplayPost,
    val source: PostUploadSource
) : NavDirections{
    override val actionId get() = R.id.action_single_post_to_postActions

    override val arguments get() = Bundle().apply {
        putBoolean("isOwner", isOwner)
        // The check is on the declared class, not the runtime value, so every instance takes the
        // same branch; Parcelable is preferred when a type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(PostMenuActionType::class.java)) {
            putParcelable("actionType", actionType as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(PostMenuActionType::class.java)) {
            putSerializable("actionType", actionType)
        } else {
            throw UnsupportedOperationException(PostMenuActionType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // userDetails may be null; in either branch the key is still written, holding null.
        if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
            putParcelable("userDetails", userDetails)
        } else if (java.io.Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
            putSerializable("userDetails", userDetails as Serializable?)
        } else {
            throw UnsupportedOperationException(UserDetails::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(StationData::class.java)) {
            putParcelable("stationDetails", stationDetails)
        } else if (java.io.Serializable::class.java.isAssignableFrom(StationData::class.java)) {
            putSerializable("stationDetails", stationDetails as Serializable)
        } else {
            throw UnsupportedOperationException(StationData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The explicit casts let this code compile whichever interface the type implements; the
        // cast in the branch not selected by the class check never runs, so it cannot fail.
        if (Parcelable::class.java.isAssignableFrom(DisplayPost::class.java)) {
            putParcelable("displayPost", displayPost as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(DisplayPost::class.java)) {
            putSerializable("displayPost", displayPost as Serializable)
        } else {
            throw UnsupportedOperationException(DisplayPost::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PostUploadSource::class.java)) {
            putParcelable("source", source as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(PostUploadSource::class.java)) {
            putSerializable("source", source)
        } else {
            throw UnsupportedOperationException(PostUploadSource::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Always false from this action; the same constant is folded into hashCode and shown in
        // toString.
        putBoolean("removePostOnAction", false)
    }

    // The fixed argument takes part in hashCode and toString
    override fun hashCode(): Int {
        // Combines the fields in constructor order with multiplier 31; a null userDetails
        // contributes 0, and the trailing false term stands for removePostOnAction.
        var result = isOwner.hashCode()
        result = result * 31 + actionType.hashCode()
        result = result * 31 + (userDetails?.hashCode() ?: 0)
        result = result * 31 + stationDetails.hashCode()
        result = result * 31 + displayPost.hashCode()
        result = result * 31 + source.hashCode()
        result = result * 31 + false.hashCode()
        return result
    }

    override fun toString() =
        "ActionSinglePostToPostActions(isOwner=$isOwner, actionType=$actionType, userDetails=$userDetails" +
            ", stationDetails=$stationDetails, displayPost=$displayPost, source=$source, removePostOnAction=false)"
}
