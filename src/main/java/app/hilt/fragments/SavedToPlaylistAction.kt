/*
 * Describes the navigation step R.id.action_savedToPlaylist, which takes a playlist slug and fixes
 * automaticBuy and paymentSuccessful to false. The Bundle, equality and hash are built from these
 * three values, so instances differ only by their slug.
 */
package app.hilt.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardenor.app.R

class SavedToPlaylistAction(
  val playlistSlug: String
) : NavDirections {
  override val actionId: Int = R.id.action_savedToPlaylist

  // Arguments with fixed values for this action.
  private val automaticBuy: Boolean = false
  private val paymentSuccessful: Boolean = false

  /**
   * A fresh Bundle is made on each read, with the slug written between the two fixed flags.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putBoolean("automaticBuy", this.automaticBuy)
    result.putString("playlistSlug", this.playlistSlug)
    result.putBoolean("paymentSuccessful", this.paymentSuccessful)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is SavedToPlaylistAction) {
      return false
    }
    if (this.playlistSlug != other.playlistSlug) {
      return false
    }
    if (this.automaticBuy != other.automaticBuy) {
      return false
    }
    if (this.paymentSuccessful != other.paymentSuccessful) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Both false flags hash to 1237, so the result reduces to 961 * playlistSlug.hashCode() +
    // 39584, wrapping on overflow.
    var result = this.playlistSlug.hashCode()
    result = 31 * result + this.automaticBuy.hashCode()
    result = 31 * result + this.paymentSuccessful.hashCode()
    return result
  }

  override fun toString(): String = "ActionSavedToPlaylist(" +
			  "playlistSlug=${this.playlistSlug}" +
			  ", " +
			  "automaticBuy=${this.automaticBuy}" +
			  ", " +
			  "paymentSuccessful=${this.paymentSuccessful}" +
			  ")"
}
