/*
 * Lists the outcomes a request can end in, each paired with a user-facing string resource; Request
 * yields them directly and through AppUtils.toResponseStatus.
 */
package com.gardenor.app.domain.core

import androidx.annotation.StringRes
import com.gardenor.app.R

/**
 * stringId must be a string resource id, as the StringRes annotation enforces.
 */
enum class ResponseStatus(@StringRes val stringId: Int) {
    LOADING(R.string.are_you_still_alive),
    SUCCESS(R.string.response_successful),
    SERVER_ERROR(R.string.server_not_responding),
    SERVER_401_ERROR(R.string.unauthorized),
    SERVER_403_ERROR(R.string.permission_denied),
    SERVER_404_ERROR(R.string.not_found),
    NETWORK_CONNECTION_ERROR(R.string.no_network_connection),
    SERVER_400_ERROR(R.string.unexpected_error),
    TIMEOUT_EXCEPTION(R.string.socket_timeout_message),
    FILE_NOT_FOUND_ERROR(R.string.list_is_empty),
    DISK_FULL_ERROR(R.string.server_internal_error),
    UNKNOWN_IO_EXCEPTION(R.string.something_went_wrong),;
    companion object
}
