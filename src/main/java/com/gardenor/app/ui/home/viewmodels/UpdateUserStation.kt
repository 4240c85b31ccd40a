/*
 * Saves a user's edits to a station's title, description and optional thumbnail. Progress is
 * reported through statusLiveData, and dataLiveData changes only when the save succeeds.
 */
package com.gardenor.app.ui.home.viewmodels

import android.net.Uri
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.utils.createFilePart
import app.dto.StationPatchRequest
import okhttp3.MultipartBody

suspend fun HomeViewModel.updateUserStation(
    uri: Uri?,
    stationSlug: String,
    isUserStation: Boolean,
    titleStr: String?,
    descriptionStr: String?
) {
    statusLiveData.value = Pair(ResponseStatus.LOADING, null)
    // A null uri, or a null result from createFilePart, leaves the patch with no thumbnail part.
    val photo: MultipartBody.Part? = uri?.let { createFilePart(it, "thumbnail") }

    val patchBody = StationPatchRequest(
        stationSlug, isUserStation,
        titleStr,
        access = null,
        category = null,
        description = descriptionStr,
        thumbnail = photo
    )

    val result = stationRepository.saveStation(patchBody)
    if (result.isSuccess()) dataLiveData.value = result.data!!
    // Status is set last for every outcome, so LOADING is always replaced.
    statusLiveData.value = Pair(result.status, null)
}
