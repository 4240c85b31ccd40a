/*
 * Builds the AudioFilesAdapter for the AudioFiles screen from its layout inflater. It passes
 * ActionHandler kind 0, which handles a picked imported file, AudioPlayToggle for the play
 * control, and PassThroughFunction kind 0.
 */
package app.audio.support;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.gardenor.app.ui.home.post.add.audio.imported.AudioFiles;
public final class ViewFactory implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public ViewFactory(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        LayoutInflater layoutInflater;
        // Kind 0; the other kinds wait in ViewFactory.2.java (src/pending).
        AudioFiles audioFiles = (AudioFiles)this.fragment;
        layoutInflater = audioFiles.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        ActionHandler actionHandler = new app.audio.support.ActionHandler(0, audioFiles);
        AudioPlayToggle playToggle = new AudioPlayToggle(audioFiles);
        PassThroughFunction passThrough = new PassThroughFunction(0);
        return new AudioFilesAdapter(layoutInflater, actionHandler, playToggle, false, passThrough);
    }
}
