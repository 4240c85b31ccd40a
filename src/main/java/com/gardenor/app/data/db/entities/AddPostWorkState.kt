/*
 * Lifecycle of an add-post background job, from queued through running to success or failure.
 */
package com.gardenor.app.data.db.entities

enum class AddPostWorkState {
    ENQUEUED,
    RUNNING,
    SUCCESS,
    FAILED,
}
