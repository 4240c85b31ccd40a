package com.gardenor.app.ui.home.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.feed.adapter.PostFeedAdapter;
import app.data.dao.AudioFilesAndUiLambda;
import app.audio.support.ActionHandler;
import app.callbacks2.BundleCallback;
import app.data.dao.ActionsQueryCallback;
import app.hilt.fragments.HomeEventHandler;
import app.hilt.fragments.ImagePagerBinder;
import app.hilt.fragments.PostMenuHandler;
import app.hilt.fragments.PostUpdateHandler;
import app.hilt.fragments.TagSelectionHandler;
import app.hilt.fragments.ViewModelObserver;
import app.navigation.actions3.ImageViewerOpener;
import app.ui.listeners.MultiActionCallback;

import android.view.LayoutInflater;

/**
 * Builds the post feed adapter for a playlist screen, wiring each post action back to the same
 * Playlist instance. It is a Function0, so the adapter is produced when invoke() is called, not
 * when this provider is constructed.
 * The first commit's callbacks that are not in the build wait in PlaylistPostAdapterProvider.2.java.
 */
public final class PlaylistPostAdapterProvider implements Function0 {
    public final Playlist playlist;

    public PlaylistPostAdapterProvider(Playlist playlist) {
        this.playlist = playlist;
    }

    @Override
    public final Object invoke() {
        Playlist playlist = this.playlist;
        LayoutInflater inflater = playlist.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
        // Arguments are positional, in the adapter's order: a post's row plays it (or offers to buy
        // its playlist while it is locked); its queue button queues it; its heart, share, comments,
        // commenter, picture, author, station, menu, pictures, tags and likes act as the feed's.
        return new PostFeedAdapter(
                inflater,
                new AudioFilesAndUiLambda(5, playlist),
                post -> Unit.INSTANCE,
                new PostUpdateHandler(playlist, 5),
                new ActionHandler(6, playlist),
                new ViewModelObserver(8, playlist),
                new HomeEventHandler(6, playlist),
                new ImageViewerOpener(playlist),
                new PostMenuHandler(2, playlist),
                new MultiActionCallback(5, playlist),
                playlistId -> Unit.INSTANCE,
                true, false, false,
                new ActionsQueryCallback(7, playlist),
                new ImagePagerBinder(2, playlist),
                new TagSelectionHandler(3, playlist),
                new PlaylistPostQueueClick(playlist),
                new BundleCallback(7, playlist),
                post -> Unit.INSTANCE,
                post -> Unit.INSTANCE,
                post -> Unit.INSTANCE,
                false,
                false);
    }
}
