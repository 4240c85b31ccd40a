package app.concurrent

import Na.j
import androidx.concurrent.futures.AbstractResolvableFuture
import java.util.concurrent.ExecutionException

// Resumes the continuation with the future's outcome, or cancels it when the future was cancelled
internal class FutureContinuation<T>(
    private val future: a7.b_2<T>,
    private val continuation: j
) : Runnable {
    override fun run() {
        // A cancelled future cancels the continuation instead of resuming it.
        if (future.isCancelled) {
            continuation.m(null)
            return
        }
        try {
            continuation.resumeWith(Result.success(AbstractResolvableFuture.j(future)))
        } catch (e: ExecutionException) {
            // Resumes with the underlying cause rather than the ExecutionException wrapper.
            continuation.resumeWith(Result.failure(e.cause!!))
        }
    }
}
