/*
 * A prepared listener that fills in the audio recorder's playback view once the player knows the
 * file length. It copies the amplitude samples gathered during recording into an array and posts
 * them, with the duration, to the waveform view. It also shows the formatted duration and builds
 * an info label of duration, format and file size. Finally it schedules the recorder's progress
 * runnable. Each read of binding or mediaPlayer throws if that property has not been set.
 */
package navigation;

import android.view.View;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;

import app.databinding.RecorderBindingBase;

import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorder;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.views.WaveformViewNew;

import samples.IntArrayList;

import waveform.WaveformUpdateTask;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioRecorder recorder;

    public PlaybackPreparedListener(AudioRecorder audioRecorder) {
        this.recorder = audioRecorder;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        AudioRecorder audioRecorder = this.recorder;
        RecorderBindingBase recorderBindingBase = audioRecorder.binding;
        if (recorderBindingBase != null) {
            // Only the first size entries of the backing values array are valid, so the copy stops
            // at size rather than at the array length.
            IntArrayList samples = audioRecorder.amplitudeSamples;
            int[] array = new int[samples.size];
            for (int i = 0; i < samples.size; i++) {
                array[i] = samples.values[i];
            }
            MediaPlayer mediaPlayer2 = audioRecorder.mediaPlayer;
            String str = null;
            if (mediaPlayer2 != null) {
                long duration = mediaPlayer2.getDuration();
                WaveformViewNew waveformViewNew = recorderBindingBase.waveform;
                waveformViewNew.getClass();
                // The waveform update is posted to the view's message queue with the sample array
                // and the duration in milliseconds, instead of running directly in this callback.
                waveformViewNew.post(new WaveformUpdateTask(waveformViewNew, array, duration));
                waveformViewNew.setVisibility(View.VISIBLE);
                RecorderBindingBase recorderBindingBase2 = audioRecorder.binding;
                if (recorderBindingBase2 != null) {
                    // A detached fragment has no context; the duration text is then set to null,
                    // which leaves it empty.
                    Context context = audioRecorder.getContext();
                    if (context != null) {
                        MediaPlayer mediaPlayer3 = audioRecorder.mediaPlayer;
                        if (mediaPlayer3 != null) {
                            str = AppUtils.formatDuration(context, mediaPlayer3.getDuration());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                            throw null;
                        }
                    }
                    recorderBindingBase2.durationText.setText(str);
                    File file = new File(audioRecorder.recordedFileInfo.getFirst());
                    // Dividing the byte count by 1048576 (2^20) gives mebibytes: a 3145728-byte
                    // file gives 3.0, shown as "3.00 MB". A missing file has length 0 and shows
                    // "0.00 MB".
                    float length = ((float) file.length()) / ((float) 1048576);
                    // The format comes from the saved recording_format preference and falls back
                    // to m4a when it is absent or null. It is upper-cased with the default locale,
                    // so m4a becomes M4A.
                    String string = audioRecorder.getPostViewModel().getSettingsStore().getPreferences().getString("recording_format", "m4a");
                    if (string == null) {
                        string = "m4a";
                    }
                    // %.2f formats with the default locale, so the decimal separator can be a
                    // comma.
                    String concat = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(length)}, 1)).concat(" MB");
                    String durationLabel;
                    if (audioRecorder.mediaPlayer != null) {
                        Context context2 = audioRecorder.getContext();
                        if (context2 != null) {
                            MediaPlayer mediaPlayer4 = audioRecorder.mediaPlayer;
                            if (mediaPlayer4 != null) {
                                durationLabel = AppUtils.formatDuration(context2, mediaPlayer4.getDuration());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                throw null;
                            }
                        } else {
                            durationLabel = null;
                        }
                    } else {
                        // Without a player, the duration part of the label is the literal "0".
                        durationLabel = "0";
                    }
                    String valueOf = String.valueOf(durationLabel);
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String upperCase = string.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    // For a 3145728-byte m4a file the label reads "<duration>, M4A, 3.00 MB".
                    String info = valueOf + ", " + upperCase + ", " + concat;
                    RecorderBindingBase recorderBindingBase3 = audioRecorder.binding;
                    if (recorderBindingBase3 != null) {
                        recorderBindingBase3.labelText.setText(info);
                        // Schedules the recorder's progress runnable 20 ms later on the playback
                        // handler.
                        audioRecorder.playbackHandler.getValue().postDelayed(audioRecorder.progressRunnable, 20L);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
