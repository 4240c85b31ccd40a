package com.gardenor.app.domain.model

import D7.b_2

/**
 * The wire string "null" maps to NULL, distinct from an absent value.
 */
enum class NotificationSecondaryTarget {
    @b_2("post comment")
    COMMENT,

    @b_2("null")
    NULL
}
