/*
 * Bridges a Retrofit callback to a coroutine continuation: any HTTP response, whatever its status,
 * resumes it successfully, and a thrown failure resumes it with that error.
 */
package app.network

import kotlin.Result
import kotlin.coroutines.Continuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResultCallback2(val continuation: Continuation<Any?>) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        continuation.resumeWith(Result.success(response))
    }

    override fun onFailure(call: Call<Any?>, th: Throwable) {
        continuation.resumeWith(Result.failure(th))
    }
}
