/*
 * Function callback that takes a DisplayPost and starts its playback through the Library
 * fragment's media view model, always returning Unit.
 */
package app.ui.fragment;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.ui.home.settings.library.Library;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionInvoker implements Function1 {
    public final BaseHomeFragment target;
    public final int mode;

    public ActionInvoker(BaseHomeFragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every mode value, not only 0, takes this branch, so target must be a Library and arg a
        // non-null DisplayPost; otherwise the cast or the null check throws.
        switch (this.mode) {
            default: // case 0
                DisplayPost post = (DisplayPost) arg;

                Intrinsics.checkNotNullParameter(post, "post");
                Library library = (Library) this.target;

                // The media path is built under "/history/" from the post id; the server keeps the play in the
                // history.
                MediaId mediaId = new MediaId("/history/", post.getPid().toString(), null);
                MediaViewModel mediaViewModel = library.mediaViewModel.getValue();
                // buildPath() turns the MediaId into the path string that the view model plays
                // from. The second argument is passed as null.
                mediaViewModel.playFromMediaId(mediaId.buildPath(), null);
                break;
        }
        return Unit.INSTANCE;
    }
}
