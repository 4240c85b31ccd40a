/*
 * Target of a notification: a post or the literal "null".
 */
package com.gardenor.app.domain.model

import com.google.gson.annotations.SerializedName

enum class NotificationTarget {
    @SerializedName("post")
    POST,

    @SerializedName("null")
    NULL
}
