/*
 * Reacts to the posts-status pairs for a user's posts screen, reading only the ResponseStatus in
 * each pair's first slot. Ordinal 0 starts the refresh spinner and disables the confirm button,
 * but only when no posts are loaded. Ordinal 1 stops the spinner. Any later ordinal disables the
 * button when no next page exists, stops the spinner and shows the title view on an empty list. It
 * then passes the status to handleResponseStatus with a retry snackbar action. After any branch of
 * a non-null pair, the home view model's posts status is reset to null.
 */
package app.hilt.fragments;

import android.view.View;
import com.gardenor.app.R;
import app.databinding.AbstractDialogBinding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import com.gardenor.app.utils.base.BaseHomeFragment;

import app.util2.SnackbarAction;

import java.util.Collection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UserPostsStatusHandler implements Function1 {
    public final UserPosts posts;
    /**
     * Used only to build the retry action.
     */
    public final String source;

    public UserPostsStatusHandler(UserPosts posts2, String str) {
        this.posts = posts2;
        this.source = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        // A null pair is skipped entirely.
        if (pair != null) {
            // A pair whose first element is null fails at ordinal() with a NullPointerException.
            ResponseStatus responseStatus = (ResponseStatus) pair.getFirst();
            switch (responseStatus.ordinal()) {
                case 0:
                    Collection collection = this.posts.getHomeViewModel().getPosts().getValue();
                    // The loading UI applies only to a first load; an existing non-empty list
                    // leaves the spinner and button alone.
                    if (collection == null || collection.isEmpty()) {
                        AbstractDialogBinding r9 = this.posts.binding;
                        if (r9 != null) {
                            SwipeRefreshLayout swipeRefreshLayout = r9.refreshLayout;
                            // setRefreshing is called only when the spinner is not already
                            // running.
                            if (!swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(true);
                            }
                            AbstractDialogBinding r5 = this.posts.binding;
                            if (r5 != null) {
                                r5.confirmButton.setEnabled(false);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    break;
                case 1:
                    AbstractDialogBinding r4 = this.posts.binding;
                    if (r4 != null) {
                        // Ordinal 1 only stops the spinner; the button and title view keep their
                        // state.
                        r4.refreshLayout.setRefreshing(false);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                default:
                    // When no next page exists, the button is disabled, e.g. a reply for the last
                    // page leaves it off. When more pages exist, its state is left unchanged.
                    if (!this.posts.getHomeViewModel().hasNextPage()) {
                        AbstractDialogBinding r1 = this.posts.binding;
                        if (r1 != null) {
                            r1.confirmButton.setEnabled(false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    AbstractDialogBinding r12 = this.posts.binding;
                    if (r12 != null) {
                        r12.refreshLayout.setRefreshing(false);
                        // The list is read after the spinner stops. A null or empty list shows the
                        // title view; a non-empty one leaves it as it was.
                        Collection collection2 = this.posts.getHomeViewModel().getPosts().getValue();
                        if (collection2 == null || collection2.isEmpty()) {
                            AbstractDialogBinding r2 = this.posts.binding;
                            if (r2 != null) {
                                r2.titleView.setVisibility(View.VISIBLE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // The retry action is built from this screen and the stored source, and
                        // the status is delegated whether or not the list was empty.
                        this.posts.handleResponseStatus(responseStatus, new SnackbarAction(R.string.retry, new ProfileLoadAction(this.posts, this.source, 0)));
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
            }
            // Runs after every branch, so the stored status is back to null once handled.
            this.posts.getHomeViewModel().getPostsStatus().setValue(null);
        }
        return Unit.INSTANCE;
    }
}
