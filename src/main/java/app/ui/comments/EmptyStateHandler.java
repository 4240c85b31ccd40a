/*
 * Watches the comment list, submits it to the fragment's list adapter, and shows the title view
 * only while the list is empty. When a non-blank tap interaction type is given, submission waits
 * until CommentPostedHandler has set the fragment's initialized flag. Until then, the single
 * comment that handler submitted is not replaced.
 */
package app.ui.comments;

import android.view.View;

import app.clicks.CommentListAdapter;

import com.gardenor.app.ui.home.comments.all.All;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.databinding.ListScreenBinding2;

public final class EmptyStateHandler implements Function1 {
    public final String tapInteractionType;
    public final All fragment;

    public EmptyStateHandler(All fragment, String tapInteractionType) {
        this.tapInteractionType = tapInteractionType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {

        List comments = (List) p1;

        All fragment = this.fragment;

        String tapInteractionType = this.tapInteractionType;

        // Example: with tapInteractionType "x" and initialized false, the list is skipped. With
        // null, "" or "  ", or once initialized is true, it is submitted.
        if (tapInteractionType == null || StringsKt.isBlank(tapInteractionType) || fragment.initialized) {

            fragment.commentsAdapter.getValue().submitList(comments);
        }

        // The title toggle runs even when submission was held back, so it always follows the
        // latest list.
        if (comments.isEmpty()) {

            ListScreenBinding2 binding = fragment.binding;

            if (binding == null) {
                // This throws if the fragment's binding has not been assigned yet, so the observer
                // must not fire before the view binding exists.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }

            binding.titleView.setVisibility(View.VISIBLE);

        } else {
            ListScreenBinding2 binding = fragment.binding;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }

            binding.titleView.setVisibility(View.GONE);
        }

        return Unit.INSTANCE;
    }
}
