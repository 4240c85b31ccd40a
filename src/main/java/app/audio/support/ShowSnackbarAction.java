/*
 * Shows a snackbar on the AudioFiles screen whose action button opens the app settings through
 * DispatchAction kind 0. The anchor view is the HomeActivity bottom bar when the fragment sits in
 * a HomeActivity; otherwise it is the fragment's own binding root.
 */
package app.audio.support;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.post.add.audio.imported.AudioFiles;

import app.util2.SnackbarAction;
import app.util2.UiHelpers;

public final class ShowSnackbarAction implements Function0 {
    public final AudioFiles files;

    public ShowSnackbarAction(AudioFiles audioFiles) {
        this.files = audioFiles;
    }

    @Override
    public final Object invoke() {
        AudioFiles audioFiles = this.files;
        FragmentActivity activity = audioFiles.getActivity();
        // Any other host activity, or none, yields null here, and the code falls back to the
        // fragment's binding.
        HomeActivity homeActivity = activity instanceof HomeActivity ? (HomeActivity)activity : null;
        ViewDataBinding container = homeActivity != null ? homeActivity.getBinding().bottomBar : null;
        View view = container != null ? container.getRoot() : null;
        if (view == null) {
            ViewDataBinding binding = audioFiles.binding;
            if (binding != null) {
                view = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
            } else {
                // With no bottom bar and an unset lateinit binding there is no view to attach to,
                // so this raises UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // The action label is passed as a resource id, while the message is resolved to text
        // before the call.
        SnackbarAction snackbarAction = new SnackbarAction(2132017561, new app.audio.support.DispatchAction(0, audioFiles));
        String string2 = audioFiles.getString(2132017772);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        UiHelpers.INSTANCE.showSnackbar(view, string2, snackbarAction, false);
        return Unit.INSTANCE;
    }
}
