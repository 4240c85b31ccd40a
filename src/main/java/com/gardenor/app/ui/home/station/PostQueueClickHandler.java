/*
 * Handles a click on a post shown in a Station screen. When playback is running and the home view
 * model asks for confirmation before queueing, it opens an AddToQueueDialog: the positive button
 * runs the station's add action for this post, and the negative button runs a SavedFeedAction.
 * Otherwise it passes the post's id, as a string, straight to MediaViewModel.playPost.
 */
package com.gardenor.app.ui.home.station;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.post.actions.AddToQueueDialog;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;

import app.hilt.fragments.SavedFeedAction;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PostQueueClickHandler implements Function1 {
    public final Station station;

    public PostQueueClickHandler(Station station) {
        this.station = station;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        DisplayPost post = (DisplayPost) obj;
        Station station = this.station;
        // Both conditions must hold for the dialog; if either is false the post plays without
        // asking.
        if (station.getHomeViewModel10().isPlaying() && station.getHomeViewModel10().getAskBeforeQueue()) {
            // Let the user choose how the post is queued
            Station$postAdapter$2$14$dialog$1 addAction = new Station$postAdapter$2$14$dialog$1(station, post, null);
            SavedFeedAction closeAction = new SavedFeedAction(station, 1);
            AddToQueueDialog dialog = new AddToQueueDialog();
            dialog.setOnPositiveButtonClicked(addAction);
            dialog.setOnNegativeButtonClicked(closeAction);
            dialog.show(station.getChildFragmentManager(), null);
        } else {
            MediaViewModel model = station.getMediaViewModel();
            String id = post.getPid().toString();
            model.playPost(id);
        }
        return Unit.INSTANCE;
    }
}
