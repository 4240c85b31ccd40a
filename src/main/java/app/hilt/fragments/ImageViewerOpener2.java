/*
 * Kotlin two-argument callback for a TagPosts fragment that opens a full-screen image viewer
 * dialog over a post's images, using the tapped ImageView as the transition origin. With an empty
 * image list the dialog is built but never shown, and a warning is logged instead.
 */
package app.hilt.fragments;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.profile.posts.TagPosts;
import app.di.PostImageLoader;
import com.stfalcon.imageviewer.viewer.builder.BuilderData;
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ImageViewerOpener2 implements Function2 {
    public final TagPosts posts;

    public ImageViewerOpener2(TagPosts posts) {
        this.posts = posts;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        DisplayPost displayPost = (DisplayPost) obj;
        ImageView imageView = (ImageView) obj2;
        Intrinsics.checkNotNullParameter(displayPost, "post");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Context context = this.posts.getContext();
        PostImageLoader imageLoader = new PostImageLoader();
        List images = displayPost.getImages();
        BuilderData source = new BuilderData(images, imageLoader);
        // Setting transitionView lets the dialog animate open from the tapped view once
        // animateOpen is set below.
        source.transitionView = imageView;
        ImageViewerDialog dialog = new ImageViewerDialog(context, source);
        if (!images.isEmpty()) {
            dialog.animateOpen = true;
            dialog.dialog.show();
        } else {
            // The log tag is read from a string resource through the fragment's context.
            String string = context.getString(2132017605);
            Log.w(string, "Images list cannot be empty! Viewer ignored.");
        }
        return Unit.INSTANCE;
    }
}
