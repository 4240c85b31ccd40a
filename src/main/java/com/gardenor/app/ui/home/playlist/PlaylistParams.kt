/*
 * Turns the playlist screen's Bundle into one value. The slug is required, so a Bundle without
 * "playlistSlug" throws at the !!, while a missing flag reads as false.
 */
package com.gardenor.app.ui.home.playlist

import android.os.Bundle

/**
 * The playlist screen's arguments, as the navigation actions to it put them: the playlist's slug
 * ("playlistSlug", the key its posts and last played item go by), whether the purchase starts on
 * its own ("automaticBuy") and whether it comes from a finished payment ("paymentSuccessful").
 */
data class PlaylistParams(val key: String, val automaticBuy: Boolean, val paymentSuccessful: Boolean) {
    companion object {
        @JvmStatic
        fun fromArguments(arguments: Bundle) = PlaylistParams(
            arguments.getString("playlistSlug")!!,
            arguments.getBoolean("automaticBuy", false),
            arguments.getBoolean("paymentSuccessful", false)
        )
    }
}
