/*
 * Reacts to loading-state pairs for one post by toggling the progress bar and message text on the
 * fragment's binding. Only the pair's first element is read, and a null pair does nothing.
 * Statuses past the first two show their message and pass the status to the fragment together with
 * a snackbar action built for this post.
 */
package app.navigation.actions3;

import kotlin.jvm.functions.Function1;

import app.databinding.LoadingListBinding3;
import app.navigation.actions.ProfileDeferredActionCallback;
import app.util2.SnackbarAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.view.View;
import android.widget.TextView;

import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.post.SinglePost;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.Pair;

public final class LoadingStateObserver implements Function1 {
    public final SinglePost fragment;
    public final String postId;

    public LoadingStateObserver(SinglePost fragment, String postId) {
        this.fragment = fragment;
        this.postId = postId;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        if (pair != null) {
            ResponseStatus status = (ResponseStatus) pair.getFirst();
            // Branches follow enum declaration order: ordinal 0 shows the spinner, 1 hides it, and
            // every other status also shows a message, so reordering the ResponseStatus constants
            // changes this mapping.
            switch (status.ordinal()) {
                case 0: {
                    LoadingListBinding3 binding = this.fragment.binding;
                    if (binding == null) {
                        // This call always throws when the binding is not set yet; the following
                        // throw null is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.progressBar.setVisibility(View.VISIBLE);
                    break;
                }
                case 1: {
                    LoadingListBinding3 binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.progressBar.setVisibility(View.GONE);
                    break;
                }
                default: {
                    LoadingListBinding3 binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.progressBar.setVisibility(View.GONE);
                    LoadingListBinding3 messageBinding = this.fragment.binding;
                    if (messageBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView messageText = messageBinding.messageText;
                    messageText.setVisibility(View.VISIBLE);
                    // The message text comes from the status's own string id, resolved with the
                    // message view.
                    messageText.setText(AppUtils.getStringFromView(messageText, status.getStringId()));
                    // The snackbar action pairs a string resource with a callback that carries
                    // this fragment and postId, so the action refers back to the same post.
                    this.fragment.handleResponseStatus(status, new SnackbarAction(2132018116, new ProfileDeferredActionCallback(this.fragment, this.postId, 2)));
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
