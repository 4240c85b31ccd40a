/*
 * Maps each channel string the server sends to a constant. The serialized names are lowercase and
 * use underscores, and each constant is that name in uppercase; code that matches wire strings
 * must use the serialized form, not the constant name. Several names, such as follow, join,
 * comment_reply and live_start, also occur as NotificationCategory values, but the two enums are
 * separate and nothing in them converts one to the other.
 */
package com.gardenor.app.domain.model

import com.google.gson.annotations.SerializedName

/**
 * List of api provided channels
 */
enum class NotificationChannel {
    @SerializedName("login")
    LOGIN,

    @SerializedName("welcome")
    WELCOME,

    @SerializedName("chat")
    CHAT,

    @SerializedName("follow")
    FOLLOW,

    @SerializedName("follow_suggestion")
    FOLLOW_SUGGESTION,

    @SerializedName("join")
    JOIN,

    @SerializedName("join_request")
    JOIN_REQUEST,

    @SerializedName("join_accept")
    JOIN_ACCEPT,

    @SerializedName("live_start")
    LIVE_START,

    @SerializedName("scheduled_live_start")
    SCHEDULED_LIVE_START,

    @SerializedName("scheduled_live_reminder")
    SCHEDULED_LIVE_REMINDER,

    @SerializedName("live_invite")
    LIVE_INVITE,

    @SerializedName("comment_reaction")
    COMMENT_REACTION,

    @SerializedName("comment_reply")
    COMMENT_REPLY,

    @SerializedName("post_status_change")
    POST_STATUS_CHANGE,

    @SerializedName("post_published")
    POST_PUBLISHED,

    @SerializedName("comment_on_post")
    COMMENT_ON_POST,

    @SerializedName("like_on_post")
    LIKE_ON_POST,

    @SerializedName("invitation")
    INVITATION,

    @SerializedName("invitation_joined")
    INVITATION_JOINED,

    @SerializedName("flagged_post_resolved")
    FLAGGED_POST_RESOLVED,

    @SerializedName("creator_account_activated")
    CREATOR_ACCOUNT_ACTIVATED,

    @SerializedName("creator_account_suspended")
    CREATOR_ACCOUNT_SUSPENDED,

    @SerializedName("creator_account_closed")
    CREATOR_ACCOUNT_CLOSED,

    @SerializedName("legacy")
    LEGACY,

    @SerializedName("premium_playlist_bought")
    PREMIUM_PLAYLIST_BOUGHT
}
