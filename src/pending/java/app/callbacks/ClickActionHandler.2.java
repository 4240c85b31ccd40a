// Piece of ClickActionHandler.java (see WORKFLOW.md, 'Pieces A.2'): the kind 0 of ClickActionHandler (AddCaption's
// audio-player play/pause toggle), whose screen is not in the build yet. The case goes back into the switch of
// ClickActionHandler.onClick with its screen, together with the imports it uses; then this file is deleted.

// imports
import android.media.MediaPlayer;
import android.os.Handler;
import app.databinding.AudioPlayerBinding;
import com.gardenor.app.ui.home.post.add.AddCaption;
import kotlin.jvm.internal.Intrinsics;

            case 0: { // AddCaption: play/pause
                AddCaption f = (AddCaption) target;
                MediaPlayer mediaPlayer = f.mediaPlayer;
                if (mediaPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                    throw null;
                }
                // The playing state is read before toggling, and it picks the branch.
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
                    binding.coverImage.setImageResource(2131231334);
                    ((Handler) handlerLazy.getValue()).removeCallbacksAndMessages((Object) null);
                } else {
                    MediaPlayer mp2 = f.mediaPlayer;
                    if (mp2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                        throw null;
                    }
                    mp2.start();
                    binding.coverImage.setImageResource(2131231329);
                    ((Handler) handlerLazy.getValue()).postDelayed(f.itemClickListener, 600L);
                }
                break;
            }
