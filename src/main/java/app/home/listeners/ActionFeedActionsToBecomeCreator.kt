/*
 * Navigation direction whose only argument is the creator status, stored in a freshly built Bundle
 * under the key status each time arguments is read.
 */
package app.home.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.domain.model.CreatorStatus
import java.io.Serializable

data class ActionFeedActionsToBecomeCreator (
    val status : CreatorStatus
) : NavDirections {


    override val actionId: Int
        get() = 2131361986 // R.id.action_feed_actions_to_become_creator

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable, so a type implementing both goes in as
            // Parcelable; implementing neither throws on every read.
            when{
                Parcelable::class.java.isAssignableFrom(CreatorStatus::class.java) -> result.putParcelable("status", this.status as Parcelable)
                Serializable::class.java.isAssignableFrom(CreatorStatus::class.java) -> result.putSerializable("status", this.status as Serializable)
                else -> throw UnsupportedOperationException(CreatorStatus::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }


}
