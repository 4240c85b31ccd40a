/*
 * Suspending start and stop location source that exposes its last Location and notifies
 * LocationCallback subscribers.
 */
package app.location

import android.location.Location
import com.onesignal.common.events.IEventNotifier

interface LocationService : IEventNotifier<LocationCallback> {
    val lastLocation: Location?

    suspend fun start(): Boolean
    suspend fun stop()
}
