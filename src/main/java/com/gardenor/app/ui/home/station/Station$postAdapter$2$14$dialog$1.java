/*
 * Suspending callback object that keeps the station screen and the post. On invoke it queues the
 * post through the screen's media model, saves the checkbox as the ask-before-queue setting, and
 * returns Unit without suspending.
 */
package com.gardenor.app.ui.home.station;

import com.gardenor.app.domain.model.DisplayPost;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The station's answer to the add-to-queue dialog: the post goes into the queue, and the box
 * ("don't ask again") turns the question off, as the feed's does.
 */
public final class Station$postAdapter$2$14$dialog$1 implements Function2<Boolean, Continuation<? super Unit>, Object> {
    public final Station station;
    public final DisplayPost post;

    public Station$postAdapter$2$14$dialog$1(Station station, DisplayPost post, Continuation<? super Unit> completion) {
        this.station = station;
        this.post = post;
    }

    @Override
    public Object invoke(Boolean checked, Continuation<? super Unit> continuation) {
        // The post id is sent as text, the form addToQueue takes.
        station.getMediaViewModel().addToQueue(post.getPid().toString());
        // Negated: a ticked box (true) stores false, so no question comes before the next add,
        // while an unticked box keeps the question on.
        station.getHomeViewModel10().setAskBeforeQueue(!checked);
        return Unit.INSTANCE;
    }
}
