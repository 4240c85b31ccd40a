/*
 * Launches AudioFiles$requestPermissionLauncher$1$1 in the AudioFiles fragment's lifecycle scope
 * each time this callback is invoked. It adds no context, so the coroutine runs on the scope's own
 * dispatcher and is cancelled with that lifecycle; invoke returns Unit without waiting.
 */
package com.gardenor.app.ui.home.post.add.audio.imported;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

public final class ImportedAudioPermissionAction implements Function0 {
    public final AudioFiles audioFiles;

    public ImportedAudioPermissionAction(AudioFiles audioFiles) {
        this.audioFiles = audioFiles;
    }

    @Override
    public final Object invoke() {
        AudioFiles audioFiles = this.audioFiles;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(audioFiles), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AudioFiles$requestPermissionLauncher$1$1(audioFiles, null));
        return Unit.INSTANCE;
    }
}
