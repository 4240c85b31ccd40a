/*
 * Post actions decoded by Gson; NOTHING has no serialized name, so Gson matches it only by the
 * text NOTHING, never by NTHG.
 */
package com.gardenor.app.domain.model

import com.google.gson.annotations.SerializedName

enum class PostAction(val action: String) {
    NOTHING("NTHG"),
    @SerializedName("play") PLAY("play"),
    @SerializedName("na") NA("na"),
    @SerializedName("join") JOIN("join"),
    @SerializedName("view") VIEW("view")
}
