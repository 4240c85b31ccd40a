/*
 * Notification categories parsed from JSON, each keeping its wire string in value. NOTHING has no
 * SerializedName, so Gson would match it only by its constant name, and its value "Nothing"
 * differs from that name.
 */
package com.gardenor.app.domain.model

import com.google.gson.annotations.SerializedName

enum class NotificationCategory(val value: String) {
    NOTHING("Nothing"),

    @SerializedName("comment_on_post")
    COMMENT_ON_POST("comment_on_post"),

    @SerializedName("comment_reaction")
    COMMENT_REACTION("comment_reaction"),

    @SerializedName("comment_reply")
    COMMENT_REPLY("comment_reply"),

    @SerializedName("follow")
    FOLLOW("follow"),

    @SerializedName("follow_suggestion")
    FOLLOW_SUGGESTION("follow_suggestion"),

    @SerializedName("join")
    JOIN("join"),

    @SerializedName("like_on_post")
    LIKE_ON_POST("like_on_post"),

    @SerializedName("live_start")
    LIVE_START("live_start"),

    @SerializedName("post_published")
    POST_PUBLISHED("post_published"),

    @SerializedName("scheduled_live_start")
    SCHEDULED_LIVE_START("scheduled_live_start");
}
