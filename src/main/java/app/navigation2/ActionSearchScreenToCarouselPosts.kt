/*
 * Navigation action from the search screen to a posts carousel, carrying an sid and a CarouselType
 * with no constant extras. Equality and hash use exactly these two fields; the hash is sid's hash
 * times 31 plus the type's hash.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.R
import androidx.navigation.NavDirections
import com.gardenor.app.domain.model.CarouselType
import java.io.Serializable

class ActionSearchScreenToCarouselPosts(
  public val sid: String,
  public val carouselType: CarouselType
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_searchScreen_to_carouselPosts

  override val arguments: Bundle
    get() {
    val result = Bundle()
    result.putString("sid", this.sid)
    // The test is on the CarouselType class, so one branch holds for all values, with Parcelable
    // tried before Serializable.
    if (Parcelable::class.java.isAssignableFrom(CarouselType::class.java)) {
      result.putParcelable("carouselType", this.carouselType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CarouselType::class.java)) {
      result.putSerializable("carouselType", this.carouselType as Serializable)
    } else {
      // Reading arguments throws when CarouselType is neither, instead of building a bundle
      // without the key.
      throw UnsupportedOperationException("${CarouselType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ActionSearchScreenToCarouselPosts) return false
    if (this.sid != other.sid) return false
    if (this.carouselType != other.carouselType) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = sid.hashCode()
    result = 31 * result + (carouselType.hashCode())
    return result
  }

  public override fun toString(): String = "ActionSearchScreenToCarouselPosts(" +
      "sid=${sid}, " +
      "carouselType=${carouselType})"
}
