package cache.option;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * Decodes a source of type T into a resource of type Z at a requested width and height.
 */
public interface ResourceDecoder<T, Z> {
    /**
     * Returns true if this decoder can decode the given source with the given options.
     */
    boolean handles(T source, Options options) throws IOException;

    /**
     * Decodes the given source into a resource for the requested width and height.
     */
    Resource<Z> decode(T source, int width, int height, Options option)
            throws IOException;

}
