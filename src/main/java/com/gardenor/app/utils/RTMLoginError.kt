/*
 * Pairs each login result code with a string resource shown to the user. Codes 0 to 10 equal their
 * ordinals, but the last constant holds 101 at ordinal 11, so constants must be looked up by
 * value. Codes 8 to 10 all reuse the generic unable-to-join message.
 */
package com.gardenor.app.utils

import androidx.annotation.StringRes
import com.gardenor.app.R

enum class RTMLoginError(val value: Int, @StringRes val string: Int) {
    LOGIN_ERR_OK(0, R.string.session_with_creator),
    LOGIN_ERR_UNKNOWN(1, R.string.live_error_unknown_rtm),
    LOGIN_ERR_REJECTED(2, R.string.live_error_login_rejected_rtm),
    LOGIN_ERR_INVALID_ARGUMENT(3, R.string.live_error_login_invalid_argument_rtm),
    LOGIN_ERR_INVALID_APP_ID(4, R.string.live_error_invalid_app_id),
    LOGIN_ERR_INVALID_TOKEN(5, R.string.live_error_invalid_token_rtm),
    LOGIN_ERR_TOKEN_EXPIRED(6, R.string.live_error_token_expired_rtm),
    LOGIN_ERR_NOT_AUTHORIZED(7, R.string.live_error_unauthorized_rtm),
    LOGIN_ERR_ALREADY_LOGIN(8, R.string.unable_to_join_live_session),
    LOGIN_ERR_TIMEOUT(9, R.string.unable_to_join_live_session),
    LOGIN_ERR_TOO_OFTEN(10, R.string.unable_to_join_live_session),
    LOGIN_ERR_NOT_INITIALIZED(101, R.string.live_error_login_not_initialized_rtm);

    companion object {

    }
}
