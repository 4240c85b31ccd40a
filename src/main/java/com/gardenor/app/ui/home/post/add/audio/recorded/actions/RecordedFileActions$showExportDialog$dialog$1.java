/*
 * Holds the sheet so the dialog's answer can reach both its view model and its lifecycle scope. On
 * invoke, it stores the box's answer as a setting and then starts the export without waiting for
 * it to finish.
 */
package com.gardenor.app.ui.home.post.add.audio.recorded.actions;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;

/**
 * The export dialog's positive answer (a suspending (Boolean) -> Unit): its box, "do not ask again", turns the "export_audio_dialog" setting off, and the export starts in the sheet's scope.
 */
public final class RecordedFileActions$showExportDialog$dialog$1 implements Function2<Boolean, Continuation<? super Unit>, Object> {
    public final RecordedFileActions recordedFileActions;

    public RecordedFileActions$showExportDialog$dialog$1(RecordedFileActions recordedFileActions, Continuation<? super Unit> completion) {
        this.recordedFileActions = recordedFileActions;
    }

    @Override
    public Object invoke(Boolean checked, Continuation<? super Unit> continuation) {
        // The setting stores the negation of the box, so checked=true, meaning do not ask again,
        // saves false; unboxing means a null answer would throw here.
        recordedFileActions.viewModel.getValue().setSecondaryToggle(!checked);
        // The export runs in the sheet's scope: the dialog closes, and its own scope ends, as soon as it answers.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(recordedFileActions), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordedFileActions$showExportDialog$1(recordedFileActions, null));
        // launch returns its Job at once and the Job is dropped, so this answer completes while
        // the export is still running.
        return Unit.INSTANCE;
    }
}
