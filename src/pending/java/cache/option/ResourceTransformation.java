package cache.option;

import android.content.Context;

import app.cache.resource.n_2;

/**
 * As a Key, each transformation must supply equals, hashCode and its digest input.
 */
public interface ResourceTransformation<T> extends Key {

    n_2<T> transform(Context context, n_2<T> resource, int outWidth, int outHeight);

}
