/*
 * Bundles an encoder, the data it writes and the options for that write into one value with final
 * fields.
 */
package app.cache.resource;

import cache.option.FileEncoder;
import cache.option.Options;

public final class FetchRequest<DataType> {
    public final FileEncoder<DataType> encoder;
    public final DataType data;
    public final Options options;

    public FetchRequest(FileEncoder<DataType> encoder, DataType data, Options options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }
}
