package app.navigation.actions2;

import android.view.View;
import android.widget.ImageView;


import com.bumptech.glide.Glide;
import com.stfalcon.imageviewer.loader.ImageLoader;



/**
 * The image loader of the station thumbnail's viewer: Glide loads each URL with the clicked view
 * (target).
 */
public final class StationCallbackAdapter implements ImageLoader<Object> {
    public final Object target;

    public StationCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public void loadImage(ImageView imageView, Object obj) {
        String url = (String) obj;
        Glide.with((View) this.target).load(url).into(imageView);
    }

}
