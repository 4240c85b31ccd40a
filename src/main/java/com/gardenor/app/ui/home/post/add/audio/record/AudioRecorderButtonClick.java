/*
 * Launches AudioRecorder$updateRecorderBottomButtons$3$1$1 in the AudioRecorder's lifecycle scope
 * on each click. The coroutine gets the recorder and the image view; onClick returns at once, and
 * the work is cancelled with that lifecycle.
 */
package com.gardenor.app.ui.home.post.add.audio.record;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;

public final class AudioRecorderButtonClick implements View.OnClickListener {
    public final AudioRecorder audioRecorder;
    /**
     * The coroutine receives this image view, set at construction, not the clicked view passed to
     * onClick.
     */
    public final ImageView imageView;

    public AudioRecorderButtonClick(AudioRecorder audioRecorder, ImageView imageView) {
        this.audioRecorder = audioRecorder;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        AudioRecorder audioRecorder = this.audioRecorder;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(audioRecorder), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AudioRecorder$updateRecorderBottomButtons$3$1$1(audioRecorder, this.imageView, null));
    }
}
