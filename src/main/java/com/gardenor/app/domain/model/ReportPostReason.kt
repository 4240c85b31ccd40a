/*
 * Reasons for reporting a post, decoded by Gson from numeric strings; value holds the same number,
 * with OTHERS set apart at 100.
 */
package com.gardenor.app.domain.model

import com.google.gson.annotations.SerializedName

enum class ReportPostReason(val value: Int) {

    @SerializedName("0") NOTHING(0),
    @SerializedName("1") SPAM(1),
    @SerializedName("2") ABUSIVE(2),
    @SerializedName("3") MISLEADING(3),
    @SerializedName("4") COPYRIGHT(4),
    @SerializedName("100") OTHERS(100)
}
