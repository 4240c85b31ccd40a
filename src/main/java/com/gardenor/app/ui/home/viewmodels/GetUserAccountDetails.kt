/*
 * Fetches the user account, saves any non-null result locally and publishes it, with loadState set
 * to LOADING first and to the fetch's final status last.
 */
package com.gardenor.app.ui.home.viewmodels

import androidx.lifecycle.MutableLiveData
import com.gardenor.app.domain.core.ResponseStatus
import app.dto.UserAccount
import app.data.UserAccountRepository

class GetUserAccountDetails(
    private val userAccountRepository: UserAccountRepository
) {
    suspend operator fun invoke(loadState: MutableLiveData<ResponseStatus>, userAccountMutableLiveData: MutableLiveData<UserAccount?>) {
        loadState.value = ResponseStatus.LOADING
        val result = userAccountRepository.fetchUserAccount()
        if (result.isSuccess()) {
            val userAccount = result.data
            if (userAccount != null) {
                userAccountRepository.saveUserAccount(userAccount)
            }
             // Assigned even when data is null, so a successful empty fetch clears the observed
             // account; a failed fetch leaves the previous value in place.
             userAccountMutableLiveData.value= userAccount
        }
        loadState.value = result.status
    }
}
