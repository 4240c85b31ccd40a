package com.gardenor.app.domain.model

import D7.b_2

/**
 * The literal string "null" from the wire maps to NULL.
 */
enum class NotificationTarget {
    @b_2("post")
    POST,

    @b_2("null")
    NULL
}
