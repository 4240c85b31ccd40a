/*
 * Supplies a location request for updates every 10 s, never faster than 5 s, at balanced power.
 */
package com.gardenor.app.ui.welcome

import com.google.android.gms.location.LocationRequest

object LocationRequestProvider: () -> LocationRequest?
{
    override fun invoke() = LocationRequest.create().apply {
        interval = 10000
        fastestInterval = 5000
        priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
    }
}
