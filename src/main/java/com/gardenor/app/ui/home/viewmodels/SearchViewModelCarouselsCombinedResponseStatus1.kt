/*
 * Merges three carousel request statuses into one status.
 */
package com.gardenor.app.ui.home.viewmodels

import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.core.ResponseStatus.LOADING
import com.gardenor.app.domain.core.ResponseStatus.SUCCESS

private fun carouselsCombinedResponseStatus(
    firstStatus: ResponseStatus,
    secondStatus: ResponseStatus,
    thirdStatus: ResponseStatus
): ResponseStatus {
    // Any LOADING wins; SUCCESS then needs only the first and third, so the second is otherwise
    // ignored.
    return if (
        thirdStatus == LOADING ||
        secondStatus == LOADING ||
        firstStatus == LOADING
    ) {
        LOADING
    } else if (
        thirdStatus == SUCCESS &&
        firstStatus == SUCCESS
    ) {
        SUCCESS
    } else {
        // Falls back to the first status, so first SUCCESS with a non-loading, non-success third
        // still gives SUCCESS.
        firstStatus
    }
}
