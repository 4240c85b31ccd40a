/*
 * A suspend function value that receives the launching scope, ignores it, and passes the captured
 * checkbox state to the dialog's positive-button callback.
 */
package com.gardenor.app.ui.home.post.actions

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched by ExportAudioDialog's doWork: hands the flag to the dialog's positive-button callback.
 */
internal class ExportAudioDialogDoWork1(
    private val dialog: ExportAudioDialog,
    private val isChecked: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dialog.onPositiveButtonClicked(isChecked)
    }
}
