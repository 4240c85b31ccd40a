/*
 * Lifecycle observer that sets the owner's enabled flag to true on ON_START and to false on
 * ON_STOP, so the flag tracks whether the observed lifecycle is started; every other event leaves
 * it unchanged.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import owner.LifecycleSource;

public final class ForegroundObserver implements LifecycleEventObserver {
    public final SavedStateAttacher owner;

    public ForegroundObserver(SavedStateAttacher owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        SavedStateAttacher owner = this.owner;
        if (event == Lifecycle.Event.ON_START) {
            owner.enabled = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            owner.enabled = false;
        }
    }
}
