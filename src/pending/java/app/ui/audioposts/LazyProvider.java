/*
 * Produces a value on demand for one of three targets, chosen by kind. Kind 0 builds a
 * ViewBindingFactory for the posts screen from its layout inflater, with a DispatchCallback of
 * kind 1. Kind 1 asks the home activity's search view model for the store carousel and returns
 * Unit. Any other kind builds a FollowersAdapter for the station subscribers screen. Each call
 * creates a new object, and kind 1 repeats the request every time it is invoked.
 */
package app.ui.audioposts;

import app.ui.injection.DispatchCallback;
import callbacks.ViewDispatcher;

import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.post.all.AllYourPosts;
import com.gardenor.app.ui.home.station.subscribers.StationSubscribers;
import com.gardenor.app.ui.home.viewmodels.SearchViewModel;

import app.ui.listeners.FollowersAdapter;

import app.feed.adapter.ViewBindingFactory;

import app.hilt.fragments.SavedCallbackDispatcher;

import android.view.LayoutInflater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyProvider implements Function0 {
    public final int kind;
    public final Object target;

    public LazyProvider(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AllYourPosts allYourPosts = (AllYourPosts) obj;
                LayoutInflater layoutInflater = allYourPosts.getLayoutInflater();
                // Throws NullPointerException if the fragment returns no inflater, so the factory
                // is never built with null.
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                return new ViewBindingFactory(layoutInflater, new DispatchCallback(1, allYourPosts));
            case 1:
                HomeActivity homeActivity = (HomeActivity) obj;
                ((SearchViewModel) homeActivity.searchViewModel.getValue()).getStoreCarousel(true);
                return Unit.INSTANCE;
            default:
                StationSubscribers stationSubscribers = (StationSubscribers) obj;
                LayoutInflater layoutInflater2 = stationSubscribers.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater2, "getLayoutInflater(...)");
                // Both callbacks handed to the adapter wrap the same subscribers fragment, with
                // kinds 2 and 5.
                return new FollowersAdapter(layoutInflater2, new SavedCallbackDispatcher(stationSubscribers, 2), new ViewDispatcher(5, stationSubscribers));
        }
    }
}
