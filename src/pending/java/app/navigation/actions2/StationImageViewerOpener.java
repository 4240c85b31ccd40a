package app.navigation.actions2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import app.image.PostImageLoader;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.station.Station;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Opens a full screen viewer on a post's images, starting from the tapped image view.
 */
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
        Context context = station.getContext();
        PostImageLoader loader = new PostImageLoader();
        List images = post.images;
        A9.a_2 source = new A9.a_2<>(images, loader);
        // The tapped image view is handed to the viewer source.
        source.d = imageView;
        com.stfalcon.imageviewer.viewer.dialog.a_2 imageViewer = new com.stfalcon.imageviewer.viewer.dialog.a_2<>(context, source);
        // An empty image list is logged and skipped, since the viewer is not shown without images.
        if (!images.isEmpty()) {
            imageViewer.c = true;
            imageViewer.a.show();
        } else {
            // Uses the app name as the log tag.
            Log.w(context.getString(R.string.app_name), "Images list cannot be empty! Viewer ignored.");
        }
        return Unit.INSTANCE;
    }
}
