/*
 * Handles the export button on the recorded-file actions screen. When the stored
 * "export_audio_dialog" preference is true, or absent because it defaults to true, an
 * ExportAudioDialog is shown with RecordedFileActions$showExportDialog$dialog$1 as its confirm
 * action. Otherwise RecordedFileActions$showExportDialog$1 is launched directly in the fragment's
 * lifecycle scope.
 */
package com.gardenor.app.ui.home.post.add.audio.recorded.actions;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.hilt.ResultHandler;

import com.gardenor.app.ui.home.post.actions.ExportAudioDialog;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;

public final class RecordedFileExportClick implements View.OnClickListener {
    public final RecordedFileActions recordedFileActions;

    public RecordedFileExportClick(RecordedFileActions recordedFileActions) {
        this.recordedFileActions = recordedFileActions;
    }

    @Override
    public final void onClick(View view) {
        RecordedFileActions recordedFileActions = this.recordedFileActions;
        // The preference is read through the screen's view model on every click, so a change to it
        // takes effect on the next press without rebuilding this listener.
        if (recordedFileActions.viewModel.getValue().getGeneralSource().getPreferences().getPreferences().getBoolean("export_audio_dialog", true)) {
            RecordedFileActions$showExportDialog$dialog$1 confirmAction = new RecordedFileActions$showExportDialog$dialog$1(recordedFileActions, null);
            ResultHandler clickHandler = new ResultHandler(0, recordedFileActions);
            ExportAudioDialog dialog = new ExportAudioDialog();
            dialog.setConfirmAction(confirmAction);
            dialog.setOnNegativeButtonClicked(clickHandler);
            dialog.show(recordedFileActions.getChildFragmentManager(), null);
        } else {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(recordedFileActions), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordedFileActions$showExportDialog$1(recordedFileActions, null));
        }
    }
}
