/*
 * Runnable that holds a History screen and, when run, passes 0 to f0 on the screen's recycler
 * list, so the screen's binding must still be set at that point.
 */
package app.hilt.fragments;

import app.databinding.PlaylistListBinding;
import com.gardenor.app.ui.home.profile.posts.History;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopRunnable implements Runnable {
    public final History history;

    public ScrollToTopRunnable(History history) {
        this.history = history;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlaylistListBinding playlistListBinding = this.history.binding;
        // The binding is read at run time, not at construction, so a view torn down between
        // posting and running takes the branch below.
        if (playlistListBinding != null) {
            playlistListBinding.recyclerList.f0(0);
        } else {
            Intrinsics.m("binding");
            throw null;
        }
    }
}
