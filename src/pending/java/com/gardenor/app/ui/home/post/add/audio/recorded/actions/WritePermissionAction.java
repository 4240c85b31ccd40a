package com.gardenor.app.ui.home.post.add.audio.recorded.actions;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

/**
 * Callback for the write permission launcher result. It resumes the work in the
 * RecordedFileActions lifecycle scope.
 */
public final class WritePermissionAction implements Function0 {
    public final RecordedFileActions recordedFileActions;

    public WritePermissionAction(RecordedFileActions recordedFileActions) {
        this.recordedFileActions = recordedFileActions;
    }

    @Override
    public final Object invoke() {
        RecordedFileActions recordedFileActions = this.recordedFileActions;
        BuildersKt.h(LifecycleOwnerKt.getLifecycleScope(recordedFileActions), null, null, new RecordedFileActions$writePermissionLauncher$1$1(recordedFileActions, null), 3);
        return Unit.INSTANCE;
    }
}
