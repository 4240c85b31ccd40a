/*
 * Carries the arguments for the navigation action from notifications to a station screen and turns
 * them into a Bundle each time arguments is read. The station id, category and two screen flags
 * come from the constructor, and an extra isOwner flag is always written as false. The equals,
 * hashCode and toString methods use the same fields, so two instances with equal values count as
 * the same navigation request.
 */
package notifications

import androidx.navigation.NavDirections
import com.gardenor.app.R
import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.domain.model.StationType
import java.io.Serializable

class ActionNotificationsToStation(
    val stationId: String,
    val category: StationType,
    val openListenersScreen: Boolean,
    val openRequestsScreen: Boolean) : NavDirections {

  override val actionId: Int = R.id.action_notificationsToStation

  /**
   * Builds a new Bundle on every read. The category is stored as a Parcelable if StationType
   * implements it, otherwise as a Serializable, and is left out if it is neither.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("stationId", this.stationId)
    if (Parcelable::class.java.isAssignableFrom(StationType::class.java)) {
      result.putParcelable("category", this.category as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StationType::class.java)) {
      result.putSerializable("category", this.category as Serializable)
    }
    // The constructor has no isOwner value, so the destination always receives false here.
    result.putBoolean("isOwner", false)
    result.putBoolean("openListenersScreen", this.openListenersScreen)
    result.putBoolean("openRequestsScreen", this.openRequestsScreen)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this.javaClass != other.javaClass) return false
    val otherArgs = other as ActionNotificationsToStation?
    if (this.stationId != otherArgs!!.stationId) return false
    if (this.category != otherArgs.category) return false
    if (this.openListenersScreen != otherArgs.openListenersScreen) return false
    if (this.openRequestsScreen != otherArgs.openRequestsScreen) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = this.stationId.hashCode()
    // The fields are combined with the multiplier 31. The values 1231 and 1237 are the ones Java's
    // Boolean.hashCode returns for true and false.
    result = 31 * result + this.category.hashCode()
    // isOwner is always false
    result = 31 * result + 1237
    result = 31 * result + (if (this.openListenersScreen) 1231 else 1237)
    result = 31 * result + (if (this.openRequestsScreen) 1231 else 1237)
    return result
  }

  public override fun toString(): String {
    return ("ActionNotificationsToStation(stationId=" + this.stationId + ", category="
        + this.category.toString()
        + ", isOwner=" + false
        + ", openListenersScreen=" + this.openListenersScreen
        + ", openRequestsScreen=" + this.openRequestsScreen
        + ")")
  }
}
