/*
 * Content kinds of a post, decoded by Gson from short upper-case codes that each constant also
 * keeps in type.
 */
package com.gardenor.app.domain.model

import com.google.gson.annotations.SerializedName

enum class PostContentType(val type: String) {

    /**
     * Has no serialized name, so the JSON code NTHG does not decode to this constant.
     */
    NOTHING("NTHG"),
    @SerializedName("SNG") SONG("SNG"),
    @SerializedName("ART") ARTIST("ART"),
    @SerializedName("GNR") GENRE("GNR"),
    @SerializedName("STN") STATION("STN"),
    @SerializedName("PLT") STORE_PLAYLIST("PLT"),
    @SerializedName("CHN") CHANNEL("CHN"),
    @SerializedName("USR") PLAYLIST("USR"),
    @SerializedName("LVS-STN") LIVE_SESSION_STN("LVS-STN"),
    @SerializedName("LVS-ART") LIVE_SESSION_ART("LVS-ART"),
    @SerializedName("LVS-CHN") LIVE_SESSION_CHN("LVS-CHN"),
    @SerializedName("LVS-PUB") LIVE_USER_PUBLIC("LVS-PUB"),
    @SerializedName("LVS-PRV") LIVE_USER_PRIVATE("LVS-PRV"),
    @SerializedName("LVS-USR") LIVE_USER_PLAYLIST("LVS-USR"),
    /**
     * Only this type makes getResolvedDescription read the override description.
     */
    @SerializedName("SCH") SCHEDULE("SCH")

}
