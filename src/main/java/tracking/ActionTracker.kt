/*
 * Holds the time of the last action as a StateFlow, so readers get the current value and every
 * later update.
 */
package tracking

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * When the last action happened, in milliseconds since the epoch (0 before any); AppUtils'
 * isRecentlyUpdated asks whether it was within the last two seconds.
 */
class ActionTracker {
    val lastActionTimestamp = MutableStateFlow(0L)
}
