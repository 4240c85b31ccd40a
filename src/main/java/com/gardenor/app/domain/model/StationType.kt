package com.gardenor.app.domain.model

import com.google.gson.annotations.SerializedName

enum class StationType(
    val type: String
) {
    /**
     * Only NOTHING has no SerializedName name annotation, unlike every other constant.
     */
    NOTHING("NTHG"),
    @SerializedName("ART")
    ARTIST("ART"),
    @SerializedName("GNR")
    GENRE("GNR"),
    @SerializedName("STN")
    STATION("STN"),
    @SerializedName("CHN")
    CHANNEL("CHN"),
    /**
     * The PLAYLIST constant maps to the code "USR", not a playlist-named code.
     */
    @SerializedName("USR")
    PLAYLIST("USR"),
    @SerializedName("PUB")
    PUBLIC("PUB"),
    @SerializedName("PRV")
    PRIVATE("PRV")
}
