/*
 * Post kinds, each paired with the lowercase string value it is sent as.
 */
package com.gardenor.app.data.db.entities

enum class PostUploadType(val value: String) {
    SONG("song"),
    SCHEDULED_SESSION("scheduled_session")

}
