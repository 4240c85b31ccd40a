/*
 * Renames a recorded audio file to the name typed into a text field when the confirm view is
 * clicked. It checks the name, builds a path in the same folder that keeps the old extension and
 * refuses a target that already exists. It then renames on disk, starts background work with the
 * old and new files, passes the new path and name to the sheet's update-title callback and
 * dismisses the sheet. The binding, currentFilePath and update-title work must be set on the
 * RecordingNameEdit before the click, or Kotlin's uninitialized-property exception is thrown.
 */
package com.gardenor.app.ui.home.post.actions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.databinding.TextInputBaseBinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.gardenor.app.utils.AppUtils;

import java.io.File;

import kotlin.io.FilesKt;

public final class RecordingNameEditClick implements View.OnClickListener {
    public final RecordingNameEdit recordingNameEdit;

    public RecordingNameEditClick(RecordingNameEdit recordingNameEdit) {
        this.recordingNameEdit = recordingNameEdit;
    }

    @Override
    public final void onClick(View view) {
        RecordingNameEdit recordingNameEdit = this.recordingNameEdit;
        TextInputBaseBinding binding = recordingNameEdit.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String editedName = binding.inputField.getText().toString();
        // A blank or whitespace-only name shows a short toast and leaves both the file and the
        // open sheet untouched.
        if (StringsKt.isBlank(editedName)) {
            String string = recordingNameEdit.getString(2132018105);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AppUtils.showShortFragmentToast(recordingNameEdit, string);
            return;
        }
        String str = recordingNameEdit.currentFilePath;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentFilePath");
            throw null;
        }
        File file = new File(str);
        String parent = file.getParent();
        // A path with no parent directory, such as a bare file name, ends the click silently with
        // nothing renamed and no toast.
        if (parent == null) {
            return;
        }
        // The renamed file keeps the original extension
        StringBuilder sb = new StringBuilder();
        // Example: currentFilePath "/rec/take1.m4a" with the typed name "song" gives
        // "/rec/song.m4a".
        sb.append(parent).append("/").append(editedName).append(".").append(FilesKt.getExtension(file));
        String newPath = sb.toString();
        File newFile = new File(newPath);
        // An existing file with that name is never overwritten: a toast built with the typed name
        // is shown and the sheet stays open for another try.
        if (newFile.exists()) {
            String string2 = recordingNameEdit.getString(2132017532, editedName);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            AppUtils.showShortFragmentToast(recordingNameEdit, string2);
            return;
        }
        String str2 = recordingNameEdit.currentFilePath;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentFilePath");
            throw null;
        }
        File oldFile = new File(str2);
        // renameTo runs first; if it fails, nothing else changes and the sheet stays open. Otherwise
        // the background work gets the old and new File objects, and the title update and close below
        // run. The work runs in the activity's scope: this sheet closes right below, and its own
        // scope ends with it.
        if (!file.renameTo(newFile)) {
            return;
        }
        AppUtils.launchInBackground(LifecycleOwnerKt.getLifecycleScope(recordingNameEdit.requireActivity()), new RecordingNameEditRename(recordingNameEdit, oldFile, newFile));
        RecordingNameEdit.WorkToDo updateTitleWork = recordingNameEdit.getWorkToDo();
        if (updateTitleWork == null) {
            Intrinsics.throwUninitializedPropertyAccessException("updateTitleWork");
            throw null;
        }
        String newPath2 = newFile.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(newPath2, "getAbsolutePath(...)");
        String name = newFile.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        updateTitleWork.getUpdateTitle().invoke(newPath2, name);
        recordingNameEdit.dismiss();
    }
}
