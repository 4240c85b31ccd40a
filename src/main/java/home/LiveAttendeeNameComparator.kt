/*
 * Comparator that sorts live attendees in ascending natural order of their names; T is not used.
 */
package home

import com.gardenor.app.domain.model.LiveAttendee
import java.util.Comparator

class LiveAttendeeNameComparator<T> : Comparator<LiveAttendee> {
    override fun compare(p0: LiveAttendee, p1: LiveAttendee): Int {
        // Orders attendees by name, using compareValues.
        return compareValues(p0.name, p1.name)
    }
}
