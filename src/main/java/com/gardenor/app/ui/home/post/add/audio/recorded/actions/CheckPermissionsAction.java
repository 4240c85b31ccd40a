/*
 * Launches RecordedFileActions$checkPermissionsAndStartExporting$2$1 in the recorded-file actions
 * fragment's lifecycle scope on every invoke. It adds no context, so the coroutine runs on that
 * scope's dispatcher and ends with its lifecycle, while invoke returns Unit immediately.
 */
package com.gardenor.app.ui.home.post.add.audio.recorded.actions;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

public final class CheckPermissionsAction implements Function0 {
    public final RecordedFileActions recordedFileActions;

    public CheckPermissionsAction(RecordedFileActions recordedFileActions) {
        this.recordedFileActions = recordedFileActions;
    }

    @Override
    public final Object invoke() {
        RecordedFileActions recordedFileActions = this.recordedFileActions;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(recordedFileActions), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordedFileActions$checkPermissionsAndStartExporting$2$1(recordedFileActions, null));
        return Unit.INSTANCE;
    }
}
