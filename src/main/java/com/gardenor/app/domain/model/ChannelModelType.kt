package com.gardenor.app.domain.model

import app.annotations.Alias

/**
 * The model string mirrors the alias, except NOTHING, which has no alias.
 */
enum class ChannelModelType(val model  : String?) {
    NOTHING(model = "NTHG"),
    @Alias("general-station")
    GENERAL_STATION(model = "general-station"),
    @Alias("user-station")
    USER_STATION(model = "user-station"),
    @Alias("playlist")
    PLAYLIST(model = "playlist"),
    @Alias("user")
    USER(model = "user"),
    @Alias("feed")
    FEED(model = "feed"),
    @Alias("liked")
    LIKED(model = "liked"),
    @Alias("tag")
    TAG(model = "tag"),
    @Alias("library")
    LIBRARY(model = "library"),
    @Alias("history")
    HISTORY(model = "history")

}
