/*
 * Pairs each channel join result code with a string resource shown to the user. Codes 0 to 8 equal
 * their ordinals, but a gap follows: JOIN_CHANNEL_ERR_NOT_INITIALIZED holds 101 at ordinal 9. Any
 * lookup must therefore match on value. Most failures share the generic unable-to-join message.
 */
package com.gardenor.app.utils

import androidx.annotation.StringRes
import com.gardenor.app.R

enum class RTMJoinError(val value: Int, @StringRes val string: Int) {
    JOIN_CHANNEL_ERR_OK(0, R.string.session_with_creator),
    JOIN_CHANNEL_ERR_FAILURE(1, R.string.unable_to_join_live_session),
    JOIN_CHANNEL_ERR_REJECTED(2, R.string.unable_to_join_live_session),
    JOIN_CHANNEL_ERR_INVALID_ARGUMENT(3, R.string.live_error_invalid_argument_rtm),
    JOIN_CHANNEL_TIMEOUT(4, R.string.unable_to_join_live_session),
    JOIN_CHANNEL_ERR_EXCEED_LIMIT(5, R.string.unable_to_join_live_session),
    JOIN_CHANNEL_ERR_ALREADY_JOINED(6, R.string.unable_to_join_live_session),
    JOIN_CHANNEL_ERR_TOO_OFTEN(7, R.string.live_error_too_often_rtm),
    JOIN_CHANNEL_ERR_JOIN_SAME_CHANNEL_TOO_OFTEN(8, R.string.live_error_same_channel_too_often_rtm),
    JOIN_CHANNEL_ERR_NOT_INITIALIZED(101, R.string.live_error_not_initialized_rtm),
    JOIN_CHANNEL_ERR_USER_NOT_LOGGED_IN(102, R.string.unable_to_join_live_session);

    companion object {

    }
}
