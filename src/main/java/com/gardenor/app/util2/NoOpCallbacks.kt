/*
 * Three overloads chosen by argument type, each returning Unit without touching its argument;
 * JvmStatic lets Java callers use them as static methods.
 */
package com.gardenor.app.util2

import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails

/** The post rows' callbacks that a screen leaves without effect (the station screen's profile, station and playlist taps). */
object NoOpCallbacks {
    @JvmStatic
    fun nothing(user: UserDetails) = Unit

    @JvmStatic
    fun nothing(station: StationData) = Unit

    @JvmStatic
    fun nothing(slug: String) = Unit
}
