/*
 * Loads images for the image viewer with Glide. Each item is cast to PostImageResponse and its
 * image is loaded into the given view.
 */
package app.di;

import android.widget.ImageView;

import com.gardenor.app.domain.model.PostImageResponse;
import com.bumptech.glide.Glide;
import com.stfalcon.imageviewer.loader.ImageLoader;

public final class PostImageLoader implements ImageLoader<Object> {
  /**
   * The prefix comes first: concat(5, "id") yields "id5".
   */
  public static String concat(Object value, String prefix) {
    return new StringBuilder(prefix).append(value).toString();
  }

  @Override
  public void loadImage(final ImageView imageView, final Object item) {
    PostImageResponse response = (PostImageResponse) item;
    Glide.with(imageView).load(response.getImage()).into(imageView);
  }
}
