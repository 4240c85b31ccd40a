/*
 * Submits a creator application, publishing a loading state first and then the final status with
 * the first error detail from the response, if there is one.
 */
package com.gardenor.app.ui.home.viewmodels

import app.dto.ApplyForCreatorBody
import app.dto.CreatorApplyResponse
import app.result.Result
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.CreatorStatus

class ApplyForCreatorAction(
    private val viewModel: HomeViewModel,
    private val query: ApplyForCreatorBody,
    private val callback: () -> Unit,
) {
    suspend operator fun invoke() {
        viewModel.creatorApplyResult.value = Pair(ResponseStatus.LOADING, null)
        val result: Result<CreatorApplyResponse> =
            viewModel.userRepository.applyForCreator(query)
        if (result.isSuccess()) {
            // On success, the locally cached account is saved with a pending creator status before
            // the callback is invoked.
            val localAccount = viewModel.getCachedAccount() ?: return
            viewModel.userRepository.saveUserAccount(
                localAccount.copy(creatorStatus = CreatorStatus.PENDING.value),
            )
            callback()
        }

        // The error detail is read after success as well as failure; it is null when the response
        // is missing or its error list is empty.
        val responseData = result.data as CreatorApplyResponse?
        val error = responseData
            ?.errors
            ?.firstOrNull()
            ?.detail;
        viewModel.creatorApplyResult.value = Pair(result.status, error);
    }
}
