/*
 * Runs one of two actions picked by kind. Kind 0 sets the bottom navigation behavior of a
 * HomeActivity to true. Any other kind scrolls the track list of a StationSubscribers screen back
 * to position 0.
 */
package app.ui.base2;

import app.databinding.ListScreenBindingBase;

import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.station.subscribers.StationSubscribers;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((HomeActivity) dtor).updateBottomNavBehavior(true);
                break;
            }
            // Every kind other than 0 lands here and casts dtor to StationSubscribers; it throws
            // if that screen's binding is still null.
            default: {
                ListScreenBindingBase listScreenBindingBase = ((StationSubscribers) dtor).binding;
                if (listScreenBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listScreenBindingBase.tracksList.scrollToPosition(0);
                break;
            }
        }
    }

    public final int kind;
    public final Object dtor;

    public DispatchRunnable(int kind, Object dtor) {
        this.kind = kind;
        this.dtor = dtor;
    }
}
