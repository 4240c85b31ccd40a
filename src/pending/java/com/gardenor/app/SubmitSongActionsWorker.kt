/*
 * Background WorkManager job that submits locally stored song actions and then stored song plays
 * through their use cases. It returns success without looking at either outcome.
 */
package com.gardenor.app

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.core.shared.SongActionRepository
import app.core.shared.SongPlayRepository
import app.core.shared.data.model.None
import app.core.shared.data.usecase.SubmitStoredSongPlays
import app.core.shared.data.usecase.SubmitUnsubmittedSongActions
import app.core.shared.di.ViewModelFactories

class SubmitSongActionsWorker(
    context: Context,
    params: WorkerParameters
): Worker(context, params){

    private val songActionRepository = SongActionRepository(
        SubmitUnsubmittedSongActions(
            ViewModelFactories.provide(context)
        )
    )


    private val songPlayRepository = SongPlayRepository(
        SubmitStoredSongPlays(
            ViewModelFactories.provide(context)
        )
    )

    override fun doWork(): Result {

        // Each call gets None() and an empty callback, so its result is discarded and the worker
        // reports success however the call ends.
        songActionRepository.submitUnsubmittedSongActions(None()) { }
        songPlayRepository.submitStoredSongPlays(None()) { }

        return Result.success()
    }
}
