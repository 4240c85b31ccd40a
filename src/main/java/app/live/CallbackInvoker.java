/*
 * Deferred no-argument callback: invoking it passes the stored name and MyDetailsInLive value to
 * update on the owner controller's signaling object, then returns Unit.
 */
package app.live;

import kotlin.Unit;

import app.dto.MyDetailsInLive;

import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    public final LiveRoomController owner;
    public final String name;
    public final MyDetailsInLive callback;

    public CallbackInvoker(LiveRoomController owner, String name, MyDetailsInLive callback) {
        this.owner = owner;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        owner.getSignaling().update(name, callback);
        return Unit.INSTANCE;
    }
}
