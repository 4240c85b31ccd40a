package com.gardenor.app.domain.model

import D7.b_2

enum class StationType(
    val type: String
) {
    /**
     * Only NOTHING has no b_2 name annotation, unlike every other constant.
     */
    NOTHING("NTHG"),
    @b_2("ART")
    ARTIST("ART"),
    @b_2("GNR")
    GENRE("GNR"),
    @b_2("STN")
    STATION("STN"),
    @b_2("CHN")
    CHANNEL("CHN"),
    /**
     * The PLAYLIST constant maps to the code "USR", not a playlist-named code.
     */
    @b_2("USR")
    PLAYLIST("USR"),
    @b_2("PUB")
    PUBLIC("PUB"),
    @b_2("PRV")
    PRIVATE("PRV")
}
