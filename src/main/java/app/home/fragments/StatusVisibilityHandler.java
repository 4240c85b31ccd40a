/*
 * Maps each ResponseStatus of PostLikedBy's likers load onto its progress bar and title, keyed by
 * the status ordinal and by whether the view model already holds users. Ordinal 0 shows the
 * progress bar only while no users are shown. Ordinal 1 hides both views. Any higher ordinal hides
 * the progress bar, shows the title if the list is empty, and passes the status to
 * handleResponseStatus with a snackbar action. A null status changes nothing.
 */
package app.home.fragments;

import android.view.View;
import app.databinding.ProgressListBinding;

import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.post.likedBy.PostLikedBy;
import com.gardenor.app.utils.base.BaseHomeFragment;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.util2.SnackbarAction;

public final class StatusVisibilityHandler implements Function1 {

    public final PostLikedBy owner;

    /**
     * Only passed on to RetryAction when a status past ordinal 1 arrives.
     */
    public final String postId;

    public StatusVisibilityHandler(PostLikedBy postLikedBy, String postId) {
        this.owner = postLikedBy;
        this.postId = postId;
    }


    @Override
    public final Object invoke(Object obj) {
        ResponseStatus status = (ResponseStatus) obj;
        if (status != null) {
            int ordinal = status.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Reads the view model's current users at call time. A null or empty list gets
                    // the title shown, while rows already on screen keep the title hidden.
                    Collection list = (Collection) this.owner.getViewModel().getUsers().getValue();
                    if (list == null || list.isEmpty()) {
                        ProgressListBinding binding = this.owner.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.progressBar.setVisibility(View.GONE);
                        ProgressListBinding binding2 = this.owner.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.titleView.setVisibility(View.VISIBLE);
                    }
                    // The retry snackbar action reloads this post's likers using the stored
                    // postId.
                    this.owner.handleResponseStatus(status, new SnackbarAction(2132018116, new RetryAction(this.owner, this.postId)));
                    return Unit.INSTANCE;
                }
                // Ordinal 1 hides both views whatever the list holds. An empty list leaves the
                // title hidden here, unlike ObserverDispatcher's caseId 0, which shows it for an
                // empty list.
                ProgressListBinding binding3 = this.owner.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.progressBar.setVisibility(View.GONE);
                ProgressListBinding binding4 = this.owner.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.titleView.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
            // Ordinal 0: with users already listed nothing changes, so a reload does not cover
            // existing rows with the progress bar.
            Collection list = (Collection) this.owner.getViewModel().getUsers().getValue();
            if (list == null || list.isEmpty()) {
                ProgressListBinding binding5 = this.owner.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.progressBar.setVisibility(View.VISIBLE);
                ProgressListBinding binding6 = this.owner.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding6.titleView.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }

}
