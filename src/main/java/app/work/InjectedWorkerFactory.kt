/*
 * Lets WorkManager build workers through injected factories looked up by class name. A class with
 * no factory gets null, so WorkManager falls back to its default factory.
 */
package app.work

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

/**
 * The app's WorkerFactory: builds each worker through the component's factory registered under the
 * worker's class name (AppComponent2 registers its worker factories 3 to 7). A class with no
 * factory gets null, so WorkManager falls back to its default factory.
 */
class InjectedWorkerFactory(
    private val workerFactories: Map<String, Provider<WorkerAssistedFactory<out ListenableWorker>>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // The key must be the worker's fully qualified class name, exactly as WorkManager passes
        // it.
        val factory = workerFactories[workerClassName] ?: return null
        // Each call gets the factory from its Provider, then creates a new worker with the given
        // context and parameters.
        return factory.get().create(appContext, workerParameters)
    }
}
