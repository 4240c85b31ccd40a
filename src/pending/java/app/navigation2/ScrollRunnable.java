/*
 * Runs one of two actions on a held target when executed, chosen by kind. Kind 0 acts on the
 * recycler view in a BajaSearch's binding with argument 0, and any other kind passes the target to
 * ViewScroller.scrollToTop.
 */
package app.navigation2;

import app.databinding.ListScreenBinding6;
import app.ui.ViewScroller;

import com.gardenor.app.ui.home.search.BajaSearch;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posted runnable that scrolls the search list or the held scroller back to the start.
 */
public final class ScrollRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ScrollRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // A null binding throws UninitializedPropertyAccessException instead of skipping
                // the call.
                ListScreenBinding6 i = ((BajaSearch) target).binding;
                if (i != null) {
                    i.recyclerView.f0(0);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                ViewScroller.scrollToTop((ViewScroller) target);
                return;
            }
        }
    }
}
