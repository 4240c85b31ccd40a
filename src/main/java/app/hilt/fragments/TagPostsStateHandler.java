/*
 * Reacts to a status pair for a tag's post list by updating the screen's swipe spinner, footer
 * progress bar, action button and header text, then clears the posts status with null. The status
 * ordinal picks the path: 0 shows the spinner only while no posts are listed, and 1 stops both
 * loading indicators. Every other ordinal stops them, disables the button when no next page
 * remains, shows the header for an empty list and hands the status to the fragment with a snackbar
 * action.
 */
package app.hilt.fragments;

import android.view.View;
import app.databinding.HomeScreenBinding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.profile.posts.TagPosts;
import com.gardenor.app.utils.base.BaseHomeFragment;

import java.util.Collection;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.util2.SnackbarAction;

public final class TagPostsStateHandler implements Function1 {
    public final TagPosts fragment;
    /**
     * Page handed to TagPostsReloader for the snackbar action.
     */
    public final int page;

    public TagPostsStateHandler(TagPosts fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair it = (Pair) obj;
        // A null pair is skipped; this method itself writes null to the posts status after each
        // handled value.
        if (it != null) {
            ResponseStatus responseStatus = (ResponseStatus) it.getFirst();
            TagPosts tagPosts = this.fragment;
            switch (responseStatus.ordinal()) {
                case 0: {
                    Collection posts = tagPosts.getHomeViewModel().getPosts().getValue();
                    // With posts already listed, ordinal 0 leaves the screen as it is.
                    if (posts == null || posts.isEmpty()) {
                        HomeScreenBinding refreshBinding = tagPosts.binding;
                        // Each binding read is checked on its own and throws if the fragment's
                        // binding is null at that point.
                        if (refreshBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        SwipeRefreshLayout refreshLayout = refreshBinding.refreshLayout;
                        if (!refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(true);
                        }
                        HomeScreenBinding buttonBinding = tagPosts.binding;
                        if (buttonBinding != null) {
                            buttonBinding.actionButton.setEnabled(false);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    break;
                }

                case 1: {
                    HomeScreenBinding refreshBinding = tagPosts.binding;
                    if (refreshBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Ordinal 1 stops both the pull-to-refresh spinner and the footer progress
                    // bar, leaving the button and header untouched.
                    refreshBinding.refreshLayout.setRefreshing(false);
                    HomeScreenBinding loadingBinding = tagPosts.binding;
                    if (loadingBinding != null) {
                        loadingBinding.footerBinding.progressBar.setVisibility(View.GONE);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                default: {
                    HomeScreenBinding loadingBinding = tagPosts.binding;
                    if (loadingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    loadingBinding.footerBinding.progressBar.setVisibility(View.GONE);
                    // This method only ever disables the action button; here that happens when the
                    // view model reports no further page.
                    if (!tagPosts.getHomeViewModel().hasNextPage()) {
                        HomeScreenBinding buttonBinding = tagPosts.binding;
                        if (buttonBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        buttonBinding.actionButton.setEnabled(false);
                    }
                    HomeScreenBinding refreshBinding = tagPosts.binding;
                    if (refreshBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    refreshBinding.refreshLayout.setRefreshing(false);
                    Collection posts = tagPosts.getHomeViewModel().getPosts().getValue();
                    // The header text is shown only for an empty or absent post list; a non-empty
                    // list leaves it as it was.
                    if (posts == null || posts.isEmpty()) {
                        HomeScreenBinding messageBinding = tagPosts.binding;
                        if (messageBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        messageBinding.headerText.setVisibility(View.VISIBLE);
                    }
                    // The status goes to the fragment together with a SnackbarAction built from an
                    // int id and a TagPostsReloader bound to this fragment and page.
                    tagPosts.handleResponseStatus(responseStatus, new SnackbarAction(2132018116, new TagPostsReloader(tagPosts, this.page)));
                    break;
                }
            }
            // Runs after every branch, so each non-null status is followed by a null write to the
            // posts status.
            tagPosts.getHomeViewModel().getPostsStatus().setValue(null);
        }
        return Unit.INSTANCE;
    }
}
