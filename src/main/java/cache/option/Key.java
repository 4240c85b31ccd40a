package cache.option;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {

    /**
     * Shared charset for turning key strings into digest bytes.
     */
    Charset CHARSET = Charset.forName("UTF-8");

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();

    /**
     * Adds all uniquely identifying information to the given digest.
     */
    void updateDiskCacheKey(MessageDigest messageDigest);
}
