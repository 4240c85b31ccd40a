package app.callbacks;

import android.net.Uri;
import android.widget.ImageView;

import app.data.dao.RecordedFileDaoImpl;
import app.databinding.AudioPlayerBinding;
import app.dto.PostPlay;
import app.store.Cursor2;
import app.store.Database;
import app.utils.LocaleUtils;

import bindings.BindingInflater;

import com.gardenor.app.data.db.entities.AudioFile;
import com.gardenor.app.data.db.entities.PostAddType;
import com.gardenor.app.data.db.entities.RecordedFile;
import com.gardenor.app.ui.home.post.add.AddCaption;
import com.gardenor.app.utils.AppUtils;
import com.google.android.gms.internal.measurement.I2_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import imagerequest.ImageRequestOptions;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

// Shared callback; mode 0 updates AddCaption from a post, any other mode queries a recorded file by name.
public final class RecordingLambda implements Function1 {
    public final int mode;
    public final Object target;
    public final Object type;

    public RecordingLambda(Object target, int mode, Object type) {
        this.mode = mode;
        this.target = target;
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: { // AddCaption
                PostPlay postPlay = (PostPlay) obj;
                if (postPlay != null) {
                    AddCaption fragment = (AddCaption) target;
                    // Only an update with no audio chosen yet takes the post's audio.
                    if (fragment.getSharedViewModel().selectedAudio.d() == null && (PostAddType) type == PostAddType.UPDATE) {
                        AudioPlayerBinding audioPlayerBinding = fragment.binding;
                        if (audioPlayerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String thumbnail = postPlay.getThumbnail();
                        // 0 is VISIBLE and 8 is GONE; a null or blank thumbnail hides the image.
                        int visibility = thumbnail != null && !StringUtils.isBlank(thumbnail) ? 0 : 8;
                        audioPlayerBinding.shareImage.setVisibility(visibility);

                        AudioPlayerBinding audioPlayerBinding2 = fragment.binding;
                        if (audioPlayerBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        ImageRequestOptions requestBuilder = com.bumptech.glide.b_2.d(audioPlayerBinding2.shareImage).f(postPlay.getThumbnail());
                        AudioPlayerBinding audioPlayerBinding3 = fragment.binding;
                        if (audioPlayerBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView = audioPlayerBinding3.shareImage;
                        Intrinsics.checkNotNullExpressionValue(imageView, "thumbnail");
                        // The same themed drawable serves as placeholder and as error image.
                        ImageRequestOptions requestBuilder2 = (com.bumptech.glide.i_2) requestBuilder.placeholder(AppUtils.getThemeDrawable(imageView, 2130969647));

                        AudioPlayerBinding audioPlayerBinding4 = fragment.binding;
                        if (audioPlayerBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView2 = audioPlayerBinding4.shareImage;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "thumbnail");
                        com.bumptech.glide.i_2 requestBuilder3 = (com.bumptech.glide.i_2) requestBuilder2.error(AppUtils.getThemeDrawable(imageView2, 2130969647));

                        AudioPlayerBinding audioPlayerBinding5 = fragment.binding;
                        if (audioPlayerBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        requestBuilder3.H(audioPlayerBinding5.shareImage);

                        Uri empty = Uri.EMPTY;
                        Intrinsics.checkNotNullExpressionValue(empty, "EMPTY");

                        String title = postPlay.getTitle();
                        // Duration is scaled by 1000 and truncated to int, e.g. 2.5 becomes 2500;
                        // very long values overflow.
                        int intCoeff = (int) (postPlay.getDuration() * 1000);

                        String audio = String.valueOf(postPlay.getAudio());

                        AudioFile currentAudioFile = fragment.audioFile;
                        if (currentAudioFile == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentAudioFile");
                            throw null;
                        }

                        // The current time serves as the new file's id.
                        long hashCode = System.currentTimeMillis();
                        String title2 = postPlay.getTitle();
                        // The origin is carried over from the file being replaced, which must
                        // already be set.
                        AudioFile file = new AudioFile(hashCode, title, title2, empty, "", intCoeff, 0L, audio, currentAudioFile.origin);
                        fragment.audioFile = file;

                        AudioPlayerBinding audioPlayerBinding6 = fragment.binding;
                        if (audioPlayerBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        audioPlayerBinding6.setAudioFile(file);

                        // Setup runs on the file just stored; the later null checks guard each
                        // read of the field.
                        AudioFile file2 = fragment.audioFile;
                        if (file2 != null) {
                            fragment.setupSeekBar(file2);
                            AudioFile file3 = fragment.audioFile;
                            if (file3 != null) {
                                fragment.preparePlayer(file3);
                                BindingInflater bindingInflater = fragment.binding;
                                if (bindingInflater != null) {
                                    // Pending bindings are flushed so the view shows the new file
                                    // at once.
                                    bindingInflater.executePendingBindings();
                                    return Unit.INSTANCE;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("currentAudioFile");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("currentAudioFile");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
            // Looks up a recorded file by name; target holds the name, type the DAO.
            default: { // RecordedFileDaoImpl
                Intrinsics.checkNotNullParameter((Database) obj, "_connection");
                Cursor2 query = ((Database) obj).prepare("SELECT * FROM recorded_audio_files WHERE file_name=? LIMIT 1");
                try {
                    // Parameter indexes start at 1.
                    query.writeString(1, (String) this.target);
                    int columnIndexOrThrow = LocaleUtils.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = LocaleUtils.getColumnIndexOrThrow(query, "file_name");
                    int columnIndexOrThrow3 = LocaleUtils.getColumnIndexOrThrow(query, "content_uri");
                    int columnIndexOrThrow4 = LocaleUtils.getColumnIndexOrThrow(query, "artist_name");
                    int columnIndexOrThrow5 = LocaleUtils.getColumnIndexOrThrow(query, "duration");
                    int columnIndexOrThrow6 = LocaleUtils.getColumnIndexOrThrow(query, "size");
                    int columnIndexOrThrow7 = LocaleUtils.getColumnIndexOrThrow(query, "file_path");
                    int columnIndexOrThrow8 = LocaleUtils.getColumnIndexOrThrow(query, "recorded");
                    RecordedFile recordedFile = null;
                    // LIMIT 1 means at most one row; no row returns null.
                    if (query.moveToNext()) {
                        long j = query.readLong(columnIndexOrThrow);
                        String text = query.readText(columnIndexOrThrow2);
                        String text2 = query.readText(columnIndexOrThrow3);
                        I2_2 converter = ((RecordedFileDaoImpl) this.type).converter;
                        // Duration is narrowed to int, and recorded is true for any nonzero value.
                        recordedFile = new RecordedFile(j, text, I2_2.i(text2), query.readText(columnIndexOrThrow4), (int) query.readLong(columnIndexOrThrow5), query.readLong(columnIndexOrThrow6), query.readText(columnIndexOrThrow7), ((int) query.readLong(columnIndexOrThrow8)) != 0);
                    }
                    return recordedFile;
                } finally {
                    query.close();
                }
            }
        }
    }
}
