/*
 * Scrolls the UserStations list back to its first item; StationListObserver passes it as the
 * commit callback of each list submission, so it runs once the new list is applied, and throws
 * UninitializedPropertyAccessException if the binding is unset.
 */
package ui.fragment.home;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.PlaylistsBindingBase;

import com.gardenor.app.ui.home.profile.stations.UserStations;

public final class ScrollToTopTask implements Runnable {
    public final UserStations fragment;

    public ScrollToTopTask(UserStations userStations) {
        this.fragment = userStations;
    }

    public final void run() {
        PlaylistsBindingBase playlistsBindingBase = this.fragment.binding;
        if (playlistsBindingBase != null) {
            playlistsBindingBase.recyclerView.scrollToPosition(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
