/*
 * Each instance carries an untyped target and payload whose meaning depends on code, and run casts
 * them to match that code. A constructor argument of the wrong type is therefore not caught at
 * construction; it fails with ClassCastException only when run executes. Instances are meant to be
 * handed to an executor or handler, with all work happening in run.
 */
package app.network

import app.db.util.AppServices
import app.db.util.ConnectionHolder
import app.db.util.ExperimentFlags
import app.db.util.MeasurementServiceInterface
import app.referrer.InstallReferrerSupport
import app.tasks.ListenerHolder
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation

/**
 * Runs one of three jobs chosen by [code]: 0 resumes a continuation with an error,
 * 1 handles a connected measurement service, any other value delivers a task completion.
 */
class TaskRunnable : Runnable {
    private val code: Int
    private val target: Any?
    private val payload: Any?

    constructor(target: Any?, code: Int, payload: Any?) {
        this.code = code
        this.payload = payload
        this.target = target
    }

    /**
     * Fixes code 0 and stores the error as target and the continuation as payload, matching the
     * casts in the code-0 branch of run.
     */
    constructor(error: Throwable, continuation: Continuation<Any?>) {
        this.code = 0
        this.payload = continuation
        this.target = error
    }

    /**
     * Under the holder's lock, clears the connecting flag; only when the client is not yet
     * connected does it take the service from payload, install it and let the client finish its
     * ready and pending-flush steps.
     */
    private fun onServiceConnected() {
        val holder = target as ConnectionHolder
        synchronized(holder) {
            holder.connecting = false
            val client = holder.client
            if (!client.isConnected()) {
                val logger = client.services.logger
                AppServices.checkInitialized(logger)
                logger.info.log("Connected to remote service")
                val service = payload as MeasurementServiceInterface
                client.checkThread()
                client.service = service
                client.onServiceReady()
                client.flushPending()
            }
        }

        // This part runs after the lock is released; when the experiment flag is on, the client's
        // executor is stopped and cleared, and a null executor is left alone.
        val client = holder.client
        if (client.services.config.getBoolean(null as String?, ExperimentFlags.shutdownExecutorOnConnect)) {
            val exec = client.executor
            if (exec != null) {
                exec.shutdownNow()
                client.executor = null
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (code) {
            0 -> InstallReferrerSupport.unwrapIntercepted(payload as Continuation<Any?>).resumeWith(
                Result.failure(target as Throwable),
            )

            1 -> onServiceConnected()
            else -> {
                val holder = target as ListenerHolder
                // The listener is called while holding the holder's lock, so completions delivered
                // through that lock do not overlap.
                synchronized(holder.lock) { holder.listener.onComplete(payload as Task<Any?>) }
            }
        }
    }
}
