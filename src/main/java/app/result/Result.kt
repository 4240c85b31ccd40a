/*
 * Pairs a ResponseStatus with nullable data, plus shortcuts that test for LOADING and SUCCESS.
 */
package app.result

import com.gardenor.app.domain.core.ResponseStatus

data class Result<out T>(
    val status: ResponseStatus,
    val data: T?
){
    fun isLoading() = status == ResponseStatus.LOADING

    fun isSuccess() = status == ResponseStatus.SUCCESS
}
