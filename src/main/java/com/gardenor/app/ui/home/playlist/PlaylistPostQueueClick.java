/*
 * Handles a post's queue button on the playlist screen: it takes the tapped DisplayPost and either
 * opens an AddToQueueDialog or hands the post to the media queue. It reads the playing state from
 * the Playlist's home view model and the queue from its media view model, so both must be
 * reachable when the tap arrives. It returns Unit in both cases.
 */
package com.gardenor.app.ui.home.playlist;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.listeners.ClickHandler;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.post.actions.AddToQueueDialog;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;

import kotlin.Unit;

public final class PlaylistPostQueueClick implements Function1 {
    /**
     * The screen whose view models, child fragment manager and dialog callbacks this handler uses;
     * the adapter provider passes in the same Playlist it gives its other post callbacks.
     */
    public final Playlist playlist;

    public PlaylistPostQueueClick(Playlist playlist) {
        this.playlist = playlist;
    }

    @Override
    public final Object invoke(Object obj) {
        DisplayPost displayPost = (DisplayPost) obj;
        Intrinsics.checkNotNullParameter(displayPost, "post");
        Playlist playlist = this.playlist;
        // While something plays, adding goes through a confirmation dialog. Otherwise the
        // post is added straight away.
        if (playlist.getHomeViewModel().isPlaying()) {
            Playlist$postAdapter$2$14$dialog$1 confirmAction = new Playlist$postAdapter$2$14$dialog$1(playlist, displayPost, null);
            ClickHandler clickHandler = new ClickHandler(4, playlist);
            AddToQueueDialog dialog = new AddToQueueDialog();
            dialog.setOnPositiveButtonClicked(confirmAction);
            dialog.setOnNegativeButtonClicked(clickHandler);
            dialog.show(playlist.getChildFragmentManager(), null);
        } else {
            MediaViewModel mediaViewModel = playlist.getMediaViewModel();
            // The queue is keyed by the post id's string form, not by the DisplayPost itself.
            String postId = displayPost.getPid().toString();
            Intrinsics.checkNotNullExpressionValue(postId, "toString(...)");
            mediaViewModel.addToQueue(postId);
        }
        return Unit.INSTANCE;
    }
}
