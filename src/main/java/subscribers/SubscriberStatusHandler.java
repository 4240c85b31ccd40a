/*
 * Observer body for subscriber-fetch status pairs that reads the ResponseStatus from the pair's
 * first element and switches on its ordinal to set the progress and item-count views on the
 * fragment binding. Ordinal 0 shows progress only while no users are loaded, and ordinal 1 hides
 * progress. Any other status hides progress, shows the item-count view when the list is empty, and
 * hands the status to handleResponseStatus with a snackbar action that reruns the same fetch.
 */
package subscribers;

import android.view.View;
import kotlin.Unit;

import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.station.subscribers.StationSubscribers;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import kotlin.Pair;

import app.util2.SnackbarAction;

public final class SubscriberStatusHandler implements Function1 {
    public final StationSubscribers subscribers;
    public final String query;
    public final boolean isRefresh;

    public SubscriberStatusHandler(StationSubscribers subscribers, String query, boolean isRefresh) {
        this.subscribers = subscribers;
        this.query = query;
        this.isRefresh = isRefresh;
    }

    @Override
    public final Object invoke(Object p1) {
        Pair pair = (Pair) p1;
        // A null pair leaves every view untouched.
        if (pair == null) {
            return Unit.INSTANCE;
        }
        var status = (ResponseStatus) pair.getFirst();
        switch (status.ordinal()) {
            case 0 -> {
                Collection collection = subscribers.getViewModel().getUsers().getValue();
                if (collection == null || collection.isEmpty()) {
                    var binding = subscribers.binding;
                    // binding is a late-initialized property, so each read is null-checked;
                    // throwUninitializedPropertyAccessException always throws, so throw null is
                    // never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.progress.setVisibility(View.VISIBLE);
                }
                var binding = subscribers.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The item-count view is hidden for this status whether or not progress was shown.
                binding.itemCount.setVisibility(View.GONE);
            }
            case 1 -> {
                var binding = subscribers.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.progress.setVisibility(View.GONE);
                binding = subscribers.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The list lands just before its status (UserListUpdate): the empty-list message that
                // it showed for a station with no subscribers stays, and goes once there are some.
                Collection loaded = subscribers.getViewModel().getUsers().getValue();
                binding.itemCount.setVisibility(loaded == null || loaded.isEmpty() ? View.VISIBLE : View.GONE);
            }
            default -> {
                var binding = subscribers.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.progress.setVisibility(View.GONE);
                Collection collection = subscribers.getViewModel().getUsers().getValue();
                // A null or empty list shows the item-count view, while a non-empty list leaves
                // its visibility as it was.
                if (collection == null || collection.isEmpty()) {
                    binding = subscribers.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.itemCount.setVisibility(View.VISIBLE);
                }
                // The snackbar action wraps a SubscriberRefreshAction built from this handler's
                // query and refresh flag, so its retry repeats the same request.
                subscribers.handleResponseStatus(status,
                        new SnackbarAction(2132018116, new SubscriberRefreshAction(subscribers, query, isRefresh)));
            }
        }
        return Unit.INSTANCE;
    }
}
