/*
 * Reports the NavHostFragment's current graph id to the saved-state registry, stored under a fixed
 * key.
 */
package app.navigation.fragment;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.savedstate.SavedStateRegistry;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * A [SavedStateProvider] that saves the current graph ID of the [NavHostFragment].
 */
public final class NavGraphArgsProvider implements SavedStateRegistry.SavedStateProvider {
    public final NavHostFragment navHostFragment;

    public NavGraphArgsProvider(NavHostFragment navHostFragment) {
       this.navHostFragment = navHostFragment;
    }

    @Override
    public final Bundle saveState() {
        int id = this.navHostFragment.graphId;
        // Zero is not a valid resource id, so when no graph is set the shared empty Bundle is
        // returned and no 0 is stored under the key.
        if (id != 0) {
            return BundleKt.bundleOf(new Pair<>("android-support-nav:fragment:graphId", id));
        } else {
            Bundle bundle = Bundle.EMPTY;
            Intrinsics.checkNotNull(bundle);
            return bundle;
        }
    }
}
