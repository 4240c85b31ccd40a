/*
 * A coroutine body holding the recorder screen and its send button, so the launched block can call
 * sendRecording with both.
 */
package com.gardenor.app.ui.home.post.add.audio.record;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The recorder's send button (a suspending block launched in its lifecycle scope): the finished recording goes
 * on to the caption screen.
 */
public final class AudioRecorder$updateRecorderBottomButtons$3$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AudioRecorder audioRecorder;
    /**
     * The button that sendRecording disables while it hands the take on and enables again
     * afterward.
     */
    public final ImageView imageView;

    public AudioRecorder$updateRecorderBottomButtons$3$1$1(AudioRecorder audioRecorder, ImageView imageView, Continuation<? super Unit> completion) {
        this.audioRecorder = audioRecorder;
        this.imageView = imageView;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The result is passed through, so the block suspends whenever sendRecording does.
        return audioRecorder.sendRecording(imageView, continuation);
    }
}
