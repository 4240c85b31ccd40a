/*
 * Background job that reads genre, artist and language id arrays and an action name from its input
 * data. It sends them as one personalization submission. A Left failure asks WorkManager to retry,
 * and any other response counts as success.
 */
package com.gardenor.app

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.core.shared.PersonalizationRepository
import app.core.shared.data.functional.Either
import app.core.shared.data.functional.Failure
import app.core.shared.data.model.PersonalizationResponse
import app.core.shared.data.request.PersonalizationRequest
import app.core.shared.di.ViewModelFactories

class SubmitUserPersonalizationWorker (
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {
    private val personalizationRepository = PersonalizationRepository(ViewModelFactories.provide(context))
    override fun doWork(): Result {
        // A missing array becomes an empty list, so a job built with no input still submits three
        // empty lists.
        val genres = inputData.getIntArray(INPUT_GENRES_KEY)?.toList() ?: listOf()
        val artists = inputData.getIntArray(INPUT_ARTISTS_KEY)?.toList() ?: listOf()
        val languages = inputData.getIntArray(INPUT_LANGUAGES_KEY)?.toList() ?: listOf()
        // A missing action defaults to POST; a string that names no Action constant makes valueOf
        // throw IllegalArgumentException.
        val action = PersonalizationRequest.Action.valueOf(inputData.getString(INPUT_ACTION_KEY) ?: "POST")

        // The service takes genres, languages, artists in that order, which is not the order they
        // are read above.
        val response: Either<Failure, PersonalizationResponse> = personalizationRepository.service.submitPersonalization(
            genres,
            languages,
            artists,
            action
        )

        // Only a Left counts as failure; retry reschedules the job under WorkManager's backoff.
        return when (response) {
            is Either.Left -> {
                Result.retry()
            }
            else -> {
                Result.success()
            }
        }
    }

    /**
     * Callers must use these keys when building the input Data, and the action value must be an
     * Action constant name.
     */
    companion object {
        const val INPUT_GENRES_KEY = "com.gardenor.app.INPUT_GENRES_KEY"
        const val INPUT_LANGUAGES_KEY = "com.gardenor.app.INPUT_LANGUAGES_KEY"
        const val INPUT_ARTISTS_KEY = "com.gardenor.app.INPUT_ARTISTS_KEY"
        const val INPUT_ACTION_KEY = "com.gardenor.app.INPUT_ACTION_KEY"
    }
}
