/*
 * Function2 that opens an ImageViewerDialog over a liked post's images. It builds the viewer
 * source from the image list and an ImageLoaderConfig, and stores the tapped ImageView on that
 * source.
 */
package app.hilt.fragments;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.gardenor.app.domain.model.DisplayPost;
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LikedImageViewer implements Function2 {
    public final com.gardenor.app.ui.home.profile.posts.Liked liked;

    public LikedImageViewer(com.gardenor.app.ui.home.profile.posts.Liked liked) {
        this.liked = liked;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        DisplayPost post = (DisplayPost) p0;
        ImageView imageView = (ImageView) p1;
        // Both arguments must be non-null, or the Kotlin checks throw before any viewer is built.
        Intrinsics.checkNotNullParameter(post, "post");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        com.gardenor.app.ui.home.profile.posts.Liked liked = this.liked;
        Context context = liked.requireContext();
        ImageLoaderConfig imageLoader = new ImageLoaderConfig();
        List images = post.images;
        A9.a_2 imageViewerSource = new A9.a_2<>(images, imageLoader);
        imageViewerSource.d = imageView;
        ImageViewerDialog imageViewerDialog = new ImageViewerDialog<>(context, imageViewerSource);
        // An empty image list never shows the dialog; it only logs a warning, using a tag read
        // from a string resource.
        if (!images.isEmpty()) {
            imageViewerDialog.c = true;
            imageViewerDialog.a.show();
        } else {
            Log.w(context.getString(2132017605), "Images list cannot be empty! Viewer ignored.");
        }
        return Unit.INSTANCE;
    }
}
