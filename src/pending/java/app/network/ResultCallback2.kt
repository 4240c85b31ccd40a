package app.network

import app.coroutines.PendingContinuation
import kotlin.Result

class ResultCallback2(val continuation: PendingContinuation<Any?>) : ApiCallback<Any?> {
    override fun onResponse(call: ApiCall<Any?>, response: ApiResponse<Any?>?) {
        // A null response still resumes as a success, not a failure.
        continuation.resumeWith(Result.success(response))
    }

    override fun onFailure(call: ApiCall<Any?>, th: Throwable) {
        continuation.resumeWith(Result.failure(th))
    }
}
