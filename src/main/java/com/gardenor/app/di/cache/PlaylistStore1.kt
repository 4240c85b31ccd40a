/*
 * Fetches the playlist with the id it straight from the API.
 */
package com.gardenor.app.di.cache

import api.PlaylistApi

suspend fun playlistStore1(
    repository: PlaylistApi,
    it: String
) = repository.fetchPlaylist(it)
