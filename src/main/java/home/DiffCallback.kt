/*
 * Comparator that sorts live attendees in ascending privilege order; the type parameter T plays no
 * part in the comparison.
 */
package home

import com.gardenor.app.domain.model.LiveAttendee
import java.util.Comparator

class DiffCallback<T> : Comparator<LiveAttendee> {
    override fun compare(oldTopic: LiveAttendee, newTopics: LiveAttendee): Int {
        // Orders attendees by privilege, using compareValues.
        return compareValues(oldTopic.privilege, newTopics.privilege)
    }
}
