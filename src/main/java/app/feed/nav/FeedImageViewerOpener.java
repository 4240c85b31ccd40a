/*
 * Opens a full-screen image viewer for a tapped post image. It builds the viewer's data from the
 * post's image list and a new PostImageLoader, uses the tapped ImageView as the transition view,
 * and shows the dialog with an opening animation.
 */
package app.feed.nav;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.feed.Feed;
import app.di.PostImageLoader;
import com.stfalcon.imageviewer.viewer.builder.BuilderData;
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


public final class FeedImageViewerOpener implements Function2 {
    public final Feed $tmp0;

    public FeedImageViewerOpener(Feed feed) {
        this.$tmp0 = feed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        List post;
        DisplayPost p0 = (DisplayPost) obj;
        ImageView p1 = (ImageView) obj2;
        Intrinsics.checkNotNullParameter(p0, "post");
        Intrinsics.checkNotNullParameter(p1, "imageView");
        Context context = this.$tmp0.getContext();
        PostImageLoader loader = new PostImageLoader();
        // The local named post ends up holding the image list, not the post, and that same list is
        // tested for emptiness below.
        BuilderData source = new BuilderData(post = p0.getImages(), loader);
        source.transitionView = p1;
        ImageViewerDialog imageViewerDialog =
                new ImageViewerDialog(context, source);
        // The dialog is built even for an empty list but is shown only when there is at least one
        // image. With none, a warning is logged under a tag read from a string resource.
        if (post.isEmpty()) {
            Log.w(context.getString(2132017605), "Images list cannot be empty! Viewer ignored.");
        } else {
            imageViewerDialog.animateOpen = true;
            imageViewerDialog.dialog.show();
        }
        return Unit.INSTANCE;
    }
}
