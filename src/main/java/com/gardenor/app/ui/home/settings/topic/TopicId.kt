/*
 * Keeps the key in one constant, so the code that writes the argument and the code that reads it
 * match.
 */
package com.gardenor.app.ui.home.settings.topic

/** The argument of Topics naming the topic whose selection it edits (MediaViewModel.topicMap keeps one per id). */
object TopicId {
    const val KEY_TOPIC_ID = "topic_id"
}
