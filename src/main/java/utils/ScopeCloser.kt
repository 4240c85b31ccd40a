package utils

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * AutoCloseable wrapper around a coroutine context; cancels the context's job when #close is
 * called.
 */
class ScopeCloser(override val coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {
    /**
     * Only the context's Job is cancelled; a context without a Job makes close a no-op.
     */
    override fun close() {
        coroutineContext[Job]?.cancel(null)
    }
}
