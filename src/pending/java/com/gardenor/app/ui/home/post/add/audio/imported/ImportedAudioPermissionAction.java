package com.gardenor.app.ui.home.post.add.audio.imported;

import Ba.Function0;

import Na.BuildersKt;

import androidx.lifecycle.LifecycleOwnerKt;

import ma.Unit;

/**
 * Callback that starts the permission follow-up for imported audio. The coroutine runs in the
 * AudioFiles lifecycle scope.
 */
public final class ImportedAudioPermissionAction implements Function0 {
    public final AudioFiles audioFiles;

    public ImportedAudioPermissionAction(AudioFiles audioFiles) {
        this.audioFiles = audioFiles;
    }

    @Override
    public final Object invoke() {
        AudioFiles audioFiles = this.audioFiles;
        BuildersKt.h(LifecycleOwnerKt.getLifecycleScope(audioFiles), null, null, new AudioFiles$requestPermissionLauncher$1$1(audioFiles, null), 3);
        return Unit.INSTANCE;
    }
}
