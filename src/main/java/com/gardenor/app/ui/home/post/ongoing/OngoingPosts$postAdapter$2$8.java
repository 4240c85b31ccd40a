/*
 * A no-op row callback: invoke ignores its argument and always returns Unit.
 */
package com.gardenor.app.ui.home.post.ongoing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** OngoingPosts' row callback for the author: an upload is no post yet, and the tap does nothing. */
public final class OngoingPosts$postAdapter$2$8 implements Function1<Object, Unit> {
    /**
     * One shared instance serves every row, since it keeps no state.
     */
    public static final OngoingPosts$postAdapter$2$8 A = new OngoingPosts$postAdapter$2$8();

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
