/*
 * Navigation action from a posts carousel to a station, carrying a station id and a StationType
 * category. The bundle also gets isOwner, openListenersScreen and openRequestsScreen, always
 * false, so equality compares just the id and category. The hash adds three fixed 31-steps with
 * false.hashCode() after those two.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.R
import androidx.navigation.NavDirections
import com.gardenor.app.domain.model.StationType
import java.io.Serializable

class ActionCarouselPostsToStation(
  public val stationId: String,
  public val category: StationType
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_carouselPosts_to_station

  override val arguments: Bundle
    get() {
    val result = Bundle()
    result.putString("stationId", this.stationId)
    // The test is on the StationType class, not the value, so every instance takes the same
    // branch, and Parcelable wins when the type implements both.
    if (Parcelable::class.java.isAssignableFrom(StationType::class.java)) {
      result.putParcelable("category", this.category as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StationType::class.java)) {
      result.putSerializable("category", this.category as Serializable)
    }
    result.putBoolean("isOwner", false)
    result.putBoolean("openListenersScreen", false)
    result.putBoolean("openRequestsScreen", false)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ActionCarouselPostsToStation) return false
    if (this.stationId != other.stationId) return false
    if (this.category != other.category) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = stationId.hashCode()
    result = 31 * result + (category.hashCode())
    result = 31 * result + (false.hashCode())
    result = 31 * result + (false.hashCode())
    result = 31 * result + (false.hashCode())
    return result
  }

  public override fun toString(): String = "ActionCarouselPostsToStation(" +
      "stationId=${stationId}, " +
      "category=${category}, " +
      "isOwner=false, " +
      "openListenersScreen=false, " +
      "openRequestsScreen=false)"
}
