/*
 * Background job that fetches the user profile and then the playlist list. It asks WorkManager to
 * retry as soon as either request returns a Left. It succeeds only after both return something
 * other than Left.
 */
package com.gardenor.app

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.core.shared.UserAndPlaylistRepository
import app.core.shared.data.functional.Either
import app.core.shared.di.ViewModelFactories
import app.core.shared.storage.local.dao.DownloadedSongDao

class UserAndPlaylistWorker(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    private val userAndPlaylistRepository =
        UserAndPlaylistRepository(
            ViewModelFactories.provide(context),
            ViewModelFactories.provide(context),
            ViewModelFactories.provide(context)
        )

    override fun doWork(): Result {

        val profile = userAndPlaylistRepository.userService.getProfile()

        // A Left profile returns retry right away, so the playlist request is skipped on that run.
        when (profile) {
            is Either.Left -> {
                return Result.retry()
            }
            else -> {
                // DownloadedSongDao.ifSuccess gets an empty block, so the profile value is not
                // used further here.
                DownloadedSongDao.ifSuccess(
                    profile
                ) { }
            }
        }

        // getPlaylists is called with null and 0 inside a DownloadedSongDao receiver scope.
        val playlists = with(DownloadedSongDao) {
            userAndPlaylistRepository.playlistService.getPlaylists(null, 0)
        }

        // The playlists follow the same Left-to-retry rule, and reaching the end means neither
        // request returned Left.
        when (playlists) {
            is Either.Left -> {
                return Result.retry()
            }
            else -> {
                DownloadedSongDao.ifSuccess(
                    playlists
                ) { }
            }
        }

        return Result.success()
    }
}
