/*
 * Opens a full-screen viewer over a post's images, animating from the tapped image view; an empty
 * image list logs a warning instead of showing anything.
 */
package app.navigation.actions3;

import kotlin.jvm.internal.Intrinsics;
import app.di.PostImageLoader;
import com.stfalcon.imageviewer.viewer.builder.BuilderData;
import kotlin.Unit;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.gardenor.app.domain.model.DisplayPost;
import androidx.fragment.app.Fragment;
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ImageViewerOpener implements Function2 {
    public final Fragment fragment;

    public ImageViewerOpener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DisplayPost post = (DisplayPost) obj;
        ImageView imageView = (ImageView) obj2;
        Intrinsics.checkNotNullParameter(post, "post");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // requireContext throws IllegalStateException when the fragment has no context, so this
        // only proceeds while the fragment is attached.
        Context requireContext = this.fragment.requireContext();
        BuilderData imageViewerSource = new BuilderData(post.getImages(), new PostImageLoader());
        // The tapped view is the transition source, so the dialog opens as if expanding from it.
        imageViewerSource.transitionView = imageView;
        ImageViewerDialog imageViewerDialog = new ImageViewerDialog(requireContext, imageViewerSource);
        List list = post.getImages();
        // The image list is read again from the post; with no images the dialog is built but never
        // shown.
        if (!list.isEmpty()) {
            imageViewerDialog.animateOpen = true;
            imageViewerDialog.dialog.show();
        } else {
            String string = requireContext.getString(2132017605);
            Log.w(string, "Images list cannot be empty! Viewer ignored.");
        }
        return Unit.INSTANCE;
    }
}
