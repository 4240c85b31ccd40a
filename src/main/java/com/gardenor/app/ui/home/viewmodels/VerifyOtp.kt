/*
 * Verifies a phone number's one-time code and publishes LOADING, then the final result, through
 * otpState. The returned account is stored only on success.
 */
package com.gardenor.app.ui.home.viewmodels

import com.gardenor.app.domain.core.ResponseStatus
import app.dto.UserAccount
import app.dto.VerifyOTPBody
import com.google.gson.Gson
import kotlinx.coroutines.flow.update
import app.result.Result

suspend fun HomeViewModel.verifyOtp(phoneNo: String, otp: String) {
    otpState.update { Result(status = ResponseStatus.LOADING, data = null) }

    val verifyOtpBody = VerifyOTPBody(phoneNo, otp)
    val response = userRepository.api.verifyOtp(verifyOtpBody)
    val result = userRepository.request.normalRequest(
        response,
        UserAccount(null, null, null, false, false, false, -1, false),
        { Gson().fromJson(it, UserAccount::class.java) }
    )

    // The account is saved before otpState receives the result, and a failed result still replaces
    // LOADING.
    if (result.isSuccess()) result.data?.let { userRepository.saveUserAccount(it) }
    otpState.update { result }
}
