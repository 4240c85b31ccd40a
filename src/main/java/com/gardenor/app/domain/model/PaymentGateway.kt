/*
 * Names the payment gateways, with NAME holding the same string Gson uses to decode each constant.
 */
package com.gardenor.app.domain.model

import com.google.gson.annotations.SerializedName

enum class PaymentGateway(val NAME: String) {
    @SerializedName("razorpay") RAZORPAY("razorpay"),
    @SerializedName("google_play") GOOGLE_PLAY("google_play")
}
