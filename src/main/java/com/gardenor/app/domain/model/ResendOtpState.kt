/*
 * Names whether the OTP resend option is shown enabled, shown disabled or hidden.
 */
package com.gardenor.app.domain.model

enum class ResendOtpState {
    SHOW_BUT_ENABLE_RESEND,
    SHOW_BUT_DISABLE_RESEND,
    HIDE
}
