/*
 * Background job that refreshes local storage. It runs three sync use cases in a fixed order: user
 * playlists, then searched user playlists, then searched songs. It reports success without
 * checking their results.
 */
package com.gardenor.app

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.core.shared.LocalDbSync
import app.core.shared.data.model.None
import app.core.shared.data.usecase.SyncSearchedSongs
import app.core.shared.data.usecase.SyncSearchedUserPlaylists
import app.core.shared.data.usecase.SyncUserPlaylists
import app.core.shared.di.ViewModelFactories

class UpdateLocalDBWork(
    context: Context,
    params: WorkerParameters
): Worker(context, params) {

    /**
     * Each use case is built from two dependencies that ViewModelFactories.provide resolves from
     * this worker's context.
     */
    private val localDbSync = LocalDbSync(
        SyncUserPlaylists(
            ViewModelFactories.provide(context),
            ViewModelFactories.provide(context)
        ),
        SyncSearchedUserPlaylists(
            ViewModelFactories.provide(context),
            ViewModelFactories.provide(context)
        ),
        SyncSearchedSongs(
            ViewModelFactories.provide(context),
            ViewModelFactories.provide(context)
        )
    )

    override fun doWork(): Result {
        z0.a.a.b("Update").b("Updating db")

        // Every sync gets None() and an empty callback, so its outcome is ignored.
        localDbSync.syncUserPlaylists(None()) { }
        localDbSync.syncSearchedUserPlaylists(None()) { }
        localDbSync.syncSearchedSongs(None()) { }

        return Result.success()
    }
}
