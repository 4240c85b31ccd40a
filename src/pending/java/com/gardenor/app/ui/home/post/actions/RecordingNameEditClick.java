package com.gardenor.app.ui.home.post.actions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import databinding.RecordingNameBinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.gardenor.app.utils.AppUtils;

import java.io.File;

import ya.FilesKt;

/**
 * Renames a recording file to the name typed by the user.
 */
public final class RecordingNameEditClick implements View.OnClickListener {
    public final RecordingNameEdit recordingNameEdit;

    public RecordingNameEditClick(RecordingNameEdit recordingNameEdit) {
        this.recordingNameEdit = recordingNameEdit;
    }

    @Override
    public final void onClick(View view) {
        RecordingNameEdit recordingNameEdit = this.recordingNameEdit;
        RecordingNameBinding binding = recordingNameEdit.binding;
        if (binding == null) {
            Intrinsics.m("binding");
            throw null;
        }
        String editedName = binding.nameEdit.getText().toString();
        // A blank name is rejected with a toast and nothing on disk changes.
        if (StringsKt.w(editedName)) {
            String string = recordingNameEdit.A(2132018105);
            Intrinsics.e(string, "getString(...)");
            AppUtils.showShortFragmentToast(recordingNameEdit, string);
            return;
        }
        String str = recordingNameEdit.currentFilePath;
        if (str == null) {
            Intrinsics.m("currentFilePath");
            throw null;
        }
        File file = new File(str);
        String parent = file.getParent();
        // A path with no parent directory cannot be rebuilt, so the click does nothing.
        if (parent == null) {
            return;
        }
        // The renamed file keeps the original extension
        StringBuilder sb = new StringBuilder();
        // For example, /rec/take1.m4a with the name "intro" becomes /rec/intro.m4a.
        sb.append(parent).append("/").append(editedName).append(".").append(FilesKt.h(file));
        String newPath = sb.toString();
        File newFile = new File(newPath);
        // An existing file with the target name is never overwritten. The user gets a toast naming
        // it instead.
        if (newFile.exists()) {
            String string2 = recordingNameEdit.B(2132017532, editedName);
            Intrinsics.e(string2, "getString(...)");
            AppUtils.showShortFragmentToast(recordingNameEdit, string2);
            return;
        }
        String str2 = recordingNameEdit.currentFilePath;
        if (str2 == null) {
            Intrinsics.m("currentFilePath");
            throw null;
        }
        File oldFile = new File(str2);
        // The background work gets the old and new File objects before renameTo runs on the same
        // thread. The result of renameTo is not checked, so the title update and close below
        // always run.
        AppUtils.launchInBackground(LifecycleOwnerKt.getLifecycleScope(recordingNameEdit), new RecordingNameEdit$onViewCreated$1$1(recordingNameEdit, oldFile, newFile, null));
        file.renameTo(newFile);
        RecordingNameEdit.UpdateTitleWork updateTitleWork = recordingNameEdit.updateTitleWork;
        if (updateTitleWork == null) {
            Intrinsics.m("updateTitleWork");
            throw null;
        }
        String newPath2 = newFile.getAbsolutePath();
        Intrinsics.e(newPath2, "getAbsolutePath(...)");
        String name = newFile.getName();
        Intrinsics.e(name, "getName(...)");
        // Listeners get the new absolute path and the file name including its extension.
        updateTitleWork.onTitleUpdated.invoke(newPath2, name);
        recordingNameEdit.l0();
    }
}
