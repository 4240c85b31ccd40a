/*
 * Navigation action from the profile to a playlist identified by its slug. Each arguments read
 * returns a new Bundle with the slug and the two flags, both false unless set.
 */
package app.navigation.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardenor.app.R

data class ActionProfileToPlaylist(
    val playlistSlug: String,
    val automaticBuy: Boolean = false,
    val paymentSuccessful: Boolean = false
) : NavDirections {

  override val actionId: Int = R.id.action_profile_to_playlist

	override val arguments: Bundle
					get() {
					val result = Bundle()
						result.putBoolean("automaticBuy", this.automaticBuy)
						result.putString("playlistSlug", this.playlistSlug)
						result.putBoolean("paymentSuccessful", this.paymentSuccessful)
						return result
					}
		}
