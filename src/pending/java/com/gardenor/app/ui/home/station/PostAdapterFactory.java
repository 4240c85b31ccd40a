package com.gardenor.app.ui.home.station;

import app.navigation.actions2.StationImagePagerBinder;
import app.navigation.actions2.StationImageViewerOpener;
import app.navigation.actions2.StationNavigationAction;

import app.feed.adapter.PostFeedAdapter;

import android.view.LayoutInflater;

import app.core.EntityInserter;

import app.hilt.fragments.FeedActionHandler;
import app.hilt.fragments.FragmentCallback;
import app.hilt.fragments.HomeUiLambda;
import app.hilt.fragments.StationPostAction;

import kotlin.jvm.functions.Function0;

import app.listeners.PostActionHandler;

import navigation.FeedNavigationAction;
import navigation.PostPlaybackAction;

import setup.FragmentSetup;

/**
 * Builds the post feed adapter for a Station screen, with each feed callback bound to that
 * station.
 */
public final class PostAdapterFactory implements Function0 {
    public final Station station;

    public PostAdapterFactory(Station station) {
        this.station = station;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Station station = this.station;
        FragmentSetup.prepare(station.f0());
        LayoutInflater inflater = station.getLayoutInflater();
        // A new adapter is built on every call, and every handler holds this station, so callbacks
        // act on the screen that created the adapter.
        return new PostFeedAdapter(inflater, new FeedActionHandler(station, 3), new PostActionHandler(station, 3),
                new FeedNavigationAction(station, 1), new HomeUiLambda(station, 2), new PostPlaybackAction(1, station),
                new EntityInserter(4, station), new StationImagePagerBinder(station), Station$postAdapter$2$8.INSTANCE,
                Station$postAdapter$2$9.INSTANCE, Station$postAdapter$2$10.INSTANCE, false,
                new StationPostAction(station, 1), new StationImageViewerOpener(station),
                new StationNavigationAction(station), new PostQueueClickHandler(station),
                new FragmentCallback(2, station), null, null, null, 16265216);
    }
}
