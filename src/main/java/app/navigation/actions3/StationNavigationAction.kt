/*
 * Navigation directions from a single post to a station screen. Each read of arguments builds a
 * new Bundle with stationId, the optional category and three flags fixed at false; hashCode and
 * toString include those flags.
 */
package app.navigation.actions3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.StationType
import java.io.Serializable

data class StationNavigationAction(
    val stationId: String,
    val category: StationType?,
): NavDirections {
    override val actionId: Int get() = R.id.action_single_post_to_station

    override val arguments: Bundle get() = Bundle().apply {
        putString("stationId", stationId)

        // Unlike the sibling actions there is no throwing branch: if StationType implements
        // neither interface, the category key is simply not written. A null category is stored as
        // null in either branch.
        if (Parcelable::class.java.isAssignableFrom(StationType::class.java)) {
            putParcelable("category", category as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(StationType::class.java)) {
            putSerializable("category", category)
        }

        putBoolean("isOwner", false)
        putBoolean("openListenersScreen", false)
        putBoolean("openRequestsScreen", false)
    }

    // The fixed arguments take part in hashCode and toString
    override fun hashCode(): Int {
        var result = stationId.hashCode()
        result = result * 31 + category.hashCode()
        result = result * 31 + false.hashCode()
        result = result * 31 + false.hashCode()
        result = result * 31 + false.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionSinglePostToStation(stationId=$stationId, category=$category" +
            ", isOwner=false, openListenersScreen=false, openRequestsScreen=false)"
}
