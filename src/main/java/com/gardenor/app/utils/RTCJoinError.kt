/*
 * Pairs each join result code with a string resource shown to the user. The codes are
 * non-contiguous negatives, such as -17 at ordinal 5, so constants must be matched by value, not
 * by ordinal.
 */
package com.gardenor.app.utils

import androidx.annotation.StringRes
import com.gardenor.app.R

enum class RTCJoinError(val value: Int, @StringRes val string: Int) {
    ERR_OK(0, R.string.session_with_creator),
    ERR_INVALID_ARGUMENT(-2, R.string.live_error_invalid_argument),
    ERR_NOT_READY(-3, R.string.live_error_not_ready),
    ERR_REFUSED(-5, R.string.unable_to_join_live_session),
    ERR_NOT_INITIALIZED(-7, R.string.live_error_not_initialized),
    ERR_JOIN_CHANNEL_REJECTED(-17, R.string.unable_to_join_live_session);

    companion object {

    }
}
