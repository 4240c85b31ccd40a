package com.gardenor.app.ui.home.playlist;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.feed.adapter.PostFeedAdapter;
import app.callbacks2.BundleCallback;
import app.core.EntityInserter;
import app.data.dao.ActionsQueryCallback;
import app.data.dao.AudioFilesAndUiLambda;
import app.ui.dispatch.DispatchLambda;
import app.hilt.fragments.HomeEventHandler;
import app.hilt.fragments.PostMenuHandler;
import app.hilt.fragments.ViewModelObserver;
import app.ui.listeners.ActionCallbacks;
import app.ui.listeners.MultiActionCallback;
import app.audio.support.ActionHandler;

import android.view.LayoutInflater;

import handlers.PlaylistLikeHandler;
import handlers.PlaylistShareHandler;
import handlers.PlaylistCommentHandler;

/**
 * Builds the post feed adapter for a playlist screen, wiring each post action back to the same
 * Playlist instance. It is a Function0, so the adapter is produced when invoke() is called, not
 * when this provider is constructed.
 */
public final class PlaylistPostAdapterProvider implements Function0 {
    public final Playlist playlist;

    public PlaylistPostAdapterProvider(Playlist playlist) {
        this.playlist = playlist;
    }

    @Override
    public final Object invoke() {
        Playlist playlist = this.playlist;
        // Adapters are registered before the adapter is constructed, so this call must stay ahead
        // of the constructor below.
        EntityInserter.registerAdapters(playlist.f0());
        LayoutInflater inflater = playlist.v();
        Intrinsics.e(inflater, "getLayoutInflater(...)");
        // Arguments are positional and the final integer is passed as given. Reordering callbacks,
        // or swapping one for null, changes which action each slot handles.
        return new PostFeedAdapter(
                inflater,
                new AudioFilesAndUiLambda(5, playlist),
                Playlist$postAdapter$2$2.INSTANCE,
                new DispatchLambda(4, playlist),
                new ActionHandler(6, playlist),
                new ViewModelObserver(8, playlist),
                new HomeEventHandler(6, playlist),
                new PlaylistShareHandler(playlist),
                new PostMenuHandler(2, playlist),
                new MultiActionCallback(5, playlist),
                Playlist$postAdapter$2$10.INSTANCE,
                true,
                new ActionsQueryCallback(7, playlist),
                new PlaylistLikeHandler(playlist),
                new PlaylistCommentHandler(playlist),
                new PlaylistPostQueueClick(playlist),
                new BundleCallback(7, playlist),
                null,
                null,
                new ActionCallbacks(4, playlist),
                5779456);
    }
}
