/*
 * Same shape as the other legacy-notification checks, except that the block handed to Na.e_2.h
 * here is the $3$1 one, built new on each invoke.
 */
package com.gardenor.app.ui.home.feed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.lifecycle.l_2;

public final class FeedLegacyNotificationCheck3 implements Function0 {
    public final Feed feed;

    public FeedLegacyNotificationCheck3(Feed feed) {
        this.feed = feed;
    }

    @Override
    public final Object invoke() {
        Feed feed = this.feed;
        Na.e_2.h(l_2.a(feed), null, null, new Feed$checkIfOpenedFromLegacyNotification$3$1(feed, null), 3);
        return Unit.INSTANCE;
    }
}
