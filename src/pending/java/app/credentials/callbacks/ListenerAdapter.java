/*
 * Adapts one stored delegate to two listener interfaces: as a List passed to N on a given
 * listener, or as a Function1 invoked with a success result.
 */
package app.credentials.callbacks;

import kotlin.jvm.functions.Function1;

import com.google.android.exoplayer2.v_2;

import events.ListenerEvent;

import util.Callbacks;

import java.util.List;

public final class ListenerAdapter implements ListenerEvent, Callbacks.SuccessListener {

    public final Object delegate;

    public ListenerAdapter(Object delegate) {
        this.delegate = delegate;
    }

    @Override public void invoke(Object listener) {
        ((v_2.c_2) listener).N((List) delegate);
    }

    @Override
    public void onSuccess(Object result) {
        ((Function1) delegate).invoke(result);
    }
    
}
