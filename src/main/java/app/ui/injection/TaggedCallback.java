/*
 * Turns a tap on a recorded file row's menu into navigation to that file's actions sheet. The file
 * is converted to an AudioFile for the destination.
 */
package app.ui.injection;

import app.dto.ImportedAudioFile;

import com.gardenor.app.ui.home.post.add.audio.recorded.RecordedFiles;
import com.gardenor.app.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A row's menu button in a list of audio files, chosen by tag: tag 0 opens the actions sheet of a recorded file
 * (RecordedFiles' rows).
 */
public final class TaggedCallback implements Function1 {
    public final int tag;
    public final Object target;

    public TaggedCallback(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        ImportedAudioFile file = (ImportedAudioFile) obj;
        // A null file passes the cast but fails here with a NullPointerException naming the
        // parameter "file".
        Intrinsics.checkNotNullParameter(file, "file");
        // Every call treats target as RecordedFiles, whatever the tag; any other target throws
        // ClassCastException.
        AppUtils.navigateFromFragment((RecordedFiles) this.target, new RecordedFileAction(file.toAudioFile()));
        return Unit.INSTANCE;
    }
}
