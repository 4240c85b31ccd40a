/*
 * Kotlin supplier returning Unit whose mode picks the action. Mode 1 starts a purchase on a
 * Playlist screen. Any other mode shows a snackbar from the caption screen with a string-resource
 * message and an action that runs a FeedRefreshAction for that fragment.
 */
package app.callbacks;

import com.gardenor.app.ui.home.playlist.Playlist;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.post.add.AddCaption;
import com.gardenor.app.utils.base.BaseHomeFragment;

import app.databinding.AudioPlayerBinding;
import app.util2.SnackbarAction;
import app.util2.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SnackbarProvider implements Function0 {
    public final int mode;

    public final BaseHomeFragment fragment;

    public SnackbarProvider(BaseHomeFragment baseHomeFragment, int mode) {
        this.mode = mode;
        this.fragment = baseHomeFragment;
    }

    @Override
    public final Object invoke() {
        View view;
        BaseHomeFragment baseHomeFragment = this.fragment;
        switch (mode) {
            case 1:
                ((Playlist) baseHomeFragment).buyPlaylist();
                break;
            default: // case 0
                AddCaption addCaption = (AddCaption) baseHomeFragment;
                FragmentActivity hostActivity = addCaption.getActivity();
                // The host activity may be absent or of another type, and both cases give null,
                // which leads to the fallback below.
                HomeActivity homeActivity = hostActivity instanceof HomeActivity ? (HomeActivity) hostActivity : null;
                ViewDataBinding snackbarBinding;
                // Prefer the activity's snackbar container, fall back to this screen's root
                if (homeActivity == null || (snackbarBinding = homeActivity.getBinding().bottomBar) == null || (view = snackbarBinding.getRoot()) == null) {
                    AudioPlayerBinding audioPlayerBinding = addCaption.binding;
                    // The fallback still needs this screen's binding; if it was never set, the
                    // Kotlin uninitialized-property error is thrown and no snackbar appears.
                    if (audioPlayerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    view = audioPlayerBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                }
                String string = addCaption.getString(2132017772);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The action label is a string resource id, the refresh action is built in mode 0,
                // and the final false is passed straight to showSnackbar.
                UiHelpers.INSTANCE.showSnackbar(view, string, new SnackbarAction(2132017561, new FeedRefreshAction(addCaption, 0)), false);
                break;
        }
        return Unit.INSTANCE;
    }
}
