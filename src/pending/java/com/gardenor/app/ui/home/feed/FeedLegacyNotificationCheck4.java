/*
 * Same shape as its siblings, except that invoke builds the $4$1 block with the Feed and passes it
 * to Na.e_2.h, then returns Unit.
 */
package com.gardenor.app.ui.home.feed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.lifecycle.l_2;

public final class FeedLegacyNotificationCheck4 implements Function0 {
    public final Feed feed;

    public FeedLegacyNotificationCheck4(Feed feed) {
        this.feed = feed;
    }

    @Override
    public final Object invoke() {
        Feed feed = this.feed;
        Na.e_2.h(l_2.a(feed), null, null, new Feed$checkIfOpenedFromLegacyNotification$4$1(feed, null), 3);
        return Unit.INSTANCE;
    }
}
