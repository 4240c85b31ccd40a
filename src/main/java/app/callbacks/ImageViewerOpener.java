/*
 * Implements a Kotlin two-argument callback that receives a clicked position and the ImageView
 * showing that image. It opens an image viewer dialog over the caption screen's currently selected
 * images, starting at that position and animating open from the clicked view. When the selection
 * is null or empty, nothing is shown.
 */
package app.callbacks;

import app.di.PostImageLoader;
import com.stfalcon.imageviewer.viewer.builder.BuilderData;
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.gardenor.app.domain.model.PostImageResponse;
import com.gardenor.app.ui.home.post.add.AddCaption;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * On an image click, opens the image viewer over the caption's images,
 * starting at the clicked position.
 */
public final class ImageViewerOpener implements Function2 {
    public final AddCaption caption;

    public ImageViewerOpener(AddCaption caption) {
        this.caption = caption;
    }

    @Override
    public Object invoke(Object position, Object view) {
        // The position is not checked against the list size; it is passed straight to the viewer
        // as its start index.
        int i = (Integer) position;
        ImageView imageView = (ImageView) view;
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        AddCaption a = caption;
        List<PostImageResponse> urls = a.getAddPostViewModel().getSelectedImages().getValue();
        if (urls != null && !urls.isEmpty()) {
            Context context = a.requireContext();
            PostImageLoader loader = new PostImageLoader();
            BuilderData loaderRequest = new BuilderData(urls, loader);
            loaderRequest.startPosition = i;
            // The clicked view is the transition source, so the dialog animates open from the
            // thumbnail's place on screen.
            loaderRequest.transitionView = imageView;
            ImageViewerDialog dialog = new ImageViewerDialog(context, loaderRequest);
            if (!urls.isEmpty()) {
                dialog.animateOpen = true;
                dialog.dialog.show();
            } else {
                Log.w(context.getString(2132017605), "Images list cannot be empty! Viewer ignored.");
            }
        }
        return Unit.INSTANCE;
    }
}
