/*
 * Navigation action from search to a playlist, with playlistSlug as its only variable argument;
 * automaticBuy and paymentSuccessful always go into the bundle as false. Equality therefore checks
 * the slug alone. The hash starts from the slug's hash, then twice multiplies by 31 and adds
 * false.hashCode(), one step per constant flag, so the same slug always gives the same hash.
 */
package app.navigation2

import android.os.Bundle
import com.gardenor.app.R
import androidx.navigation.NavDirections

class ActionActualSearchToPlaylist(
  public val playlistSlug: String
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_actualSearch_to_playlist

  override val arguments: Bundle
    get() {
    val result = Bundle()
    result.putBoolean("automaticBuy", false)
    result.putString("playlistSlug", this.playlistSlug)
    result.putBoolean("paymentSuccessful", false)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ActionActualSearchToPlaylist) return false
    if (this.playlistSlug != other.playlistSlug) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = playlistSlug.hashCode()
    result = 31 * result + (false.hashCode())
    result = 31 * result + (false.hashCode())
    return result
  }

  public override fun toString(): String = "ActionActualSearchToPlaylist(" +
      "playlistSlug=${playlistSlug}, " +
      "automaticBuy=false, " +
      "paymentSuccessful=false)"
}
