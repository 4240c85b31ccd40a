/*
 * Steps of adding a post, each mapped to an Int; every failure constant carries the negated value
 * of its step, e.g. UPLOADING_IMAGES 3 and UPLOAD_IMAGES_FAILED -3.
 */
package com.gardenor.app.data.db.entities

enum class AddPostStatus(val value: Int) {
    STARTED(0),

    UPLOADING_AUDIO(1),
    UPLOADING_AUDIO_FAILED(-1),

    UPLOADING_CONTENT(2),
    UPLOAD_CONTENT_FAILED(-2),

    PATCH_SONG_DETAILS(6),
    PATCH_SONG_DETAILS_FAILED(-6),

    UPLOADING_IMAGES(3),
    UPLOAD_IMAGES_FAILED(-3),

    REMOVING_IMAGES(4),
    REMOVING_IMAGES_FAILED(-4),

    SUCCESS(5)
}
