/*
 * Supplies a scheduled executor taken from ExecutorsRegistrar. As a listener event, it reports a
 * player release timeout as an ExoPlaybackException to the listener it receives.
 */
package app.helpers;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.v_2;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;

import exoutil.ListenerSet;

import java.util.concurrent.ScheduledExecutorService;

public final class ReleaseTimeoutHandler implements ComponentFactory, ListenerSet.Event {
    /**
     * Appends the int's decimal text and then constant, and returns all of the builder's content:
     * a builder holding "w=" with 3 and "px" gives "w=3px".
     */
    public static String concatenate(StringBuilder recipe, int arg, String constant) {
        recipe.append(arg);
        recipe.append(constant);
        return recipe.toString();
    }

    @Override
    public Object getScheduledExecutor(ComponentContainer container) {
        ScheduledExecutorService executor = (ScheduledExecutorService) ExecutorsRegistrar.b.get();
        return executor;
    }

    @Override
    public void invoke(Object database) {
        // The argument must be a v_2.c_2, or the cast throws ClassCastException.
        v_2.c_2 store = (v_2.c_2) database;
        ExoTimeoutException exc = new ExoTimeoutException("Player release timed out.");
        ExoPlaybackException message = new ExoPlaybackException(2, exc, 1003);
        store.b(message);
    }
}
