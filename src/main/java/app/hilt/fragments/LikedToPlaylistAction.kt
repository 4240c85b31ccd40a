/*
 * Describes the navigation step R.id.action_likedToPlaylist, which carries one playlist slug and
 * two flags that are fixed to false. The navigation library reads actionId and arguments to
 * perform it. Equality and hashing cover the slug and both flags, so two instances with the same
 * slug are interchangeable.
 */
package app.hilt.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardenor.app.R

class LikedToPlaylistAction(
  val playlistSlug: String
) : NavDirections {
  override val actionId: Int = R.id.action_likedToPlaylist

  // Arguments with fixed values for this action.
  private val automaticBuy: Boolean = false
  private val paymentSuccessful: Boolean = false

  /**
   * Each read builds a new Bundle, so a caller that changes the returned Bundle does not affect
   * later reads. The slug sits between the two fixed flags.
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
    if (other == null || other !is LikedToPlaylistAction) {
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
    // Folds the fields with the usual 31 multiplier, where false hashes to 1237. The result is 961
    // * playlistSlug.hashCode() + 39584, wrapping on Int overflow.
    var result = this.playlistSlug.hashCode()
    result = 31 * result + this.automaticBuy.hashCode()
    result = 31 * result + this.paymentSuccessful.hashCode()
    return result
  }

  override fun toString(): String = "ActionLikedToPlaylist(" +
			  "playlistSlug=${this.playlistSlug}" +
			  ", " +
			  "automaticBuy=${this.automaticBuy}" +
			  ", " +
			  "paymentSuccessful=${this.paymentSuccessful}" +
			  ")"
}
