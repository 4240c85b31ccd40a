/*
 * Describes a live room connection: id, privilege, title, type, joining key and flags.
 */
package app.model

import com.gardenor.app.domain.model.LiveType

data class LiveConnected(
    val roomId: String,
    val privilege: Int,
    val title: String,
    val liveType: LiveType,
    val joiningKey: String,
    val leave: Boolean,
    val isRecording: Boolean,
)
