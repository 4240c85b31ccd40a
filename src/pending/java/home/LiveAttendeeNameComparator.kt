package home

import app.util.ComparisonHelper
import com.gardenor.app.domain.model.LiveAttendee
import java.util.Comparator

class LiveAttendeeNameComparator<T> : Comparator<LiveAttendee> {
    override fun compare(p0: LiveAttendee, p1: LiveAttendee): Int {
        // Orders attendees by name, using ComparisonHelper.
        return ComparisonHelper.compareValues(p0.name, p1.name)
    }
}
