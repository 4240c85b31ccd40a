/*
 * Runs a suspending task on the IO dispatcher and suspends the caller until it finishes.
 */
package com.gardenor.app.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runInBackground(task: suspend () -> Unit) {
    withContext(Dispatchers.IO) {
        task()
    }
}
