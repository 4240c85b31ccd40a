/*
 * Runnable with three behaviors chosen by kind. Kind 0 scrolls a History screen's list to the top
 * when its home data was updated recently, and kind 1 calls h on its target. Any other kind writes
 * the target's collection to SharedPreferences as one joined string.
 */
package app.hilt.fragments;

import android.content.SharedPreferences;

import app.databinding.PlaylistListBinding;
import com.gardenor.app.ui.home.profile.posts.History;
import com.gardenor.app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                History history = (History) this.target;
                // Unlike DeferredRunner, the timestamp is read from the view model's lastUpdated
                // field.
                if (AppUtils.isRecentlyUpdated(history.getHomeViewModel().lastUpdated)) {
                    PlaylistListBinding playlistListBinding = history.binding;
                    if (playlistListBinding == null) {
                        Intrinsics.m("binding");
                        throw null;
                    }
                    // Posting defers ScrollToTopRunnable to the list's message queue, so it runs
                    // after pending work on that view.
                    playlistListBinding.recyclerList.post(new ScrollToTopRunnable(history));
                    return;
                }
                return;
            case 1:
                ((com.google.android.material.timepicker.c_2) this.target).h();
                return;
            default:
                z7.H_2 h = (z7.H_2) this.target;
                // The join and the write hold the collection's monitor, so code that locks the
                // same object cannot change it in between.
                synchronized (h.d) {
                    SharedPreferences.Editor edit = h.a.edit();
                    String str = h.b;
                    StringBuilder sb = new StringBuilder();
                    for (String str2 : h.d) {
                        sb.append(str2);
                        // Every element is followed by the value of c, the last one included, so
                        // elements "a" and "b" with c equal to "," store "a,b,".
                        sb.append(h.c);
                    }
                    // commit writes synchronously while the lock is still held.
                    edit.putString(str, sb.toString()).commit();
                }
                return;
        }
    }
}
