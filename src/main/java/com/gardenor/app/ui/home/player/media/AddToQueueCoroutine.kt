package com.gardenor.app.ui.home.player.media

/**
 * Queues the post (media id "/<postId>") after the current list, through the provider's preparer.
 */
suspend fun addToQueueCoroutine(postId: String, provider: AddToQueueActionProvider) =
    provider.playbackPreparer.addItemInQueue(MediaId("/", postId))
