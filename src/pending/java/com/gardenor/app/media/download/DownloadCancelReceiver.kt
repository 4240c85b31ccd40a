/*
 * Handles the cancel broadcast that both media download services attach to their notification's
 * cancel action. When the intent has cancel_download set to true and a context is present, it
 * first runs DownloadCancelUseCase against the repository. It then picks the internal or external
 * download manager from PointsManager.useInternalStorage and launches DownloadCancelCoroutine with
 * it in the receiver's own scope.
 */
package com.gardenor.app.media.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.app.core.domain.params.DownloadCancelParams
import com.app.core.domain.usecases.DownloadCancelUseCase
import com.app.core.media.download.DownloadCancelCallback
import com.app.core.media.download.DownloadCancelCoroutine
import com.app.core.media.download.DownloadUtil
import com.app.core.utils.PointsManager
import com.app.core.utils.ViewModelFactories
import f.f.a.b.z1.n
import f.f.a.d.b.b

import q0.a.a.m

import v0.q.c.t

class DownloadCancelReceiver : BroadcastReceiver() {
    companion object {
        const val defaultValue = 0
    }

    private val job = b.b(null, 1, null)
    private val scope = b.a(job.plus(m.b))

    override fun onReceive(context: Context?, intent: Intent?) {
        // Intents without the extra, or with it false, do nothing. Both shown services set it to
        // true.
        if (intent != null && intent.getBooleanExtra("cancel_download", false) && context != null) {
            DownloadCancelUseCase(ViewModelFactories.provideRepository(context))
                    .execute(DownloadCancelParams(), DownloadCancelCallback(this))
            // the coroutine receives the chosen download manager through a shared reference
            val downloadManagerRef = t<n>()
            downloadManagerRef.h = if (PointsManager.useInternalStorage(context)) DownloadUtil.getInternalDownloadManager(context)
            else DownloadUtil.getExternalDownloadManager(context)
            b.K0(scope, null, null, DownloadCancelCoroutine(this, downloadManagerRef, context, null), 3, null)
        }
    }
}
