/*
 * A Kotlin two-argument callback, taking a post and the tapped ImageView, that opens a full-screen
 * viewer over the post's images. It builds viewer data from the images and an ImageBinder, shows
 * the dialog when there are images, and returns Unit.
 */
package app.playlist.actions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog;

import java.util.List;

import kotlin.jvm.functions.Function2;

import app.helpers.ImageBinder;

public final class ImageViewerLauncher implements Function2 {
    public final Playlist playlist;

    public ImageViewerLauncher(Playlist playlist) {
        this.playlist = playlist;
    }

    @Override
    public final Object invoke(Object postArg, Object viewArg) {
        // A wrong argument type throws ClassCastException here. A null argument passes the casts
        // and is then rejected by the parameter checks.
        DisplayPost displayPost = (DisplayPost) postArg;
        ImageView imageView = (ImageView) viewArg;
        Intrinsics.checkNotNullParameter(displayPost, "post");
        Intrinsics.checkNotNullParameter(imageView, "imageView");

        Context context = this.playlist.u();

        ImageBinder imageBinder = new ImageBinder();
        List images = displayPost.images;
        A9.a_2 viewerData = new A9.a_2<>(images, imageBinder);
        // The tapped image is used as the transition view.
        viewerData.d = imageView;

        ImageViewerDialog imageViewerDialog = new ImageViewerDialog<>(context, viewerData);
        // With an empty image list the dialog is built but never shown; only a warning is logged.
        if (!images.isEmpty()) {
            imageViewerDialog.c = true;
            imageViewerDialog.a.show();
        } else {
            Log.w(context.getString(2132017605), "Images list cannot be empty! Viewer ignored.");
        }
        return Unit.INSTANCE;
    }
}
