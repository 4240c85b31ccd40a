/*
 * Review states of a post, decoded by Gson from numeric strings "1" to "4"; NOTHING (0) has none.
 */
package com.gardenor.app.domain.model

import com.google.gson.annotations.SerializedName

enum class PostStatus(val status: Int) {
    NOTHING(0),
    @SerializedName("1") IN_REVIEW(1),
    @SerializedName("2") CHANGES_REQUIRED(2),
    @SerializedName("3") PUBLISHED(3),
    @SerializedName("4") REJECTED(4)
}
