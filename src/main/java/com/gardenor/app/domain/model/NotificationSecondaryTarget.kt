/*
 * Secondary target of a notification: a post comment or "null".
 */
package com.gardenor.app.domain.model

import com.google.gson.annotations.SerializedName

enum class NotificationSecondaryTarget {
    @SerializedName("post comment")
    COMMENT,

    @SerializedName("null")
    NULL
}
