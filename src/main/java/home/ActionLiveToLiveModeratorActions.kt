/*
 * Navigation action that targets a fixed destination id and carries one attendee in its arguments
 * Bundle under the key "attendee".
 */
package home

import android.os.Bundle
import com.gardenor.app.R
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.domain.model.LiveAttendee
import java.io.Serializable

data class ActionLiveToLiveModeratorActions(
    val attendee: LiveAttendee
) : NavDirections {
    override val actionId: Int = R.id.action_live_to_liveModeratorActions

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LiveAttendee::class.java)) {
            result.putParcelable("attendee", this.attendee as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LiveAttendee::class.java)) {
            result.putSerializable("attendee", this.attendee as Serializable)
        } else {
            throw UnsupportedOperationException(LiveAttendee::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
