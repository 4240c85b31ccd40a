/*
 * Passes a new Feed-bound block, together with the value l_2.a returns for the feed, to Na.e_2.h
 * and returns Unit; the block is built afresh on every invoke.
 */
package com.gardenor.app.ui.home.feed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.lifecycle.l_2;

public final class FeedLegacyNotificationCheck2 implements Function0 {
    public final Feed feed;

    public FeedLegacyNotificationCheck2(Feed feed) {
        this.feed = feed;
    }

    @Override
    public final Object invoke() {
        Feed feed = this.feed;
        Na.e_2.h(l_2.a(feed), null, null, new Feed$checkIfOpenedFromLegacyNotification$2$1(feed, null), 3);
        return Unit.INSTANCE;
    }
}
