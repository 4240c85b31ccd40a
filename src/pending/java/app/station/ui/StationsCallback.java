/*
 * Runnable that checks the view model's lastUpdated value with AppUtils.isRecentlyUpdated. When
 * that check passes, it posts an ActionRunnable of kind 3 for the fragment onto the fragment's
 * recycler view; otherwise it does nothing.
 */
package app.station.ui;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.SwipeListBinding;
import app.ui.base.ActionRunnable;

import com.gardenor.app.ui.home.station.joined.JoinedStations;
import com.gardenor.app.utils.AppUtils;

public final class StationsCallback implements Runnable {
    public final JoinedStations fragment;

    public StationsCallback(JoinedStations fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The binding is read only when this check passes, so a missing binding throws only in
        // that case.
        if (AppUtils.isRecentlyUpdated(this.fragment.getHomeViewModel().lastUpdated)) {

            SwipeListBinding binding = this.fragment.binding;
            // Without a binding, Intrinsics.throwUninitializedPropertyAccessException gets the field name, and the method ends by throwing.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // Posting defers the action to the recycler view's message queue instead of
                // running it now.
                binding.recyclerView.post(new ActionRunnable(3, this.fragment));
                return;
            }
        }
    }
}
