/*
 * Kinds of owner a post upload can come from: a user, a general station or a user station.
 */
package com.gardenor.app.data.db.entities

enum class PostUploadSource {
    USER,
    GENERAL_STATION,
    USER_STATION
}
