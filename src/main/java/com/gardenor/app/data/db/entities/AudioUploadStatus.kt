/*
 * Audio upload states with Int codes, where PAUSED -2 pairs with STARTED 2 and VERIFY_SUCCESS
 * takes 6.
 */
package com.gardenor.app.data.db.entities

enum class AudioUploadStatus(val value: Int) {
    CHECKING(1),
    CHECK_FAILED(-1),

    STARTED(2),
    PAUSED(-2),

    UPLOADING(3),
    FAILED(-3),

    COMPLETED(4),
    VERIFY_FAILED(-4),

    VERIFY_SUCCESS(6),
    FINISHED(5)
}
