/*
 * Runs one of three deferred actions, picked by the kind fixed at construction. Kind 0 posts a
 * DeferredTask onto the saved screen's list view, but only when the home view model's last update
 * counts as recent. Kind 1 hands the target to a static method of MagicXActivity. Any other kind
 * executes the target as a DeferredCallback. The target's type must match the kind, or the cast
 * fails.
 */
package app.hilt.fragments;

import app.databinding.ListScreenBindingBase2;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.utils.AppUtils;
import com.razorpay.MagicXActivity;

import support.DeferredCallback;
import tasks.DeferredTask;

import kotlin.jvm.internal.Intrinsics;

public final class RunnableDispatcher implements Runnable {
    public final Object target;
    public final int kind;

    public RunnableDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Saved saved = (Saved) this.target;
                // When the last update is not recent, nothing runs and the binding is never read.
                if (AppUtils.isRecentlyUpdated(saved.getHomeViewModel().lastUpdated)) {
                    ListScreenBindingBase2 listScreenBindingBase2 = saved.binding;
                    if (listScreenBindingBase2 != null) {
                        DeferredTask task = new DeferredTask(1, saved);
                        // Posting puts the task on the list view's message queue, so it runs later
                        // on the UI thread.
                        listScreenBindingBase2.listView.post(task);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return;
                }
            case 1:
                MagicXActivity.b((MagicXActivity) this.target);
                return;
            default:
                ((DeferredCallback) this.target).execute();
                return;
        }
    }
}
