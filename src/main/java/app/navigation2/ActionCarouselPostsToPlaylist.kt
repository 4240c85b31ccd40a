/*
 * Navigation action from a posts carousel to a playlist, carrying a slug and a caller-chosen
 * automaticBuy flag, while paymentSuccessful is always false. Both variable fields take part in
 * equality. The hash starts from the slug's hash, multiplies by 31 and adds automaticBuy's hash,
 * then does the same with the constant false.
 */
package app.navigation2

import android.os.Bundle
import com.gardenor.app.R
import androidx.navigation.NavDirections

class ActionCarouselPostsToPlaylist(
  public val playlistSlug: String,
  public val automaticBuy: Boolean
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_carouselPosts_to_playlist

  override val arguments: Bundle
    get() {
    val result = Bundle()
    result.putBoolean("automaticBuy", this.automaticBuy)
    result.putString("playlistSlug", this.playlistSlug)
    result.putBoolean("paymentSuccessful", false)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ActionCarouselPostsToPlaylist) return false
    if (this.playlistSlug != other.playlistSlug) return false
    if (this.automaticBuy != other.automaticBuy) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = playlistSlug.hashCode()
    result = 31 * result + (automaticBuy.hashCode())
    result = 31 * result + (false.hashCode())
    return result
  }

  public override fun toString(): String = "ActionCarouselPostsToPlaylist(" +
      "playlistSlug=${playlistSlug}, " +
      "automaticBuy=${automaticBuy}, " +
      "paymentSuccessful=false)"
}
