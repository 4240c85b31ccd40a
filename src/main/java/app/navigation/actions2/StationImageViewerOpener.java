/*
 * Opens a full-screen image viewer dialog for a post's images, animating from the tapped
 * ImageView. An empty image list only logs a warning tagged with the app name.
 */
package app.navigation.actions2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import app.di.PostImageLoader;
import com.stfalcon.imageviewer.viewer.builder.BuilderData;
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.station.Station;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class StationImageViewerOpener implements Function2 {
    public final Station station;

    public StationImageViewerOpener(Station instance) {
        this.station = instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DisplayPost post = (DisplayPost) obj;
        ImageView imageView = (ImageView) obj2;
        Intrinsics.checkNotNullParameter(post, "post");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Station station = this.station;
        // The station's current context serves both as the dialog's context and as the source of
        // the warning's log tag.
        Context context = station.getContext();
        PostImageLoader loader = new PostImageLoader();
        List images = post.getImages();
        BuilderData source = new BuilderData<>(images, loader);
        // The tapped view becomes the transition view, so the opening animation starts from it.
        source.transitionView = imageView;
        ImageViewerDialog imageViewer = new ImageViewerDialog<>(context, source);
        // The dialog is built in both cases but shown only when there is at least one image;
        // animateOpen is set just before showing.
        if (!images.isEmpty()) {
            imageViewer.animateOpen = true;
            imageViewer.dialog.show();
        } else {
            Log.w(context.getString(R.string.app_name), "Images list cannot be empty! Viewer ignored.");
        }
        return Unit.INSTANCE;
    }
}
