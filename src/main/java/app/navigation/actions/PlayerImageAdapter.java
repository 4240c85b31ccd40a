package app.navigation.actions;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;



import com.stfalcon.imageviewer.loader.ImageLoader;

/**
 * Loads an image URL into a view (its FLAC seek-time converter kind waits in PlayerImageAdapter.2.java).
 */
public final class PlayerImageAdapter implements ImageLoader {
    public final Object target;

    public PlayerImageAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public void loadImage(ImageView imageView, Object obj) {
        String url = (String) obj;
        // Glide is bound to the held view's lifecycle, so the target must be a View here.
        Glide.with((View) target).load(url).into(imageView);
    }
}
