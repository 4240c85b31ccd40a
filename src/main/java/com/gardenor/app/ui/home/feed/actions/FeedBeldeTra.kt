/*
 * Declares three constants, PUBLIC, PRIVATE and STATION, with no logic.
 */
package com.gardenor.app.ui.home.feed.actions

enum class FeedBeldeTra {
    PUBLIC, PRIVATE, STATION
}
