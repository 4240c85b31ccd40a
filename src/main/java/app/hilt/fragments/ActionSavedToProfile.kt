/*
 * Describes the navigation action from the saved list to profile, whose arguments Bundle always
 * holds a null userId and a false openFollowersScreen.
 */
package app.hilt.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardenor.app.R

class ActionSavedToProfile(unused: Int) :
    NavDirections {
    constructor() : this(0)

    override val actionId: Int = R.id.action_savedToProfile

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("userId", null)
            result.putBoolean("openFollowersScreen", false)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionSavedToProfile) {
            return false
        }
        // No field holds state, so any two instances are equal, which fits the fixed hash below.
        return true
    }

    // 1237 is Boolean.hashCode(false)
    override fun hashCode(): Int = 1237

    override fun toString(): String = "ActionSavedToProfile(userId=null, openFollowersScreen=false)"
}
