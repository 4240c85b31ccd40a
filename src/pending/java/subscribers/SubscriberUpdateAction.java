/*
 * Wraps a subscriber reload as a one-argument callback that passes the captured screen's view
 * model, query and refresh flag to HomeViewModel.loadSubscribers.
 */
package subscribers;

import kotlin.Unit;

import com.gardenor.app.ui.home.station.subscribers.StationSubscribers;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;

import kotlin.jvm.functions.Function1;

public final class SubscriberUpdateAction implements Function1 {
    public final StationSubscribers subscribers;
    public final String query;
    public final boolean isRefresh;

    public SubscriberUpdateAction(StationSubscribers subscribers, String query, boolean isRefresh) {
        this.subscribers = subscribers;
        this.query = query;
        this.isRefresh = isRefresh;
    }

    /**
     * The argument must be a non-null Integer, or the cast or getClass call throws before the
     * reload; its value is otherwise ignored.
     */
    @Override
    public final Object invoke(Object p1) {
        ((Integer) p1).getClass();
        // Reloads using the captured query and refresh flag; the final false is passed unchanged
        // to loadSubscribers.
        HomeViewModel.loadSubscribers(subscribers.getViewModel(), query, isRefresh, false);
        return Unit.INSTANCE;
    }
}
