/*
 * Enumerates the three audio playback states: playing, stopped and paused.
 */
package com.gardenor.app.ui.home.viewmodels

enum class AudioState {
    PLAYING,
    STOPPED,
    PAUSED
}
