/*
 * A FileEncoder for Resource values that also reports which EncodeStrategy to use for a given set
 * of Options.
 */
package cache.option;

import com.bumptech.glide.load.EncodeStrategy;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceEncoder<T> extends FileEncoder<Resource<T>> {

    EncodeStrategy getEncodeStrategy(Options options);

}
