/*
 * Opens an image-viewer dialog for a post's images and uses the tapped ImageView as the transition
 * view. The context comes from the OngoingPosts fragment, and the viewer data is built from the
 * post's image list and a new PostImageLoader. The dialog is shown only when that list is not
 * empty.
 */
package app.home.hilt;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import app.di.PostImageLoader;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.post.ongoing.OngoingPosts;
import com.stfalcon.imageviewer.viewer.builder.BuilderData;
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final public class ImageViewerOpener implements Function2 {
    public final OngoingPosts ongoingPosts;

    public ImageViewerOpener(OngoingPosts ongoingPosts) {
        this.ongoingPosts = ongoingPosts;
    }
    
    
    @Override
    public Object invoke(Object input, Object input2) {
        DisplayPost post = (DisplayPost) input;
        ImageView imageView = (ImageView) input2;
        Intrinsics.checkNotNullParameter(post, "post");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Context ctx = ongoingPosts.getContext();
        BuilderData imageViewerSource;
        PostImageLoader imageLoader = new PostImageLoader();
        List list = post.getImages();
        imageViewerSource = new BuilderData(list, imageLoader);
        // Setting the transition view lets the viewer animate from the tapped image; animateOpen
        // below turns that animation on.
        imageViewerSource.transitionView = imageView;
        ImageViewerDialog imageViewerDialog = new ImageViewerDialog(ctx, imageViewerSource);
        // An empty list only logs a warning, with the log tag read from a string resource, and no
        // dialog is shown.
        if (!list.isEmpty()) {
            imageViewerDialog.animateOpen = true;
            imageViewerDialog.dialog.show();
        } else {
            Log.w(ctx.getString(2132017605), "Images list cannot be empty! Viewer ignored.");
        }
        return Unit.INSTANCE;
    }
}
