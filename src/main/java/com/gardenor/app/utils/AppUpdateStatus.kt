/*
 * Seven states an app update can report, from none to failed.
 */
package com.gardenor.app.utils

enum class AppUpdateStatus {
    NO_UPDATE,
    AVAILABLE,
    ENQUEUED,
    DOWNLOADING,
    PAUSED,
    DOWNLOADED,
    FAILED
}
