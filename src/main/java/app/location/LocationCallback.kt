/*
 * Listener contract that receives a Location when it changes.
 */
package app.location

import android.location.Location

interface LocationCallback {
    fun onLocationChanged(location: Location)
}
