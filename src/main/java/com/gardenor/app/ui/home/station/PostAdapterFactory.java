package com.gardenor.app.ui.home.station;

import app.navigation.actions2.StationImagePagerBinder;
import app.navigation.actions2.StationImageViewerOpener;
import app.navigation.actions2.StationNavigationAction;

import app.feed.adapter.PostFeedAdapter;

import android.view.LayoutInflater;

import app.data.dao.AudioFilesAndUiLambda;
import kotlin.Unit;

import app.hilt.fragments.FeedActionHandler;
import app.hilt.fragments.FragmentCallback;
import app.hilt.fragments.HomeUiLambda;
import app.hilt.fragments.StationPostAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.listeners.PostActionHandler;

import navigation.FeedNavigationAction;
import navigation.PostPlaybackAction;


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
        LayoutInflater inflater = station.getLayoutInflater();
        // A new adapter is built on every call, and every handler holds this station, so callbacks
        // act on the screen that created the adapter. Each handler goes where its station kind's
        // type and work put it: the post's action, its content button, heart, share, comments,
        // commenter; the images; the author, station and playlist taps do nothing here and the
        // post's station is not shown above it (it is this one).
        return new PostFeedAdapter(inflater, new HomeUiLambda(station, 3), new PostActionHandler(station, 3),
                new PostPlaybackAction(1, station), new FeedActionHandler(station, 2), new FeedNavigationAction(station, 1),
                new AudioFilesAndUiLambda(4, station), new StationImageViewerOpener(station), (Function1) StationPostAdapterRef8.INSTANCE,
                (Function1) StationPostAdapterRef9.INSTANCE, (Function1) StationPostAdapterRef10.INSTANCE, false, false, false,
                new StationPostAction(station, 1), new StationImagePagerBinder(station),
                new StationNavigationAction(station), new PostQueueClickHandler(station),
                new FragmentCallback(2, station), post -> Unit.INSTANCE, post -> Unit.INSTANCE, post -> Unit.INSTANCE, false, false);
    }
}
