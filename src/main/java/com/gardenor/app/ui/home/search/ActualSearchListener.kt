/*
 * Hands recognized speech text to the callback that ActualSearch supplied, and keeps a reference
 * to that screen.
 */
package com.gardenor.app.ui.home.search

/**
 * ActualSearch's speech delegate: the recognizer (SpeechRecognizerDelegate) shows its state on
 * [outer]'s search field, and what it heard comes back through [onSpeechResult].
 */
class ActualSearchListener(@JvmField val outer: ActualSearch, private val onResult: (String) -> Unit) {
    /**
     * Forwards each result unchanged, empty text included.
     */
    fun onSpeechResult(result: String) = onResult(result)
}
