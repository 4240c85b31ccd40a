/*
 * Sends the query to the queue repository as a QueueRequest with fixed other fields.
 */
package com.gardenor.app.ui.home.player.media

suspend fun AddToQueueActionProvider.addQueryToQueue(query: String) {
    val provider = this
    provider.queueRepository.addToQueue(QueueRequest(4, "/", query, null))
}
