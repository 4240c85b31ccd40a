package cache.option;

import com.bumptech.glide.load.EncodeStrategy;

import app.cache.resource.n_2;

/**
 * Writes a wrapped resource to a file. The strategy may vary with options.
 */
public interface ResourceEncoder<T> extends FileEncoder<n_2<T>> {

    EncodeStrategy getEncodeStrategy(Options options);

}
