/*
 * Each constant carries a model string that matches its SerializedName, so Gson's JSON form and
 * model agree for every constant but NOTHING. NOTHING has no SerializedName, so Gson maps it only
 * from its constant name; Channel parcels constants by name, not by model.
 */
package com.gardenor.app.domain.model

import com.google.gson.annotations.SerializedName

enum class ChannelModelType(val model  : String?) {
    NOTHING(model = "NTHG"),
    @SerializedName("general-station")
    GENERAL_STATION(model = "general-station"),
    @SerializedName("user-station")
    USER_STATION(model = "user-station"),
    @SerializedName("playlist")
    PLAYLIST(model = "playlist"),
    @SerializedName("user")
    USER(model = "user"),
    @SerializedName("feed")
    FEED(model = "feed"),
    @SerializedName("liked")
    LIKED(model = "liked"),
    @SerializedName("tag")
    TAG(model = "tag"),
    @SerializedName("library")
    LIBRARY(model = "library"),
    @SerializedName("history")
    HISTORY(model = "history")

}
