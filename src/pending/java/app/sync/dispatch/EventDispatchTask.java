package app.sync.dispatch;

import com.google.android.exoplayer2.v_2;

import listeners.ListenerRegistry;

import playback.PlaybackSnapshot;

import app.util.provider.ValueResolver;

import transport.DispatchContext;

/**
 * Shared callback body: run as a guarded task, the target is a {@link DispatchHolder};
 * run as a listener event, the target is a {@link PlaybackSnapshot}.
 */
public final class EventDispatchTask implements ValueResolver.Task, ListenerRegistry.Event {
    public final Object target;

    public EventDispatchTask(Object target) {
        this.target = target;
    }

    @Override
    public Object execute() {
        // Only valid when this task was built around a DispatchHolder; any other target fails this
        // cast with ClassCastException.
        DispatchHolder holder = (DispatchHolder) this.target;
        for (DispatchContext context : holder.store.loadContexts()) {
            // Each stored context is reported with flag 1; an empty store notifies nothing.
            holder.listener.notifyItem(context, 1);
        }
        return null;
    }

    @Override
    public void invoke(Object listener) {
        ((v_2.c_2) listener).b0(((PlaybackSnapshot) target).reportedValue);
    }
}
