/*
 * Turns Store reads and Retrofit calls into Result values tagged with a ResponseStatus.
 * streamRequest maps each StoreReadResponse to a Result and sends errors to the extension
 * parseResponse, which takes an error body and status code from the throwable for the private
 * parseResponse to classify. normalRequest runs a Call on the IO dispatcher and classifies either
 * the HTTP response or the thrown exception. The NetworkChecker is consulted only after a failure,
 * to separate a lost connection from a server fault.
 */
package com.gardenor.app.domain.core

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import app.dto.ResponseErrors
import io.sentry.Sentry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import result.ActionDao
import retrofit2.Call
import retrofit2.HttpException
import app.util2.NetworkChecker
import app.result.Result
import app.util2.AppUtils
import org.mobilenativefoundation.store.store5.StoreReadResponse
import java.net.HttpURLConnection
import java.net.SocketTimeoutException

data class Request(private val internetUtils: NetworkChecker) {
    /**
     * Emits one Result per StoreReadResponse, in order; mapFromEntity runs for Data and, applied
     * to initialValue, for NoNewData.
     */
    fun <T, R> streamRequest(
        stream: Flow<StoreReadResponse<T>>,
        mapFromEntity: (T) -> R,
        initialValue: T
    ): Flow<Result<R>> {
        // flowOn moves upstream collection and mapping to Dispatchers.IO; the collector keeps its
        // own context.
        return flow {
            stream.collect { action ->
                when (action) {
                    is StoreReadResponse.Data -> {
                        emit(Result(status = ResponseStatus.SUCCESS, data = mapFromEntity(action.value)))

                    }
                    is StoreReadResponse.Error -> {
                        // With no connection the error's details are ignored and only
                        // NETWORK_CONNECTION_ERROR is reported.
                        if (internetUtils.isConnected())
                            parseResponse(action)
                        else
                            emit(
                                Result(
                                    status = ResponseStatus.NETWORK_CONNECTION_ERROR,
                                    data = null
                                )
                            )
                    }

                    is StoreReadResponse.Loading -> {
                        emit(Result(status = ResponseStatus.LOADING, data = null))
                    }

                    is StoreReadResponse.NoNewData -> {
                        // NoNewData reports success with the mapped initial value, so
                        // the UI shows a default rather than an error.
                        emit(Result(status = ResponseStatus.SUCCESS, data = mapFromEntity(initialValue)))
                    }
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Emits exactly one Result per error. A SocketTimeoutException gets its class name as body and
     * 408 as code, so toResponseStatus classifies it instead of it becoming SERVER_ERROR.
     */
    private suspend inline fun <R> FlowCollector<Result<R>>.parseResponse(error: StoreReadResponse.Error) {
        // Only Exception carries a throwable; any other Error yields null here, so no body is found
        // and a server error is emitted.
        val throwable = (error as? StoreReadResponse.Error.Exception)?.error
        val errorBody = when (throwable) {
            is HttpException -> throwable.response()?.errorBody()?.string()
            is SocketTimeoutException -> "SocketTimeoutException"
            else -> null
        }
        val statusCode = when (throwable) {
            is SocketTimeoutException -> HttpURLConnection.HTTP_CLIENT_TIMEOUT
            else -> parseErrorCode(error)
        }
        // An error with no readable body emits a server error, so the collector always sees a
        // result for that error.
        if (!errorBody.isNullOrBlank())
            // No mapper is passed, so this Result carries a status and null data.
            emit(parseResponse<R>(errorBody, statusCode, null))
        else
            emit(Result(status = ResponseStatus.SERVER_ERROR, data = null))
    }

    // Reads the status code from characters 5..7 of the failure message, 404 if that fails
    private fun parseErrorCode(error: StoreReadResponse.Error): Int {
        // A Retrofit HttpException message reads like "HTTP 503 ...", so characters 5..7 give 503;
        // "exception: Foo" gives "tio" and a non-Exception error gives "", both falling back to
        // 404.
        val message = when (error) {
            is StoreReadResponse.Error.Exception -> error.error.message ?: "exception: ${error.error::class.simpleName}"
            else -> null
        } ?: ""
        return try {
            message.substring(5, 8).toInt()
        } catch (e: Exception) {
            HttpURLConnection.HTTP_NOT_FOUND
        }
    }

    /**
     * Blank body gives SERVER_ERROR; a first error code of token_not_valid gives SERVER_401_ERROR
     * whatever statusCode is; all other bodies, malformed JSON included, take their status from
     * toResponseStatus(statusCode) and data from mapFromEntity on the raw body, or null without a
     * mapper.
     */
    private fun <R> parseResponse(
            errorBody: String?,
            statusCode: Int,
            mapFromEntity: ((String?) -> R)?
    ): Result<R> {
        if (errorBody.isNullOrBlank())
            return Result(status = ResponseStatus.SERVER_ERROR, data = null)

        try {
            val jsonResponse = Gson().fromJson(errorBody, ResponseErrors::class.java)

            if (jsonResponse.errorList.isNotEmpty()) {
                if (jsonResponse.errorList[0].code == "token_not_valid")
                    return Result(status = ResponseStatus.SERVER_401_ERROR, data = null)
                return Result(
                        status = AppUtils.toResponseStatus(statusCode),
                        data = mapFromEntity?.invoke(errorBody)
                )
            }

            return Result(
                    status = AppUtils.toResponseStatus(statusCode),
                    data = mapFromEntity?.invoke(errorBody)
            )
        } catch (e: JsonSyntaxException){
            return Result(status = AppUtils.toResponseStatus(statusCode),data = mapFromEntity?.invoke(errorBody))
        }
    }

    /**
     * A Retrofit Call runs only once, so each invocation needs a fresh or cloned Call. A 2xx
     * response returns SUCCESS with the body, or initialValue if the body is null; other codes go
     * to parseResponse with the error body text.
     */
    suspend fun <T> normalRequest(apiCall: Call<T>, initialValue: T?, mapFromEntity: ((String?) -> T)? = null): Result<T> {
        val action = ActionDao(0)
        return withContext(Dispatchers.IO) {
            try {
                val response = apiCall.execute()
                // OkHttp treats codes 200..299 as successful.
                val responseState = response.raw().isSuccessful
                if (responseState)
                    return@withContext Result(status = ResponseStatus.SUCCESS, data = response.body() ?: initialValue)
                return@withContext parseResponse(response.errorBody()?.string(), response.raw().code, mapFromEntity)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                if (internetUtils.isConnected()) {
                    if (throwable is SocketTimeoutException)
                        // This Result is the catch block's value and so what withContext returns,
                        // even without an explicit return.
                        Result(status = ResponseStatus.TIMEOUT_EXCEPTION, data = null)
                    else {
                        // Only connected, non-timeout failures reach Sentry.
                        Sentry.captureException(throwable)
                        return@withContext Result(status = ResponseStatus.SERVER_ERROR, data = null)
                    }
                } else
                    return@withContext Result(status = ResponseStatus.NETWORK_CONNECTION_ERROR, data = null)
            }
        }
    }
}
