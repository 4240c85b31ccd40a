package app.callbacks;

import android.view.View;

import com.gardenor.app.domain.model.PostImageResponse;
import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorder;

import app.beldetra.AlreadyJoinedDialog;
import app.callbacks2.IntentActionRunner;
import playlist.PlaylistActionsSheet;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves several screens; mode selects which branch runs and fixes the concrete
 * type target must have, so a wrong pairing fails with a ClassCastException on click.
 */
public final class ClickRouter implements View.OnClickListener {
    public final int mode;

    public final Object target;

    public ClickRouter(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                PostImageAdapter.PostImageViewHolder postImageViewHolder = (PostImageAdapter.PostImageViewHolder) target;
                PostImageResponse postImageResponse = postImageViewHolder.binding.selectedImage;
                // With no image bound to this holder the cancel click is ignored.
                if (postImageResponse != null) {
                    postImageViewHolder.onCancelClicked.invoke(postImageResponse);
                }
                break;
            case 1:
                ((AudioRecorder) target).stopRecording();
                break;
            case 2:
                ((AlreadyJoinedDialog) target).dismissWith(false, false);
                break;
            default:
                PlaylistActionsSheet playlistActionsSheet = (PlaylistActionsSheet) target;
                IntentActionRunner onContactUsClicked = playlistActionsSheet.onContactUsClicked;
                if (onContactUsClicked != null) {
                    onContactUsClicked.invoke();
                    // The sheet is dismissed only after the callback has run.
                    playlistActionsSheet.dismissWith(false, false);
                }
                else {
                    // An unset callback is treated as a programming error and always throws.
                    Intrinsics.throwUninitializedPropertyAccessException("onContactUsClicked");
                    throw null;
                }
        }
    }
}
