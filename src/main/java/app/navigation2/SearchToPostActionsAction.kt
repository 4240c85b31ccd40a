/*
 * Navigation direction from search to the post-actions destination, carrying the ownership flag,
 * menu action type, optional user details, station details, displayed post and upload source.
 * Every read of arguments builds a new Bundle. For each object-typed value it checks at runtime
 * whether the declared class implements Parcelable, then Serializable, and stores the value with
 * the matching put call or throws UnsupportedOperationException. removePostOnAction is always
 * written as false, and hashCode and toString fold in that fixed value.
 */
package app.navigation2

import com.gardenor.app.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.data.db.entities.PostUploadSource
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails
import com.gardenor.app.ui.home.post.actions.PostMenuActionType
import java.io.Serializable

data class SearchToPostActionsAction(
    val isOwner: Boolean,
    val actionType: PostMenuActionType,
    val userDetails: UserDetails?,
    val stationDetails: StationData,
    val displayPost: DisplayPost,
    val source: PostUploadSource
) : NavDirections {
    override val actionId: Int
        get() = R.id.search_to_post_actions


    override val arguments: Bundle
        get() {

            val bundle = Bundle()
            bundle.putBoolean("isOwner", isOwner)

            // Parcelable is tested first, so a type implementing both interfaces is stored with
            // putParcelable; the check is on the declared class, so it takes the same branch on
            // every call.
            if (Parcelable::class.java.isAssignableFrom(PostMenuActionType::class.java)) {
                bundle.putParcelable("actionType", actionType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PostMenuActionType::class.java)) {
                bundle.putSerializable("actionType", actionType as Serializable)
            }
            else {
                throw UnsupportedOperationException("${PostMenuActionType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
                // userDetails may be null; the nullable cast lets a null value be stored under the
                // key rather than failing the cast.
                bundle.putParcelable("userDetails", userDetails as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
                bundle.putSerializable("userDetails", userDetails as Serializable?)
            }
            else {
                throw UnsupportedOperationException("${UserDetails::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(StationData::class.java)) {
                bundle.putParcelable("stationDetails", stationDetails as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StationData::class.java)) {
                bundle.putSerializable("stationDetails", stationDetails as Serializable?)
            }
            else {
                throw UnsupportedOperationException("${StationData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(DisplayPost::class.java)) {
                // displayPost and source are non-null, so their casts are non-nullable, and once
                // the isAssignableFrom check has passed the cast cannot fail.
                bundle.putParcelable("displayPost", displayPost as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DisplayPost::class.java)) {
                bundle.putSerializable("displayPost", displayPost as Serializable)
            }
            else {
                throw UnsupportedOperationException("${DisplayPost::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(PostUploadSource::class.java)) {
                bundle.putParcelable("source", source as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PostUploadSource::class.java)) {
                bundle.putSerializable("source", source as Serializable)
            }
            else {
                throw UnsupportedOperationException("${PostUploadSource::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            // Not a constructor property, so it takes no part in the generated equals even though
            // hashCode and toString include it.
            bundle.putBoolean("removePostOnAction", false)
            return bundle
        }

    // The fixed removePostOnAction = false argument is part of the hash as 1237.
    override fun hashCode(): Int {
        // Fields are mixed in constructor order with multiplier 31; Boolean.hashCode gives 1231
        // for true and 1237 for false, so isOwner = true starts the result at 1231, and a null
        // userDetails adds 0.
        var result = isOwner.hashCode()
        result = 31 * result + actionType.hashCode()
        result = 31 * result + (userDetails?.hashCode() ?: 0)
        result = 31 * result + stationDetails.hashCode()
        result = 31 * result + displayPost.hashCode()
        result = 31 * result + source.hashCode()
        return 31 * result + 1237
    }

    override fun toString(): String =
        "ActionActualSearchToPostActions(isOwner=$isOwner, actionType=$actionType, userDetails=$userDetails, stationDetails=$stationDetails, displayPost=$displayPost, source=$source, removePostOnAction=false)"
}
