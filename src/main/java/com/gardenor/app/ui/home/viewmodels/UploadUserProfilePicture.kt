/*
 * Uploads a new profile photo and hands the parsed user details to handleUserResult. userLiveData
 * is marked LOADING while the request runs.
 */
package com.gardenor.app.ui.home.viewmodels

import android.net.Uri
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.UserDetails
import com.gardenor.app.utils.createFilePart
import app.data.ResponseDispatcher
import java.util.Date

suspend fun HomeViewModel.uploadUserProfilePicture(imageUrl: Uri) {
    // If no file part can be built, this returns before LOADING is set, so no state changes.
    val multipartBodyPart = createFilePart(imageUrl, "profile_photo") ?: return

    userLiveData.value = Pair(ResponseStatus.LOADING, null)

    val response = userRepository.api.uploadProfilePhoto(multipartBodyPart)
    val result = userRepository.request.normalRequest(
        response,
        UserDetails(
            null, "", "", "", null, null, null, false, 0L, 0L, "", "", 0L, 0L,
            false, false, null, "", false, Date()
        ),
        ResponseDispatcher(1) as (String?) -> UserDetails
    )
    handleUserResult(result)
}
