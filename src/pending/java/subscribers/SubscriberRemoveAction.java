/*
 * Action that asks the fragment's view model to remove the stored user by username and then calls
 * updateSubscription with false for that username, always in that order.
 */
package subscribers;

import kotlin.Unit;

import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.station.subscribers.StationSubscribers;

import kotlin.jvm.functions.Function0;

public final class SubscriberRemoveAction implements Function0 {
    public final StationSubscribers subscribers;
    public final User user;

    public SubscriberRemoveAction(StationSubscribers subscribers, User user) {
        this.subscribers = subscribers;
        this.user = user;
    }

    @Override
    public final Object invoke() {
        var viewModel = subscribers.getViewModel();
        viewModel.removeSubscriber(user.getUsername());
        subscribers.getViewModel().updateSubscription(user.getUsername(), false);
        return Unit.INSTANCE;
    }
}
