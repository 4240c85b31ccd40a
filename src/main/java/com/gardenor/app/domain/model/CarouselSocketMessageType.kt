/*
 * Each constant holds an Int, and Gson reads and writes it as that number in string form, "1" or
 * "2".
 */
package com.gardenor.app.domain.model

import com.google.gson.annotations.SerializedName

enum class CarouselSocketMessageType(val value: Int) {
    @SerializedName("1")
    IS_STARTED(value = 1),
    @SerializedName("2")
    IS_FINISHED(value = 2)
}
