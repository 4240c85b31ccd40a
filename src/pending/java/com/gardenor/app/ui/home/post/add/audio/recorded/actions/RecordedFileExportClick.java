package com.gardenor.app.ui.home.post.add.audio.recorded.actions;

import kotlinx.coroutines.BuildersKt;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.hilt.ResultHandler;

import com.gardenor.app.ui.home.post.actions.PostActionsDialog;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;

/**
 * Starts an export of a recorded file.
 */
public final class RecordedFileExportClick implements View.OnClickListener {
    public final RecordedFileActions recordedFileActions;

    public RecordedFileExportClick(RecordedFileActions recordedFileActions) {
        this.recordedFileActions = recordedFileActions;
    }

    @Override
    public final void onClick(View view) {
        RecordedFileActions recordedFileActions = this.recordedFileActions;
        // The "export_audio_dialog" preference defaults to true, so the confirmation dialog shows
        // until that preference is set to false. When it is false, the export starts without
        // asking.
        if (((HomeViewModel) recordedFileActions.viewModel.getValue()).repository.preferences.sharedPreferences.getBoolean("export_audio_dialog", true)) {
            RecordedFileActions$showExportDialog$dialog$1 confirmAction = new RecordedFileActions$showExportDialog$dialog$1(recordedFileActions, null);
            ResultHandler clickHandler = new ResultHandler(0, recordedFileActions);
            PostActionsDialog dialog = new PostActionsDialog();
            dialog.confirmAction = confirmAction;
            dialog.negativeCallback = clickHandler;
            dialog.s0(recordedFileActions.t(), null);
        } else {
            BuildersKt.h(LifecycleOwnerKt.getLifecycleScope(recordedFileActions), null, null, new RecordedFileActions$showExportDialog$1(recordedFileActions, null), 3);
        }
    }
}
