/*
 * Runs no logic of its own: each invoke calls the activity's disconnectLiveService with true.
 */
package com.gardenor.app.ui.home

/**
 * The confirmation of the live banner's leave button: the live service leaves the room (or, for
 * its moderator, ends it). [kind] is the activity's lambda number for it.
 */
class EndLiveConfirmAction(private val kind: Int, private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        activity.disconnectLiveService(true)
    }
}
