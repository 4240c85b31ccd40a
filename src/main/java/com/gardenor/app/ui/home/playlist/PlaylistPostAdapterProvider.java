package com.gardenor.app.ui.home.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.feed.adapter.PostFeedAdapter;
import app.data.dao.AudioFilesAndUiLambda;

import android.view.LayoutInflater;

/**
 * Builds the post feed adapter for a playlist screen, wiring each post action back to the same
 * Playlist instance. It is a Function0, so the adapter is produced when invoke() is called, not
 * when this provider is constructed. The callbacks whose helpers are not in the build yet wait in
 * PlaylistPostAdapterProvider.2.java in src/pending; their slots do nothing meanwhile.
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
        // its playlist while it is locked); its queue button queues it.
        return new PostFeedAdapter(
                inflater,
                new AudioFilesAndUiLambda(5, playlist),
                post -> Unit.INSTANCE,
                post -> Unit.INSTANCE,
                post -> Unit.INSTANCE,
                post -> Unit.INSTANCE,
                post -> Unit.INSTANCE,
                (post, image) -> Unit.INSTANCE,
                user -> Unit.INSTANCE,
                station -> Unit.INSTANCE,
                playlistId -> Unit.INSTANCE,
                true, false, false,
                post -> Unit.INSTANCE,
                (post, pager, indicator) -> Unit.INSTANCE,
                (tag, id) -> Unit.INSTANCE,
                new PlaylistPostQueueClick(playlist),
                postId -> Unit.INSTANCE,
                post -> Unit.INSTANCE,
                post -> Unit.INSTANCE,
                post -> Unit.INSTANCE,
                false,
                false);
    }
}
