package com.gardenor.app.domain.model

import D7.b_2

/**
 * List of api provided channels
 */
enum class NotificationChannel {
    @b_2("login")
    LOGIN,

    @b_2("welcome")
    WELCOME,

    @b_2("chat")
    CHAT,

    @b_2("follow")
    FOLLOW,

    @b_2("follow_suggestion")
    FOLLOW_SUGGESTION,

    @b_2("join")
    JOIN,

    @b_2("join_request")
    JOIN_REQUEST,

    @b_2("join_accept")
    JOIN_ACCEPT,

    @b_2("live_start")
    LIVE_START,

    @b_2("scheduled_live_start")
    SCHEDULED_LIVE_START,

    @b_2("scheduled_live_reminder")
    SCHEDULED_LIVE_REMINDER,

    @b_2("live_invite")
    LIVE_INVITE,

    @b_2("comment_reaction")
    COMMENT_REACTION,

    @b_2("comment_reply")
    COMMENT_REPLY,

    @b_2("post_status_change")
    POST_STATUS_CHANGE,

    @b_2("post_published")
    POST_PUBLISHED,

    @b_2("comment_on_post")
    COMMENT_ON_POST,

    @b_2("like_on_post")
    LIKE_ON_POST,

    @b_2("invitation")
    INVITATION,

    @b_2("invitation_joined")
    INVITATION_JOINED,

    @b_2("flagged_post_resolved")
    FLAGGED_POST_RESOLVED,

    @b_2("creator_account_activated")
    CREATOR_ACCOUNT_ACTIVATED,

    @b_2("creator_account_suspended")
    CREATOR_ACCOUNT_SUSPENDED,

    @b_2("creator_account_closed")
    CREATOR_ACCOUNT_CLOSED,

    @b_2("legacy")
    LEGACY,

    @b_2("premium_playlist_bought")
    PREMIUM_PLAYLIST_BOUGHT
}
