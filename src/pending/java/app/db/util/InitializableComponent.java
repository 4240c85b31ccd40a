/*
 * Guards one-time setup: initialize() runs the subclass hook once and marks the component ready, a
 * second call throws, and checkInitialized() throws until setup has run.
 */
package app.db.util;

public abstract class InitializableComponent extends BaseComponent {
    public boolean initialized;

    public InitializableComponent(com.google.android.gms.measurement.internal.d_2 owner) {
        super(owner);
        // Counts components created; initialize() counts those initialized
        this.owner.I++;
    }

    public final void checkInitialized() {
        if (this.initialized) {
            return;
        }
        throw new IllegalStateException("Not initialized");
    }

    public final void initialize() {
        if (!this.initialized) {
            // If the hook throws, the flag stays false and J is not bumped.
            onInitialize();
            this.owner.J++;
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    public abstract void onInitialize();
}
