package com.gardenor.app.ui.home.post.add.audio.recorded.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The export once the write permission has been granted (a block launched in the sheet's lifecycle scope).
 */
public final class RecordedFileActions$writePermissionLauncher$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RecordedFileActions recordedFileActions;

    public RecordedFileActions$writePermissionLauncher$1$1(RecordedFileActions recordedFileActions, Continuation<? super Unit> completion) {
        this.recordedFileActions = recordedFileActions;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return recordedFileActions.startExporting(continuation);
    }
}
