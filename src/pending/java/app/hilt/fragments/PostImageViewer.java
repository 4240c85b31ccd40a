/*
 * Opens a full-screen viewer for a saved post's images. Given the post and the tapped ImageView,
 * it builds a viewer source from the post's image list with a Glide loader, attaches the tapped
 * view and creates the dialog. The dialog is shown only when the list has at least one image; an
 * empty list only logs a warning tagged with the app name.
 */
package app.hilt.fragments;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog;

import imageviewer.ImageViewerSource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PostImageViewer implements Function2 {
    public final Saved saved;

    public PostImageViewer(Saved saved) {
        this.saved = saved;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DisplayPost displayPost = (DisplayPost) obj;
        ImageView imageView = (ImageView) obj2;
        // Null arguments fail here, under the reported names, before any viewer object is built.
        Intrinsics.checkNotNullParameter(displayPost, "post");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Saved saved2 = this.saved;
        Context requireContext = saved2.getContext();
        // Kind 0 selects the Glide loading path of the loader.
        PostImageBundleFactory loader = new PostImageBundleFactory(0);
        List list = displayPost.images;

        ImageViewerSource source = new ImageViewerSource(list, loader);
        source.imageView = imageView;
        ImageViewerDialog imageViewerDialog = new ImageViewerDialog(requireContext, source);
        // The dialog is built before this check, so with an empty list it exists but is never
        // shown.
        if (!list.isEmpty()) {
            imageViewerDialog.c = true;
            imageViewerDialog.a.show();
        } else {
            Log.w(requireContext.getString(R.string.app_name), "Images list cannot be empty! Viewer ignored.");
        }
        return Unit.INSTANCE;
    }
}
