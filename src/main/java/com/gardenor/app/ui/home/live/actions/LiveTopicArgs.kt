/*
 * Reads the live-topic sheet's arguments from a Bundle. The currentTopic key must be present,
 * although its value may be null, and canEdit defaults to false.
 */
package com.gardenor.app.ui.home.live.actions

import android.os.Bundle

data class LiveTopicArgs(val currentTopic: String?, val canEdit: Boolean) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiveTopicArgs {
            var currentTopic: String?
            var canEdit: Boolean
            bundle.apply {
                classLoader = LiveTopicArgs::class.java.classLoader
                // Only the key's absence fails; a stored null passes through as a null topic.
                if (containsKey("currentTopic")) {
                    currentTopic = getString("currentTopic")
                } else {
                    throw IllegalArgumentException("Required argument \"currentTopic\" is missing and does not have an android:defaultValue")
                }
                // Example: a bundle holding only currentTopic gives canEdit false, which makes the
                // sheet read-only.
                canEdit = if (containsKey("canEdit")) {
                    getBoolean("canEdit")
                } else {
                    false
                }
            }
            return LiveTopicArgs(currentTopic, canEdit)
        }
    }
}
