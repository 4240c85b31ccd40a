package app.callbacks;

import app.databinding.AudioPlayerBinding;
import com.gardenor.app.data.db.entities.AudioFile;
import com.gardenor.app.ui.home.post.add.AddCaption;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

// Shared callback; mode 0 targets AddCaption, any other mode targets SearchViewModel.
public final class AudioFileLambda implements Function1 {
    public final int mode;
    public final Object target;

    public AudioFileLambda(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            default: { // case 0 // AddCaption
                AudioFile audioFile = (AudioFile) obj;
                // A null file leaves the fragment untouched.
                if (audioFile != null) {
                    AddCaption fragment = (AddCaption) target;
                    fragment.currentAudioFile = audioFile;
                    AudioPlayerBinding audioPlayerBinding = fragment.binding;
                    if (audioPlayerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The binding is updated before seek bar, thumbnail and player setup, so they
                    // run against the new file.
                    audioPlayerBinding.setAudioFile(audioFile);
                    fragment.setupSeekBar(audioFile);
                    fragment.showThumbnail(audioFile);
                    fragment.preparePlayer(audioFile);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
