/*
 * Lists five invite and follow states; the constants carry no data.
 */
package com.gardenor.app.domain.model

enum class InviteStatus {
    INVITE,
    INVITING,
    INVITED,
    FOLLOW,
    FOLLOWING
}
