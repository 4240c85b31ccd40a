/*
 * A coroutine body that keeps only the AudioFiles screen and, when started, loads its audio files.
 */
package com.gardenor.app.ui.home.post.add.audio.imported;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The media permission granted (a block launched in the screen's lifecycle scope): the device's audio files are
 * loaded.
 */
public final class AudioFiles$requestPermissionLauncher$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AudioFiles audioFiles;

    public AudioFiles$requestPermissionLauncher$1$1(AudioFiles audioFiles, Continuation<? super Unit> completion) {
        this.audioFiles = audioFiles;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // loadAudioFiles' result is returned as is, so if that call suspends the body suspends
        // with it and ends when loading does.
        return audioFiles.loadAudioFiles(continuation);
    }
}
