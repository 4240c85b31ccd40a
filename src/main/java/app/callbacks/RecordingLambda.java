/*
 * Rebuilds the AddCaption player from a post that is being updated. This happens only when no
 * audio event is pending in the shared view model and the stored type is UPDATE. It then shows and
 * loads the post's thumbnail, replaces the fragment's current AudioFile with one built from the
 * post, and prepares the seek bar and player again. The new file copies only the recorded flag
 * from the file it replaces, so a current file must already be set.
 */
package app.callbacks;

import android.view.View;
import android.net.Uri;
import android.widget.ImageView;

import app.databinding.AudioPlayerBinding;
import app.dto.PostPlay;

import com.gardenor.app.data.db.entities.AudioFile;
import com.gardenor.app.data.db.entities.PostAddType;
import com.gardenor.app.ui.home.post.add.AddCaption;
import com.gardenor.app.R;
import com.gardenor.app.utils.AppUtils;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

// Shared callback; mode 0 updates AddCaption from a post, any other mode queries a recorded file by name.
public final class RecordingLambda implements Function1 {
    public final int mode;
    public final Object target;
    public final Object type;

    /**
     * Takes the target first and the mode second; type is expected to be a PostAddType.
     */
    public RecordingLambda(Object target, int mode, Object type) {
        this.mode = mode;
        this.target = target;
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            // The switch has only a default branch, so every mode value runs this AddCaption path.
            default: { // case 0 // AddCaption
                PostPlay postPlay = (PostPlay) obj;
                // A null post is ignored.
                if (postPlay != null) {
                    AddCaption fragment = (AddCaption) target;
                    // A non-null pending audio event, or any type other than UPDATE, skips all the
                    // updates below. type must be a PostAddType or the cast throws.
                    if (fragment.getSharedViewModel().getAudioEvent().getValue() == null && (PostAddType) type == PostAddType.UPDATE) {
                        AudioPlayerBinding audioPlayerBinding = fragment.binding;
                        if (audioPlayerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String thumbnail = postPlay.getThumbnail();
                        // A null or whitespace-only thumbnail, such as "  ", hides the image view;
                        // any other text shows it.
                        int visibility = thumbnail != null && !StringsKt.isBlank(thumbnail) ? View.VISIBLE : View.GONE;
                        audioPlayerBinding.shareImage.setVisibility(visibility);

                        AudioPlayerBinding audioPlayerBinding2 = fragment.binding;
                        if (audioPlayerBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // The same themed drawable serves as the placeholder while loading and as
                        // the error image if the load fails.
                        RequestBuilder<Drawable> requestBuilder = Glide.with(audioPlayerBinding2.shareImage).load(postPlay.getThumbnail());
                        AudioPlayerBinding audioPlayerBinding3 = fragment.binding;
                        if (audioPlayerBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView = audioPlayerBinding3.shareImage;
                        Intrinsics.checkNotNullExpressionValue(imageView, "thumbnail");
                        RequestBuilder<Drawable> requestBuilder2 = requestBuilder.placeholder(AppUtils.getThemeDrawable(imageView, R.attr.audio_thumbnail_placeholder));

                        AudioPlayerBinding audioPlayerBinding4 = fragment.binding;
                        if (audioPlayerBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView2 = audioPlayerBinding4.shareImage;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "thumbnail");
                        RequestBuilder<Drawable> requestBuilder3 = requestBuilder2.error(AppUtils.getThemeDrawable(imageView2, R.attr.audio_thumbnail_placeholder));

                        AudioPlayerBinding audioPlayerBinding5 = fragment.binding;
                        if (audioPlayerBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        requestBuilder3.into(audioPlayerBinding5.shareImage);

                        Uri empty = Uri.EMPTY;
                        Intrinsics.checkNotNullExpressionValue(empty, "EMPTY");

                        String title = postPlay.getTitle();
                        // Duration is scaled to milliseconds and truncated to int; for example,
                        // 12.5 becomes 12500.
                        int intCoeff = (int) (postPlay.getDuration() * 1000);

                        // String.valueOf turns a null audio file reference into the text "null"
                        // rather than throwing.
                        String audio = String.valueOf(postPlay.getAudioFile());

                        AudioFile currentAudioFile = fragment.currentAudioFile;
                        // The old file must exist because its recorded flag is carried over; an
                        // unset file throws UninitializedPropertyAccessException.
                        if (currentAudioFile == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentAudioFile");
                            throw null;
                        }

                        // The current wall-clock milliseconds become the first constructor
                        // argument, so two files built in the same millisecond get equal values.
                        long hashCode = System.currentTimeMillis();
                        String title2 = postPlay.getTitle();
                        // The post title fills two fields, the URI is Uri.EMPTY and the fifth
                        // argument is an empty string. Only the recorded flag comes from the
                        // previous file.
                        AudioFile file = new AudioFile(hashCode, title, title2, empty, "", intCoeff, 0L, audio, currentAudioFile.isRecorded());
                        // The file is replaced only after the old one was read, so the recorded
                        // flag comes from the previous file.
                        fragment.currentAudioFile = file;

                        AudioPlayerBinding audioPlayerBinding6 = fragment.binding;
                        if (audioPlayerBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        audioPlayerBinding6.setAudioFile(file);

                        AudioFile file2 = fragment.currentAudioFile;
                        if (file2 != null) {
                            // The seek bar is set up before the player is prepared, and both use
                            // the newly built file.
                            fragment.setupSeekBar(file2);
                            AudioFile file3 = fragment.currentAudioFile;
                            if (file3 != null) {
                                fragment.preparePlayer(file3);
                                AudioPlayerBinding bindingInflater = fragment.binding;
                                if (bindingInflater != null) {
                                    // Forces the data binding to apply the new file to the views
                                    // now rather than on the next frame.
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
        }
    }
}
