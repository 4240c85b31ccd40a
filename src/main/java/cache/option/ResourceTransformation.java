/*
 * A cache Key that turns a Resource into one for the requested output width and height, using the
 * given Context.
 */
package cache.option;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformation<T> extends Key {

    Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);

}
