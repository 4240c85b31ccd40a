/*
 * Opens a station from the feed by its id, category and an owner flag, always passing false for
 * the listeners and requests screen flags. The category is written as Parcelable or Serializable
 * according to its type, and hashCode combines all five values in Bundle order.
 */
package app.feed.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.StationType
import java.io.Serializable

data class ActionFeedToStation(
    val stationId: String,
    val category: StationType,
    val isOwner: Boolean
) : NavDirections {
    override val actionId = R.id.ActionFeedToStation
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("stationId", stationId)
            // Unlike the other directions here, there is no throwing fallback: if StationType
            // implements neither interface, category is simply absent from the Bundle.
            if (Parcelable::class.java.isAssignableFrom(StationType::class.java)) {
                putParcelable("category", category as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StationType::class.java)) {
                putSerializable("category", category as Serializable?)
            }
            putBoolean("isOwner", isOwner)
            putBoolean("openListenersScreen", false)
            putBoolean("openRequestsScreen", false)
        }

    // The fixed arguments still take part in the hash
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next hash; the last two additions are 1237, the
        // JVM hash of false.
        var result = stationId.hashCode()
        result = result * 31 + category.hashCode()
        result = result * 31 + isOwner.hashCode()
        result = result * 31 + false.hashCode()
        return result * 31 + false.hashCode()
    }

    override fun toString(): String =
        "ActionFeedToStation(stationId=$stationId, category=$category, isOwner=$isOwner, openListenersScreen=false, openRequestsScreen=false)"
}
