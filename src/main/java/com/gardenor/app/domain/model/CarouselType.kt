/*
 * Eight constants, each bound by Gson to a lowercase JSON string; a string matching none of them
 * deserializes to null rather than failing, since Gson's enum adapter returns null for unknown
 * names.
 */
package com.gardenor.app.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Determine the type of the carousel
 */
enum class CarouselType {
    @SerializedName("default")
    DEFAULT,
    @SerializedName("multiline")
    MULTILINE,
    @SerializedName("featured")
    FEATURED,
    @SerializedName("story")
    STORY,
    @SerializedName("multiline_alt")
    MULTILINE_ALT,
    @SerializedName("banner")
    BANNER,
    @SerializedName("store")
    STORE,
    @SerializedName("live")
    LIVE
}
