package cache.option;

import java.io.File;

/**
 * Base for ResourceEncoder. The result reports whether the write finished.
 */
public interface FileEncoder<T> {
    /**
     * Writes the data to the given file and returns true if the write completed successfully.
     */
    boolean encode(T data, File file, Options options);
}
