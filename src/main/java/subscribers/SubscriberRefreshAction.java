/*
 * Retry action for the subscriber list that calls fetchSubscribers on the fragment's view model
 * with the stored query and refresh flag.
 */
package subscribers;

import kotlin.Unit;

import com.gardenor.app.ui.home.station.subscribers.StationSubscribers;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class SubscriberRefreshAction implements Function0 {
    public final StationSubscribers subscribers;
    public final String query;
    public final boolean isRefresh;

    public SubscriberRefreshAction(StationSubscribers subscribers, String query, boolean isRefresh) {
        this.subscribers = subscribers;
        this.query = query;
        this.isRefresh = isRefresh;
    }

    @Override
    public final Object invoke() {
        var viewModel = subscribers.getViewModel();
        Collection collection = viewModel.getUsers().getValue();
        // Example: null or empty users gives fetchSubscribers(query, isRefresh, true), while one
        // or more loaded users gives false as the third argument.
        if (collection != null && !collection.isEmpty()) {
            viewModel = subscribers.getViewModel();
            viewModel.fetchSubscribers(query, isRefresh, false);
        } else {
            viewModel = subscribers.getViewModel();
            viewModel.fetchSubscribers(query, isRefresh, true);
        }
        return Unit.INSTANCE;
    }
}
