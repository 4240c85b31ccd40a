/*
 * Forwards a tapped speaker to Live.onAttendeeClick, as a function object.
 */
package speakers

import com.gardenor.app.domain.model.LiveAttendee
import com.gardenor.app.ui.home.live.screen.Live

/**
 * The live screen's speakers list: a tapped speaker goes to the screen's attendee click (moderation
 * for a moderator, the profile for the others). [kind] is the screen's lambda number for it.
 */
class SpeakerCallback(private val kind: Int, private val live: Live) : (LiveAttendee) -> Unit {
    /**
     * Nothing is filtered here; the Live screen decides what the tap does.
     */
    override fun invoke(attendee: LiveAttendee) = live.onAttendeeClick(attendee)
}
