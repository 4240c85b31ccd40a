/*
 * Plain enum of fifteen constants with no attached values; only each constant's name and ordinal
 * tell them apart.
 */
package com.gardenor.app.domain.model

enum class ActionUpdateType {
    RSVP,
    SAVE,
    HEART,
    FOLLOW,
    UNFOLLOW,
    THUMBS_UP,
    THUMBS_DOWN,
    FOLLOW_G_STN,
    FOLLOW_U_STN,
    UNFOLLOW_G_STN,
    UNFOLLOW_U_STN,
    NOTIFICATION_SETTING,
    CANCEL_SCHEDULED_LIVE, ACCEPT_STATION_REQUEST, REJECT_STATION_REQUEST
}
