/*
 * Handles a view click in one of two ways, chosen by the kind given at construction. Kind 0 treats
 * the target as the caption screen and the payload as its audio player binding, and toggles
 * playback. Any other kind treats the target as the moderator actions sheet and the payload as a
 * live attendee. Target and payload are cast on each click, so a kind paired with the wrong
 * fragment or payload type fails with a ClassCastException only when the view is clicked.
 */
package app.callbacks;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.databinding.AudioPlayerBinding;

import com.gardenor.app.domain.model.LiveAttendee;
import com.gardenor.app.domain.model.ModeratorCommands;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.live.actions.LiveModeratorActions;
import com.gardenor.app.ui.home.post.add.AddCaption;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener bound to a fragment and a payload, selected by {@code kind}.
 *
 * <pre>
 *   0       (AddCaption)            audio-player play/pause toggle
 *   other   (LiveModeratorActions)  make a live attendee a speaker
 * </pre>
 */
public final class ClickActionHandler implements View.OnClickListener {
    /**
     * Any value other than 0, negative ones included, selects the moderator branch.
     */
    public final int kind;
    public final Fragment target;
    public final Object payload;

    public ClickActionHandler(Fragment target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: { // AddCaption: play/pause
                AddCaption f = (AddCaption) target;
                MediaPlayer mediaPlayer = f.mediaPlayer;
                // A null player field throws Kotlin's uninitialized-property exception, so the
                // click must come after the fragment has created its player.
                if (mediaPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                    throw null;
                }
                boolean isPlaying = mediaPlayer.isPlaying();
                Lazy handlerLazy = f.lazyHelper;
                AudioPlayerBinding binding = (AudioPlayerBinding) payload;
                if (isPlaying) {
                    MediaPlayer mp2 = f.mediaPlayer;
                    if (mp2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                        throw null;
                    }
                    mp2.pause();
                    // Pausing shows the same icon that the completion listener sets when playback
                    // ends. It then removes every pending callback and message from the lazily
                    // created Handler, because a null token matches all of them.
                    binding.coverImage.setImageResource(2131231334);
                    ((Handler) handlerLazy.getValue()).removeCallbacksAndMessages((Object) null);
                } else {
                    MediaPlayer mp2 = f.mediaPlayer;
                    if (mp2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                        throw null;
                    }
                    // Starting posts the fragment's itemClickListener runnable to that Handler
                    // after 600 ms; the pause branch and the completion listener clear it again.
                    mp2.start();
                    binding.coverImage.setImageResource(2131231329);
                    ((Handler) handlerLazy.getValue()).postDelayed(f.itemClickListener, 600L);
                }
                break;
            }
            default: { // LiveModeratorActions: send MAKE_SPEAKER for the attendee
                LiveModeratorActions f = (LiveModeratorActions) target;
                Lazy activityLazy = f.lazyAdapter;
                // The lazy yields the host HomeActivity, which sends the command with a Bundle
                // carrying the attendee's user id.
                HomeActivity activity = (HomeActivity) activityLazy.getValue();
                ModeratorCommands command = ModeratorCommands.MAKE_SPEAKER;
                Bundle extras = new Bundle();
                extras.putInt("live_room_user_id", ((LiveAttendee) payload).getUserId());
                activity.sendServiceCommand(command, extras);
                f.dismiss();
                break;
            }
        }
    }
}
