package com.gardenor.app.domain.model

import D7.b_2

/**
 * NOTHING has no serialized name, so it is only reachable as an explicit default, never from
 * parsed data.
 */
enum class NotificationCategory(val value: String) {
    NOTHING("Nothing"),

    @b_2("comment_on_post")
    COMMENT_ON_POST("comment_on_post"),

    @b_2("comment_reaction")
    COMMENT_REACTION("comment_reaction"),

    @b_2("comment_reply")
    COMMENT_REPLY("comment_reply"),

    @b_2("follow")
    FOLLOW("follow"),

    @b_2("follow_suggestion")
    FOLLOW_SUGGESTION("follow_suggestion"),

    @b_2("join")
    JOIN("join"),

    @b_2("like_on_post")
    LIKE_ON_POST("like_on_post"),

    @b_2("live_start")
    LIVE_START("live_start"),

    @b_2("post_published")
    POST_PUBLISHED("post_published"),

    @b_2("scheduled_live_start")
    SCHEDULED_LIVE_START("scheduled_live_start");
}
