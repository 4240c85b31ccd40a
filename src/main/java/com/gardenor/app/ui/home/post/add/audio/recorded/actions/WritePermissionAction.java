/*
 * Starts RecordedFileActions$writePermissionLauncher$1$1 as a coroutine in the recorded-file
 * actions fragment's lifecycle scope whenever this callback is invoked. With no extra context, it
 * uses the scope's dispatcher and is cancelled when that lifecycle ends, and invoke returns Unit
 * without waiting.
 */
package com.gardenor.app.ui.home.post.add.audio.recorded.actions;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

public final class WritePermissionAction implements Function0 {
    public final RecordedFileActions recordedFileActions;

    public WritePermissionAction(RecordedFileActions recordedFileActions) {
        this.recordedFileActions = recordedFileActions;
    }

    @Override
    public final Object invoke() {
        RecordedFileActions recordedFileActions = this.recordedFileActions;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(recordedFileActions), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordedFileActions$writePermissionLauncher$1$1(recordedFileActions, null));
        return Unit.INSTANCE;
    }
}
